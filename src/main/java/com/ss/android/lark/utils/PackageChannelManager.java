package com.ss.android.lark.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * The channel a package was built for: a build made for one enterprise (a KA package) names its
 * identity provider in the manifest meta-data "BUILD_PACKAGE_CHANNEL"; the normal build names none.
 */
public class PackageChannelManager {
    static final String META_BUILD_PACKAGE_CHANNEL = "BUILD_PACKAGE_CHANNEL";

    public static String getBuildPackageChannel(Context context) {
        if (context == null) {
            return "";
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            String channel = metaData == null ? null : metaData.getString(META_BUILD_PACKAGE_CHANNEL);
            return channel == null ? "" : channel;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isKABuildPackage(Context context) {
        return !TextUtils.isEmpty(getBuildPackageChannel(context));
    }
}
