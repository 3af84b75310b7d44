/*
 * Keeps a process-wide, static record of how the user is signing in and with which contact point.
 * The contact is also handed to the log uploader each time it is set.
 */
package com.ss.lark.signinsdk.v1.feature.component.login_input;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.util.log.LogUpload;

public class LoginUserRecorder {
    public static IMoss changeQuickRedirect;
    /**
     * Defaults to 0, so getMode() reports "mobile" until setMode is called; any non-zero mode
     * reads as "email".
     */
    private static int sMode;
    private static String sContact = "";

    public static String getMode() {
        return sMode == 0 ? "mobile" : "email";
    }

    static void setMode(int mode) {
        sMode = mode;
    }

    public static String getContact() {
        return sContact;
    }

    public static void setContact(String contact) {
        if (MossProxy.iS(new Object[]{contact}, null, changeQuickRedirect, true, 46251, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{contact}, null, changeQuickRedirect, true, 46251, new Class[]{String.class}, Void.TYPE);
            return;
        }
        sContact = contact;
        // Every change of contact is pushed to LogUpload, so the two stay in step.
        LogUpload.setCPoint(sContact);
    }
}
