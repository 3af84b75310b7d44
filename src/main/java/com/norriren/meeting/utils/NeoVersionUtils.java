/*
 * Returns the version name for the given context by delegating to ApkUtil, unless MossProxy.iS
 * diverts the call to MossProxy.aD.
 */
package com.norriren.meeting.utils;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.util.ApkUtil;

public class NeoVersionUtils {
    static public IMoss mossRedirect;
    public static String getVersionName(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, mossRedirect, true, 10732, new Class[]{Context.class}, String.class)) {
            return (String)MossProxy.aD(new Object[]{context}, null, mossRedirect, true, 10732, new Class[]{Context.class}, String.class);
        } else {
            return ApkUtil.getVersionName(context);
        }
    }
}
