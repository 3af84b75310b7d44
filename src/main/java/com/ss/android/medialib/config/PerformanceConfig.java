/*
 * Holds the OpenSL mode read from stored performance settings; it is 2 until init loads them, and
 * it stays 2 whenever the stored value is missing or zero.
 */
package com.ss.android.medialib.config;

import android.support.annotation.RestrictTo;

import com.ss.android.medialib.VideoSdkCore;
import com.ss.android.medialib.util.SharedPrefUtil;

import java.util.Map;

public class PerformanceConfig {

    private static int openSlMode = 2;

    /**
     * VideoSdkCore must have set the application context first; otherwise this throws
     * IllegalStateException before reading any preferences.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static void init() {
        if (VideoSdkCore.APPLICATION_CONTEXT == null) {
            throw new IllegalStateException(
                "Must call VideoSdkCore.init()" + " before.");
        }

        Map<String, Integer> configs =
            SharedPrefUtil.getPerformanceConfigs(VideoSdkCore.APPLICATION_CONTEXT);
        applyConfig(configs);
    }

    private static void applyConfig(Map<String, Integer> map) {
        openSlMode = readInt(map, "use_opensl");
        // readInt returns 0 for both an absent key and a null map, so 0 cannot be chosen and falls
        // back to 2.
        if (openSlMode == 0) {
            openSlMode = 2;
        }
    }

    private static int readInt(Map<String, Integer> map, String key) {
        if (map == null) {
            return 0;
        }

        Integer value = map.get(key);
        return value != null ? value : 0;
    }
}
