package com.ss.android.ugc.effectmanager;

public final class R {
    private R() {
    }

    /**
     * String resources.
     */
    public static final class string {
        private string() {
        }

        /** The application name. */
        public static final int app_name = 2131626500;
    }
}
