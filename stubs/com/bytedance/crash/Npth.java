// Stand-in for the crash SDK (the maker's, not in the tree): its entry, started once with the app's context and params.
package com.bytedance.crash;

import android.content.Context;

import com.bytedance.crash.runtime.CommonParams;
import com.bytedance.crash.runtime.ConfigManager;

public final class Npth {
    private Npth() {
    }

    public static synchronized void init(Context context, CommonParams params) {
        NpthBus.init(context.getApplicationContext(), params);
    }

    /** The SDK's settings. */
    public static ConfigManager b() {
        return NpthBus.getConfigManager();
    }
}
