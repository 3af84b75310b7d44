// Stand-in for the crash SDK (the maker's, not in the tree): its settings; debug mode follows the app's debuggable flag.
package com.bytedance.crash.runtime;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class ConfigManager {
    private volatile boolean debugMode;

    public void init(Context context) {
        debugMode = context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    /** Whether report payloads are also logged locally. */
    public boolean j() {
        return debugMode;
    }
}
