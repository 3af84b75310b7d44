/*
 * Loads the DroidSansMono typeface from app assets once and keeps it in a static field for later
 * lookups. getDefaultMonoTypeface returns null until initFont has run. After that, hasInit turns
 * further initFont calls into no-ops, except when MossProxy.iS returns true and MossProxy.aD runs
 * instead.
 */
package com.ss.android.lark.utils;

import android.content.Context;
import android.graphics.Typeface;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class FontUtil {
    private static String DEFAULT_DROID_SANS_MONO = "fonts/DroidSansMono.ttf";
    public static IMoss changeQuickRedirect;
    private static Typeface defaultMonoTypeface;
    private static boolean hasInit = false;

    public static void initFont(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25497, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25497, new Class[]{Context.class}, Void.TYPE);
        } else if (!hasInit) {
            // If createFromAsset throws, the line setting hasInit is never reached, so a later
            // call tries to load the font again.
            defaultMonoTypeface = Typeface.createFromAsset(context.getAssets(), DEFAULT_DROID_SANS_MONO);
            hasInit = true;
        }
    }

    public static String getMonoFontAssetsPath() {
        return DEFAULT_DROID_SANS_MONO;
    }

    public static Typeface getDefaultMonoTypeface() {
        return defaultMonoTypeface;
    }
}
