package com.ss.lark.android.module.offlinepush;

import android.content.Context;

import com.bytedance.common.utility.NetworkClient;
import com.ss.android.lark.log.Log;

/**
 * Entry of the offline push module. The vendor push channels are not part of this build: init
 * keeps where the app's pushes are to come from, and the listeners are the callbacks of the app.
 */
public class OfflinePush {
    private static Context appContext;
    private static String region;
    private static boolean international;
    private static PushConfig pushConfig;
    private static boolean registered;

    /**
     * region is "US" or "CN"; international tells which of the two push hosts the app uses.
     */
    public static synchronized void init(Context context, String pushRegion, boolean isInternational) {
        appContext = context == null ? null : context.getApplicationContext();
        region = pushRegion;
        international = isInternational;
    }

    /**
     * Keeps the app's config: its id, its network client (made the library's default client), and
     * the listeners that pushes and notification taps are handed to.
     */
    public static synchronized void init(PushConfig config) {
        pushConfig = config;
        appContext = config.context;
        if (config.networkClient != null) {
            NetworkClient.setDefault(config.networkClient);
        }
    }

    public static synchronized void updateAppId(int appId) {
        if (pushConfig != null) {
            pushConfig.appId = appId;
        }
    }

    /**
     * Registers the app for pushes under its current app id; with force it registers again even
     * when it is registered. No vendor channel is built here, so no token is asked for.
     */
    public static synchronized void registerPush(Context context, boolean force) {
        if (pushConfig == null || (registered && !force)) {
            return;
        }
        registered = true;
        Log.i("OfflinePush", "registerPush appId=" + pushConfig.appId);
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
