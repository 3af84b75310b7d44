package com.ss.android.common.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

/**
 * Stand-in for the maker's common utility library (not served): only the member the app calls,
 * the authority of one of the app's own content providers, found from its class name.
 */
public class ToolUtils {
    /**
     * The authority that the manifest gives the provider named className, or null when the app
     * declares no such provider.
     */
    public static String c(Context context, String className) {
        try {
            ProviderInfo info = context.getPackageManager()
                    .getProviderInfo(new ComponentName(context, className), 0);
            return info.authority;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
