/*
 * Reads the HTTP monitor's settings from the multi-process store of PushMultiProcessSharedProvider
 * through one lazily created instance per process. getMonitorPort gives the stored port,
 * isMonitorEnabled is derived from that port, and getDeepLinkHosts gives a comma-separated host
 * list with a built-in default.
 */
package com.ss.android.http;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.pushmanager.setting.PushMultiProcessSharedProvider;

/**
 * Settings for monitor
 */
public class LocalHttpSetting {

    public static IMoss moss;

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile LocalHttpSetting instance;
    private Context context;
    private PushMultiProcessSharedProvider.MultiProcessShared sharedPrefs;

    /**
     * Only the context from the first call is used; later arguments are ignored once the instance
     * exists.
     */
    public static LocalHttpSetting getInstance(Context ctx) {
        if (MossProxy.iS(new Object[] { ctx }, null, moss, true, 11389,
                new Class[] { Context.class }, LocalHttpSetting.class)) {
            return (LocalHttpSetting) MossProxy.aD(new Object[] { ctx }, null, moss, true, 11389,
                    new Class[] { Context.class }, LocalHttpSetting.class);
        }
        if (instance == null) {
            synchronized (LocalHttpSetting.class) {
                if (instance == null) {
                    instance = new LocalHttpSetting(ctx);
                }
            }
        }
        return instance;
    }

    private LocalHttpSetting(Context ctx) {
        // Keeps the application context so the singleton does not hold on to the caller's context.
        this.context = ctx.getApplicationContext();
        sharedPrefs = PushMultiProcessSharedProvider.getMultiprocessShared(this.context);
    }

    // TCP/IP port range is from 0 to 65535, those from 0 to 1023 are the Well Known Ports.
    public int getMonitorPort() {
        if (MossProxy.iS(new Object[] { }, this, moss, false, 11391, new Class[] {},
                int.class)) {
            return (int) MossProxy.aD(new Object[] { }, this, moss, false, 11391, new Class[] {},
                    int.class);
        }
        // Returns 0 when no port has been stored, which isMonitorEnabled treats as disabled.
        return sharedPrefs.getInt(
                "http_monitor_port",
                0
        );
    }

    public boolean isMonitorEnabled() {
        if (MossProxy.iS(new Object[] { }, this, moss, false, 11392, new Class[] {},
                boolean.class)) {
            return (boolean) MossProxy.aD(new Object[] { }, this, moss, false, 11392,
                    new Class[] {}, boolean.class);
        }
        // Strictly greater: 1024 gives false, 1025 gives true, and the default 0 gives false.
        return getMonitorPort() > 1024;
    }

    public String getDeepLinkHosts() {
        if (MossProxy.iS(new Object[] { }, this, moss, false, 11394, new Class[] {},
                String.class)) {
            return (String) MossProxy.aD(new Object[] { }, this, moss, false, 11394,
                    new Class[] {}, String.class);
        }
        // Returns the stored string if present, otherwise ten entries joined by commas with no
        // spaces.
        return sharedPrefs.getString(
                "deep_link_host",
                "m.videoapp.example"
                        + "," + "va6.mediacdn.example"
                        + "," + "va3.mediacdn.example"
                        + "," + "m.mediacdn.example"
                        + "," + "m.newsapp.example"
                        + "," + "adshare.newsapp.example"
                        + "," + "m.staticfiles.example"
                        + "," + "m.newsorg.example"
                        + "," + "m.shortlink.example"
                        + "," + "10.6.131.79"
        );
    }
}
