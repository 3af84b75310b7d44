package com.ss.lark.android.module.offlinepush;

import android.content.Context;

/**
 * Entry of the offline push module. The vendor push channels are not part of this build: init
 * keeps where the app's pushes are to come from, and the listeners are the callbacks of the app.
 */
public class OfflinePush {
    private static Context appContext;
    private static String region;
    private static boolean international;

    /**
     * region is "US" or "CN"; international tells which of the two push hosts the app uses.
     */
    public static synchronized void init(Context context, String pushRegion, boolean isInternational) {
        appContext = context == null ? null : context.getApplicationContext();
        region = pushRegion;
        international = isInternational;
    }

    /**
     * A push that arrived while the app was not running.
     */
    public interface OffLinePushListener {
        void onPushReceived(Context context, String message, int from, String extra);
    }

    /**
     * A tap on a notification that the push channel showed by itself.
     */
    public interface NotPassThroughNotificationClickListener {
        void onNotificationClick(Context context, int from, String extraStr, int showType, String extra);
    }
}
