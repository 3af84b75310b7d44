package com.ss.android.pushmanager;

/**
 * Stand-in for the push manager library (not served): holds the app's extra-message depend.
 */
public class MessageConstants {
    private static volatile ExtraMessageDepend extraMessageDepend;

    public static void setExtraMessageDepend(ExtraMessageDepend depend) {
        extraMessageDepend = depend;
    }

    public static ExtraMessageDepend getExtraMessageDepend() {
        return extraMessageDepend;
    }
}
