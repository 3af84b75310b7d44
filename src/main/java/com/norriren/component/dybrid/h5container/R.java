package com.norriren.component.dybrid.h5container;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131626500;

        private string() {
        }
    }
}
