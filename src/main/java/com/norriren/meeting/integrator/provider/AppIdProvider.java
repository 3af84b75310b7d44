/*
 * Chooses the numeric app id from the Env flag and the environment type in AppEnv. Debuggable
 * builds are mapped directly by flag.
 */
package com.norriren.meeting.integrator.provider;

import android.content.Context;

import com.norriren.meeting.integrator.app.Env;
import com.norriren.meeting.integrator.setting.AppEnv;
import com.ss.android.util.DevEnvUtil;

public class AppIdProvider {
    private static final Integer DEFAULT_APP_ID = 2848;
    private static final Integer STAGING_APP_ID = 3022;
    private static final Integer RELEASE_APP_ID = 3058;
    private static final Integer BETA_APP_ID = 3072;

    public static int getAppId() {
        return getAppIdByFlag(Env.isEnabled());
    }

    /**
     * With the flag set, env type 6 gives 3072 and any other type gives 3058. With the flag clear,
     * type 3 gives 3022 and any other type gives 2848.
     */
    public static int getAppIdByFlag(boolean isLark) {
        if (isLark) {
            return AppEnv.getInstance().getEnvType() == 6 ? BETA_APP_ID : RELEASE_APP_ID;
        }
        return AppEnv.getInstance().getEnvType() == 3 ? STAGING_APP_ID : DEFAULT_APP_ID;
    }

    public static int getAppIdForContext(Context context) {
        boolean isLark = Env.isEnabled();
        // Debuggable builds ignore the env type: 3072 when the flag is set, 3022 otherwise.
        if (DevEnvUtil.isDebuggable(context)) {
            return isLark ? BETA_APP_ID : STAGING_APP_ID;
        }
        return getAppIdByFlag(isLark);
    }
}
