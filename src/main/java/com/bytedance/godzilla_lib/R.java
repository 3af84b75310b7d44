package com.bytedance.godzilla_lib;

public final class R {

    public static final class string {
        public static final int app_name = 2131626500;

        private string() {
        }
    }

    private R() {
        //empty
    }
}
