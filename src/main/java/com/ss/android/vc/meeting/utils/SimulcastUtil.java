/*
 * Picks which simulcast stream of a view to use by comparing each stream's shorter side with a
 * requested resolution. It reads the VcByteStream's description list and returns an index into it,
 * or 0 when there is nothing to choose between.
 */
package com.ss.android.vc.meeting.utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.irtc.StreamDescription;
import com.ss.android.vc.irtc.VcByteStream;

import java.util.List;

public class SimulcastUtil {
    public static IMoss changeQuickRedirect;

    public static int getMatchedResolutionIndex(VcByteStream viewStream,int resolution){
        // When the proxy check on changeQuickRedirect succeeds, the paired proxy call's boxed
        // result is returned and the selection below is skipped.
        if(MossProxy.iS(new Object[]{viewStream,new Integer(resolution)},null,changeQuickRedirect,true,41807,new Class[]{VcByteStream.class,Integer.TYPE},Integer.TYPE)){
            return ((Integer)MossProxy.aD(new Object[]{viewStream,new Integer(resolution)},null,changeQuickRedirect,true,41807,new Class[]{VcByteStream.class,Integer.TYPE},Integer.TYPE)).intValue();
        }
        // A null stream, a null list or fewer than two entries leave only index 0; a resolution of
        // 0 also gives index 0.
        if(viewStream != null && viewStream.streamDescriptions != null && viewStream.streamDescriptions.size() >= 2){
            if(resolution == 0){
                return 0;
            }
            // Pick the largest stream whose shorter side fits within resolution; otherwise fall back to the smallest stream.
            List<StreamDescription> list = viewStream.streamDescriptions;
            int fitIndex=-1;
            int minShortSide=Integer.MAX_VALUE;
            int minIndex=-1;
            int fitShortSide=-1;
            for(int index=0;index < list.size();index++){
                StreamDescription streamDescription=viewStream.streamDescriptions.get(index);
                int shortSide=Math.min(streamDescription.width,streamDescription.height);
                // Strict comparisons here and at the fit test keep the earlier index when two
                // streams share a shorter side; a side equal to resolution still fits.
                if(shortSide < minShortSide){
                    minIndex=index;
                    minShortSide=shortSide;
                }
                if(shortSide <= resolution){
                    if(fitIndex == -1 || shortSide > fitShortSide){
                        fitIndex=index;
                        fitShortSide=shortSide;
                    }
                }
            }
            // With shorter sides 720, 360 and 180 and resolution = 400, this returns 1; with resolution = 100
            // nothing fits, so it returns 2.
            return fitIndex != -1 ? fitIndex : minIndex;
        }
        return 0;
    }
}
