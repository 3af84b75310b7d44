package com.bytedance.frameworks.core.commonmonitor;

public final class R {
    private R() {}

    public static final class string {
        private string() {}

        public static final int app_name = 0x7f0e0a04;
        public static final int hours_ago = 0x7f0e0a52;
        public static final int just_now = 0x7f0e0a53;
        public static final int minutes_ago = 0x7f0e0a5b;

    }
}
