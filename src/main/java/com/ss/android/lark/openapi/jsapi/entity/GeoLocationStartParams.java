/*
 * Bundles the settings read when location updates start, each behind an unchecked getter and
 * setter. The fields are package-private, so code in the same package can also read or write them
 * directly.
 */
package com.ss.android.lark.openapi.jsapi.entity;

import com.bytedance.moss.IMoss;

/**
 * GeoLocationStart 请求参数
 */
public class GeoLocationStartParams implements BaseJSModel {
    public static IMoss changeQuickRedirect;
    /**
     * Primitive long, so an unset interval reads as 0; nothing here enforces a unit or a range.
     */
    long interval; // 定位间隔
    String sceneId; // 场景id
    boolean useCache; // 是否使用缓存值
    String responseId; // 上报的唯一 id

    public boolean isUseCache() {
        return useCache;
    }

    public void setUseCache(boolean useCache) {
        this.useCache = useCache;
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public String getResponseId() {
        return responseId;
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }
}
