package com.ss.android.lark.image.impl;

import android.os.SystemClock;

import com.ss.android.lark.statistics.Statistics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Measures how long an image takes to load, from its creation to the load's end, and reports it.
 */
public class PerfLoadPicMonitor {
    static final String EVENT = "image_load_perf";
    private final long startTime = SystemClock.elapsedRealtime();
    private boolean diskCache;

    public void setDiskCache(boolean diskCache) {
        this.diskCache = diskCache;
    }

    public void onLoadSuccess(String key, int width, int height) {
        try {
            JSONObject params = new JSONObject();
            params.put("key", key);
            params.put("width", width);
            params.put("height", height);
            params.put("disk_cache", diskCache);
            params.put("duration", SystemClock.elapsedRealtime() - startTime);
            Statistics.logEventWithParams(EVENT, params);
        } catch (JSONException ignored) {
            // the event is dropped
        }
    }
}
