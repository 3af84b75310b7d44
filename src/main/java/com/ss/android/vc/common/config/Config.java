/*
 * Keeps the runtime environment in one static int and tests it with three checks; the last check
 * is true for both the test and stage values.
 */
package com.ss.android.vc.common.config;

import com.bytedance.moss.IMoss;

public class Config {

    public static final int ENV_DEMO = 0;
    public static final int ENV_TEST = 1;
    public static final int ENV_STAGE = 2;

    /**
     * Public and non-final, defaulting to stage, so any caller can change which checks pass.
     */
    public static int ENV = ENV_STAGE;
    public static IMoss changeQuickRedirect;

    public static boolean isDemoEnv() {
        return ENV == ENV_DEMO;
    }

    public static boolean isTestEnv() {
        return ENV == ENV_TEST;
    }

    public static boolean isLarkEnv() {
        return ENV == ENV_TEST || ENV == ENV_STAGE;
    }
}
