package com.norriren.meeting.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.norriren.meeting.NeoAppContext;
import com.norriren.meeting.integrator.setting.ProductEnvWrapper;
import com.ss.android.lark.utils.PackageChannelManager;
import com.ss.android.util.ApkUtil;

import java.util.Locale;

/**
 * What the app's build says of itself: debug or release, its store channel, and how it names
 * itself to the server.
 */
public class NeoBuildUtils {
    private static final String GOOGLE_PLAY_CHANNEL = "google_play";

    public static boolean isDebug() {
        Context context = NeoAppContext.getAppBaseContext();
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isGooglePlayChannel() {
        return isGooglePlayChannel(NeoAppContext.getAppBaseContext());
    }

    public static boolean isGooglePlayChannel(Context context) {
        return context != null && GOOGLE_PLAY_CHANNEL.equals(PackageChannelManager.getBuildPackageChannel(context));
    }

    /**
     * For example "Meeting/1.0 (Android 10; Pixel; en)" followed by the extra text, if any.
     */
    public static String getUserAgent(Context context, String extra, Locale locale) {
        String language = locale != null ? locale.getLanguage() : Locale.getDefault().getLanguage();
        String userAgent = context.getApplicationInfo().loadLabel(context.getPackageManager()) + "/"
                + ApkUtil.getVersionName(context) + " (Android " + Build.VERSION.RELEASE + "; "
                + Build.MODEL + "; " + language + ")";
        return extra == null || extra.isEmpty() ? userAgent : userAgent + " " + extra;
    }

    /**
     * The name the device shows to others, for example "Pixel 4"; the extra text follows it.
     */
    public static String getDeviceName(Context context, String extra, Locale locale) {
        String name = Build.MODEL;
        return extra == null || extra.isEmpty() ? name : name + " " + extra;
    }

    /**
     * Where the log files are uploaded when the user sends them.
     */
    public static String getLogUploadUrl(Context context) {
        return ProductEnvWrapper.getApiUrl() + "/log/upload";
    }
}
