package com.ss.lark.signinsdk.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Reads the name and version of this app and of other installed apps.
 */
public class ApkUtils {

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getLabelName(Context context) {
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        return label == null ? "" : label.toString();
    }

    /**
     * "package:versionName" when the app {@code packageName} is installed and has the activity
     * {@code activityName}; null otherwise.
     */
    public static String getAppInstallInfo(Context context, String packageName, String activityName) {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            pm.getActivityInfo(new ComponentName(packageName, activityName), 0);
            return packageName + ":" + info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
