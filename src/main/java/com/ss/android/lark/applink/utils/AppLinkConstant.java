/*
 * Recognises meeting links from a URI's scheme and host.
 */
package com.ss.android.lark.applink.utils;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class AppLinkConstant {
    public static IMoss mossTarget;
    private static String meetingPrefix = "meeting";

    private AppLinkConstant() {
    }

    /**
     * True when the host starts with "meeting" and the scheme either starts with "larkm" or equals
     * "https"; a null or empty part gives false. For example, https with host meeting.example.com
     * is true, while http with the same host is false.
     */
    public static boolean isMeetingLink(String scheme, String host) {
        if (MossProxy.iS(new Object[]{scheme, host}, null, mossTarget, true, 11658, new Class[]{String.class, String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{scheme, host}, null, mossTarget, true, 11658, new Class[]{String.class, String.class}, Boolean.TYPE)).booleanValue();
        } else if (TextUtils.isEmpty(scheme) || TextUtils.isEmpty(host)) {
            return false;
        } else {
            if (scheme.startsWith("larkm") && host.startsWith(meetingPrefix)) {
                return true;
            }
            return scheme.equals("https") && host.startsWith(meetingPrefix);
        }
    }
}
