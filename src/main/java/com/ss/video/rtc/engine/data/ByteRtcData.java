/*
 * Holds the video stream descriptions shared across the engine. One process-wide instance, reached
 * through getInstance, starts with a single default description, and the whole array can be
 * replaced later. Reads and writes go through one field, so getVideoStreamDescriptions returns
 * whatever array the last setVideoStreamDescriptions call stored. getInstance and
 * setVideoStreamDescriptions first offer the call to MossProxy under their own ids and return
 * early when it takes the call.
 */
package com.ss.video.rtc.engine.data;

import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.video.rtc.base.utils.LogUtil;
import com.ss.video.rtc.engine.VideoStreamDescription;

import java.util.Arrays;

/**
 * FileName: ByteRtcData.java
 */
public class ByteRtcData {

    public static IMoss changeQuickRedirect;
    private VideoStreamDescription[] streamDescriptions;

    /**
     * Holder class: the JVM creates instance only when SingletonHelper is first touched, which
     * happens in getInstance, and class initialisation runs that creation once.
     */
    public static class SingletonHelper {
        private static final ByteRtcData instance = new ByteRtcData();

        private SingletonHelper() {}
    }

    public static ByteRtcData getInstance() {
        // When MossProxy.iS matches id 51071, the instance comes from MossProxy.aD instead of the
        // holder.
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 51071,
                new Class[0], ByteRtcData.class)) {
            return (ByteRtcData) MossProxy
                    .aD(new Object[0], null, changeQuickRedirect, true, 51071,
                            new Class[0], ByteRtcData.class);
        } else {
            return  ByteRtcData.SingletonHelper.instance;
        }
    }

    /**
     * The constructor is public, so callers can still create instances separate from the shared
     * one.
     */
    public ByteRtcData() {
        // The default is one description: a 360 by 640 resolution pair, 20 frames, and a 600 kbps
        // cap.
        streamDescriptions = new VideoStreamDescription[1];

        VideoStreamDescription desc = new VideoStreamDescription();
        desc.resolution = new Pair<>(360, 640);
        desc.frameRate = 20;
        desc.maxKbps = 600;

        streamDescriptions[0] = desc;
    }

    public void setVideoStreamDescriptions(final VideoStreamDescription descriptions[]) {
        Class[] argTypes = new Class[]{VideoStreamDescription[].class};
        if (MossProxy.iS(new Object[]{descriptions}, this,
                changeQuickRedirect, false, 51072, argTypes, Void.TYPE)) {
            MossProxy.aD(new Object[]{descriptions}, this,
                    changeQuickRedirect, false, 51072, argTypes, Void.TYPE);
            return;
        }
        LogUtil.info("ByteRtcData", "setVideoStreamDescriptions: " +
                Arrays.toString(descriptions));
        // Stores the caller's array itself, so later edits to its elements show through the
        // getter. A null argument is logged as "null" by Arrays.toString, and the getter then
        // returns null.
        this.streamDescriptions = descriptions;
    }

    public VideoStreamDescription[] getVideoStreamDescriptions() {
        return streamDescriptions;
    }
}
