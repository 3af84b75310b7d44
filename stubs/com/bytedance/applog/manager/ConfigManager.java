package com.bytedance.applog.manager;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the app log library's settings, kept in the "applog_config" preferences: the app
 * log server's address (this machine unless set) and how often the ab config is fetched.
 */
public class ConfigManager {
    public static final String SP_NAME = "applog_config";
    public static final String KEY_SERVER_URL = "server_url";
    public static final String KEY_AB_CONFIG_INTERVAL = "ab_config_interval";

    private final SharedPreferences sp;

    public ConfigManager(Context context) {
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public String getServerUrl() {
        return sp.getString(KEY_SERVER_URL, "http://127.0.0.1:18090");
    }

    public long getAbConfigInterval() {
        return sp.getLong(KEY_AB_CONFIG_INTERVAL, 600000L);
    }
}
