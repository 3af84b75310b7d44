package com.bytedance.platform.godzilla.anr;

import android.webkit.CookieManager;

import com.bytedance.platform.godzilla.common.Logger;
import com.bytedance.platform.godzilla.plugin.BasePlugin;

/**
 * Loads the web cookie store on a background thread at start, so that the first web page does not
 * block the main thread on it.
 */
public class CookieManagerPlugin extends BasePlugin {

    @Override
    public String getName() {
        return "CookieManager";
    }

    @Override
    public void start() {
        super.start();
        new Thread(() -> {
            try {
                CookieManager.getInstance();
            } catch (Throwable t) {
                Logger.a(getName(), "warm up failed: " + t);
            }
        }, "godzilla-cookie").start();
    }
}
