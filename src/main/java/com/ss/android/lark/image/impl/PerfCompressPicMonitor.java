/*
 * Builds statistics events for image compression. reportCompressTime puts the duration and the
 * source and output paths into one JSON object and logs it under EVENT, while reportCompressError
 * logs EVENT_ERROR with no parameters.
 */
package com.ss.android.lark.image.impl;

import com.ss.android.lark.statistics.Statistics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports how long an image's compression took, and its failures.
 */
public class PerfCompressPicMonitor {
    /**
     * These strings are the names the events are logged under, so changing one changes which event
     * the statistics backend receives.
     */
    static final String EVENT = "image_compress_perf";
    static final String EVENT_ERROR = "image_compress_error";

    public static void reportCompressTime(long duration, String originPath, String compressedPath) {
        try {
            JSONObject params = new JSONObject();
            params.put("duration", duration);
            params.put("origin_path", originPath);
            params.put("compressed_path", compressedPath);
            Statistics.logEventWithParams(EVENT, params);
        } catch (JSONException ignored) {
            // the event is dropped
        }
    }

    public static void reportCompressError() {
        Statistics.logEvent(EVENT_ERROR);
    }
}
