/*
 * Provides one shared cubic Bezier interpolator, and builds a new one on each call.
 */
package com.ss.lark.signinsdk.util.interpolator;

import android.support.v4.view.animation.PathInterpolatorCompat;
import android.view.animation.Interpolator;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * About 类似于Interpolator这种共用的类，放在一起
 */

public class InterpolatorUtil {
    public static IMoss changeQuickRedirect;

    public static Interpolator getBezierInterpolator() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 45986, new Class[0], Interpolator.class)) {
            return (Interpolator)MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 45986, new Class[0], Interpolator.class);
        } else {
            // The control points (0.32, 0.94) and (0.6, 1.0) make the curve climb steeply early
            // and then settle slowly onto 1.
            return PathInterpolatorCompat.create(0.32F, 0.94F, 0.6F, 1.0F);
        }
    }
}
