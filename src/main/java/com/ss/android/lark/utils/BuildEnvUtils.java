/*
 * Reads the application's manifest meta-data to tell what kind of build is running, and combines
 * it with DevEnvUtil checks to decide two startup questions. The build-type string is read once
 * and kept in a static field, so later isRefUpdatedBuild calls ignore the Context they are given.
 * The build version code, by contrast, is read again on every call and counts when it is nonzero.
 * The two shouldInit methods share the same conditions, except that shouldInitCrashlytics also
 * rejects debug packages.
 */
package com.ss.android.lark.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.util.DevEnvUtil;

public class BuildEnvUtils {
    private static final String BUILD_TYPE_REF_UPDATED = "ref-updated";
    private static final String TAG = "BuildEnvUtils";
    public static IMoss changeQuickRedirect;
    /**
     * Holds null until the first isRefUpdatedBuild call and is never reset after that.
     */
    private static String sCurrentBuildType;

    public static boolean isRefUpdatedBuild(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25323, new Class[]{Context.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25323, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
        }
        if (sCurrentBuildType == null) {
            sCurrentBuildType = getBuildType(context);
        }
        // Only the exact value ref-updated matches, so a missing key or an unknown package gives
        // false.
        return sCurrentBuildType.equals("ref-updated");
    }

    private static String getBuildType(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25324, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25324, new Class[]{Context.class}, String.class);
        }
        try {
            // Without GET_META_DATA metaData is not filled in.
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString("LARK_BUILD_TYPE", "");
        } catch (PackageManager.NameNotFoundException unused) {
            // An unknown package name gives the same result as a missing key.
            return "";
        }
    }

    public static boolean isBuildInJenkinsPlatform(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25325, new Class[]{Context.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25325, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
        }
        int i = 0;
        try {
            android.os.Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            // A missing bundle or key reads as 0, which isBuildInJenkinsPlatform reports as false.
            i = metaData == null ? 0 : metaData.getInt("buildVersionCode", 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return i != 0;
    }

    public static boolean shouldInitCrashlytics(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25326, new Class[]{Context.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25326, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
        } else if (DevEnvUtil.isDebuggable(context) || !isBuildInJenkinsPlatform(context) || !isRefUpdatedBuild(context) || DevEnvUtil.isDebugPackage(context)) {
            return false;
        } else {
            return true;
        }
    }

    public static boolean shouldInitNpth(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25327, new Class[]{Context.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25327, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
        } else if (DevEnvUtil.isDebuggable(context) || !isBuildInJenkinsPlatform(context) || !isRefUpdatedBuild(context)) {
            return false;
        } else {
            return true;
        }
    }
}
