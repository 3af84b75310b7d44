/*
 * Checks device build strings for vendor markers: isOppo looks for its marker in the lower-cased
 * manufacturer, and isAmigo looks for ROM_MARKER in the lower-cased display id. Each returns false
 * when its string is null or empty.
 */
package com.bytedance.platform.godzilla.utils;

import android.os.Build;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.Locale;

public class RomUtils {
    public static IMoss changeQuickRedirect;

    public static boolean isOppo() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 6082, new Class[0], boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 6082, new Class[0],
                    boolean.class);
        }
        String manufacturer = android.os.Build.MANUFACTURER;
        if (!TextUtils.isEmpty(manufacturer)) {
            // The match ignores case, e.g. a manufacturer written in capitals still matches after
            // it is lower-cased.
            return manufacturer.toLowerCase(Locale.getDefault()).contains("oppo");
        }
        return false;
    }

    private static final CharSequence ROM_MARKER = "amigo";

    public static boolean isAmigo() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 6083, new Class[0], boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 6083, new Class[0],
                    boolean.class);
        }
        // TextUtils.isEmpty guards against a null or empty DISPLAY before it is lower-cased with
        // Locale.ROOT.
        return !TextUtils.isEmpty(Build.DISPLAY) &&
                Build.DISPLAY.toLowerCase(Locale.ROOT).contains(ROM_MARKER);
    }
}
