/*
 * Static entry points that pass Intent conversion and checks to EasyIntent and create a
 * RouteBuilder for a target class. Each method first passes its arguments, a fixed integer and
 * changeQuickRedirect to MossProxy.iS. When that returns true, the method returns the value from
 * MossProxy.aD and skips its own body.
 */
package com.ss.android.lark.utils;

import android.content.Intent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class EasyRouter {
    public static IMoss changeQuickRedirect;
    public static Intent easyIntent(Intent intent) {
        if (MossProxy.iS(new Object[]{intent}, null, changeQuickRedirect, true, 25404, new Class[]{Intent.class}, Intent.class)) {
            return (Intent) MossProxy.aD(new Object[]{intent}, null, changeQuickRedirect, true, 25404, new Class[]{Intent.class}, Intent.class);
        }
        // The intent is passed to EasyIntent as given, with no check of its own.
        return EasyIntent.easyIntent(intent);
    }

    public static boolean isEasyIntent(Intent intent) {
        if (MossProxy.iS(new Object[]{intent}, null, changeQuickRedirect, true, 25405, new Class[]{Intent.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{intent}, null, changeQuickRedirect, true, 25405, new Class[]{Intent.class}, Boolean.TYPE)).booleanValue();
        }
        return EasyIntent.isEasyIntent(intent);
    }

    public static RouteBuilder build(Class<?> cls) {
        if (MossProxy.iS(new Object[]{cls}, null, changeQuickRedirect, true, 25406, new Class[]{Class.class}, RouteBuilder.class)) {
            return (RouteBuilder) MossProxy.aD(new Object[]{cls}, null, changeQuickRedirect, true, 25406, new Class[]{Class.class}, RouteBuilder.class);
        }
        // Each call creates a new builder, so no builder is shared between routes.
        return new RouteBuilder(cls);
    }
}
