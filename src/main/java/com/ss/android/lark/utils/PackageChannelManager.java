package com.ss.android.lark.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The channel the package was built for, as its manifest names it (meta-data "CHANNEL"); a build
 * without one is a local build.
 */
public class PackageChannelManager {
    private static final String META_CHANNEL = "CHANNEL";
    private static final String LOCAL_CHANNEL = "local";
    private static final String KA_PREFIX = "ka_";
    private static String channel;

    public static synchronized String getBuildPackageChannel(Context context) {
        if (channel == null) {
            channel = readChannel(context);
        }
        return channel;
    }

    /**
     * Whether this is a package built for one enterprise customer.
     */
    public static boolean isKABuildPackage(Context context) {
        return getBuildPackageChannel(context).startsWith(KA_PREFIX);
    }

    private static String readChannel(Context context) {
        if (context == null) {
            return LOCAL_CHANNEL;
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            String value = metaData != null ? metaData.getString(META_CHANNEL) : null;
            return value != null && !value.isEmpty() ? value : LOCAL_CHANNEL;
        } catch (PackageManager.NameNotFoundException e) {
            return LOCAL_CHANNEL;
        }
    }
}
