// Stand-in for the crash SDK (the maker's, not in the tree): holds what Npth.init was given.
package com.bytedance.crash;

import android.content.Context;

import com.bytedance.crash.runtime.CommonParams;
import com.bytedance.crash.runtime.ConfigManager;

public final class NpthBus {
    private static volatile Context applicationContext;
    private static volatile CommonParams commonParams = new CommonParams(0, null, null);
    private static final ConfigManager configManager = new ConfigManager();

    private NpthBus() {
    }

    static void init(Context context, CommonParams params) {
        applicationContext = context;
        commonParams = params;
        configManager.init(context);
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static ConfigManager getConfigManager() {
        return configManager;
    }

    public static CommonParams getCommonParams() {
        return commonParams;
    }
}
