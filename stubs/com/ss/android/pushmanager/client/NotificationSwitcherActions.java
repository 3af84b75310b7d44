package com.ss.android.pushmanager.client;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

/**
 * Stand-in for the push SDK's notification channel switches (the maker's push client, not
 * served): which channel a pushed notification may use.
 */
public class NotificationSwitcherActions {
    private static final String DEFAULT_CHANNEL = "push";

    /** The channel pushes fall back to; made on first use. */
    public static String a() {
        return DEFAULT_CHANNEL;
    }

    /** Whether the channel exists and is switched on (any named channel before Android 8). */
    public static boolean b(Context context, String channel) {
        if (TextUtils.isEmpty(channel)) {
            return false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel found = manager.getNotificationChannel(channel);
        return found != null && found.getImportance() != NotificationManager.IMPORTANCE_NONE;
    }
}
