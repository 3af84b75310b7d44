/*
 * Builds the Bundle for an alpha transition by wrapping the range in AlphaBundleData and
 * serializing it with toBundle, so callers get the prefixed from, to and animation-type entries in
 * one call.
 */
package com.ss.android.lark.widget.photo_picker.animation.activity_alpha.core;

import android.content.Context;
import android.os.Bundle;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class AlphaBundleFactory {
    public static IMoss moss;

    public static Bundle createBundle(Context context, float fromAlpha, float toAlpha) {
        if (MossProxy.iS(new Object[]{context, new Float(fromAlpha), new Float(toAlpha)}, null, moss, true, 27070, new Class[]{Context.class, Float.TYPE, Float.TYPE}, Bundle.class)) {
            return (Bundle) MossProxy.aD(new Object[]{context, new Float(fromAlpha), new Float(toAlpha)}, null, moss, true, 27070, new Class[]{Context.class, Float.TYPE, Float.TYPE}, Bundle.class);
        }
        return new AlphaBundleData(context, fromAlpha, toAlpha).toBundle();
    }

}
