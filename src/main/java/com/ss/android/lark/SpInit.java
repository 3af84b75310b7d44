package com.ss.android.lark;

import android.content.Context;

/**
 * Set up once at start: the app context, who the current user is (for the user's own store) and
 * which kind of store to use.
 */
public class SpInit {
    private static Context sContext;
    private static IUserIdProvider sUserIdProvider;
    private static SpConfig sConfig = new SpConfig(SpConfig.TYPE_SP);

    public interface IUserIdProvider {
        String getUserId();
    }

    public static void init(Context context, IUserIdProvider userIdProvider, SpConfig config) {
        sContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
        sUserIdProvider = userIdProvider;
        if (config != null) {
            sConfig = config;
        }
    }

    public static Context getContext() {
        return sContext;
    }

    public static String getUserId() {
        return sUserIdProvider == null ? "" : sUserIdProvider.getUserId();
    }

    public static SpConfig getConfig() {
        return sConfig;
    }
}
