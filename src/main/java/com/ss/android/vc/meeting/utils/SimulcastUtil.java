package com.ss.android.vc.meeting.utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.irtc.StreamDescription;
import com.ss.android.vc.irtc.VcByteStream;

import java.util.List;

public class SimulcastUtil {
    public static IMoss changeQuickRedirect;

    public static int getMatchedResolutionIndex(VcByteStream viewStream,int i){
        if(MossProxy.iS(new Object[]{viewStream,new Integer(i)},null,changeQuickRedirect,true,41807,new Class[]{VcByteStream.class,Integer.TYPE},Integer.TYPE)){
            return ((Integer)MossProxy.aD(new Object[]{viewStream,new Integer(i)},null,changeQuickRedirect,true,41807,new Class[]{VcByteStream.class,Integer.TYPE},Integer.TYPE)).intValue();
        }
        // A null stream, or one with fewer than two descriptions, always maps to index 0.
        if(viewStream != null && viewStream.streamDescriptions != null && viewStream.streamDescriptions.size() >= 2){
            if(i == 0){
                return 0;
            }
            // Pick the largest stream whose shorter side fits within i; otherwise fall back to the smallest stream.
            List<StreamDescription> list = viewStream.streamDescriptions;
            int i2=-1;
            int i3=Integer.MAX_VALUE;
            int i4=-1;
            int i5=-1;
            for(int i6=0;i6 < list.size();i6++){
                StreamDescription streamDescription=viewStream.streamDescriptions.get(i6);
                int iMin=Math.min(streamDescription.width,streamDescription.height);
                // The strict comparison keeps the earliest index among streams that tie for the
                // smallest shorter side.
                if(iMin < i3){
                    i4=i6;
                    i3=iMin;
                }
                if(iMin <= i){
                    if(i2 == -1 || iMin > i5){
                        i2=i6;
                        i5=iMin;
                    }
                }
            }
            // With shorter sides 720, 360 and 180 and i = 400, this returns 1; with i = 100
            // nothing fits, so it returns 2.
            return i2 != -1 ? i2 : i4;
        }
        return 0;
    }
}
