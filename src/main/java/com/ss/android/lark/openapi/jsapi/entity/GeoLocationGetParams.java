/*
 * Holds only the useCache flag as a primitive boolean, so a request that never sets it reads as
 * false.
 */
package com.ss.android.lark.openapi.jsapi.entity;

import com.bytedance.moss.IMoss;

/**
 * GeoLocationGet 请求参数
 */
public class GeoLocationGetParams implements BaseJSModel {
    public static IMoss changeQuickRedirect;
    boolean useCache; // 是否使用缓存值

    public boolean isUseCache() {
        return useCache;
    }

    public void setUseCache(boolean useCache) {
        this.useCache = useCache;
    }
}
