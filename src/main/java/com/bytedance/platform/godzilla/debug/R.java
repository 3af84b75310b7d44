package com.bytedance.platform.godzilla.debug;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131626500;

        private string() {
        }
    }
}
