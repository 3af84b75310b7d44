/*
 * Reads this app's own package entry from the PackageManager. Every public method returns a
 * default ("" or 0) instead of throwing when the package cannot be found.
 */
package com.ss.android.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The installed package's version and channel.
 */
public class ApkUtil {

    /**
     * Returns null only when the PackageManager does not know this app's own package name.
     */
    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        // "" both when the package is missing and when it declares no versionName.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // 0 when the package info could not be read.
        return info == null ? 0 : info.versionCode;
    }

    /** The channel named by the manifest's meta-data "CHANNEL", else "". */
    public static String getChannel(Context context) {
        try {
            // GET_META_DATA is needed, or metaData is not filled in.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get("CHANNEL") != null) {
                // The value may be stored as a number, so String.valueOf is used instead of a
                // cast, for example 100 becomes "100".
                return String.valueOf(info.metaData.get("CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // falls through to the default
        }
        return "";
    }
}
