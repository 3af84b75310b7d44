/*
 * Sends a remote global config JSON object to the app config module as a "remote_global_config"
 * event.
 */
package com.ss.android.lark.appconfig.statistics;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.appconfig.AppConfigModule;

import org.json.JSONObject;

public class ConfigHitPoint {
    public static IMoss mossHandle;

    public static void setRemoteGlobalConfig(JSONObject globalConfig) {
        // When MossProxy.iS accepts these arguments, MossProxy.aD takes the call and the event
        // below is not sent; the same guard recurs in the methods below.
        if (MossProxy.iS(new Object[]{globalConfig}, null, mossHandle, true, 11599, new Class[]{JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{globalConfig}, null, mossHandle, true, 11599, new Class[]{JSONObject.class}, Void.TYPE);
            return;
        }
        // The JSON object is passed to sendEvent as given, under the fixed event name.
        AppConfigModule.getInstance().sendEvent("remote_global_config", globalConfig);
    }

}
