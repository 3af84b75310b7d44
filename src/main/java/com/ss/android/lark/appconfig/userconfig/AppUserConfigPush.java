/*
 * Keeps one private instance in the nested Holder, created when Holder is first initialized.
 */
package com.ss.android.lark.appconfig.userconfig;

public class AppUserConfigPush {

    public static class Holder {
        private static final AppUserConfigPush instance = new AppUserConfigPush();

        private Holder() {
        }
    }

    private AppUserConfigPush() {
    }

}
