/*
 * One shared instance forwards to the platform CookieManager's flush, which persists cookies held
 * in memory.
 */
package com.ss.android.lark.openapi.webcore;

import android.webkit.CookieManager;

/**
 * Writes the web views' cookies to storage.
 */
public class LarkCookieManager {
    private static final LarkCookieManager INSTANCE = new LarkCookieManager();

    public static LarkCookieManager getInstance() {
        return INSTANCE;
    }

    public void flush() {
        CookieManager.getInstance().flush();
    }
}
