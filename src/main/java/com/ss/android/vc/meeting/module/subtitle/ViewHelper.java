/*
 * Resets a view's alpha, scale, translation and rotation to identity, puts its pivot at the
 * centre, and clears the interpolator and start delay of its ViewCompat animator.
 */
package com.ss.android.vc.meeting.module.subtitle;

import android.support.v4.view.ViewCompat;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class ViewHelper {
    public static IMoss changeQuickRedirect;

    ViewHelper() {
    }

    public static void clear(View v) {
        if (MossProxy.iS(new Object[]{v}, null, changeQuickRedirect, true, 41374, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{v}, null, changeQuickRedirect, true, 41374, new Class[]{View.class}, Void.TYPE);
            return;
        }
        ViewCompat.setAlpha(v, 1);
        ViewCompat.setScaleY(v, 1);
        ViewCompat.setScaleX(v, 1);
        ViewCompat.setTranslationY(v, 0);
        ViewCompat.setTranslationX(v, 0);
        ViewCompat.setRotation(v, 0);
        ViewCompat.setRotationY(v, 0);
        ViewCompat.setRotationX(v, 0);
        // The pivot uses the measured size with integer division, so a measured height of 101
        // gives a pivot of 50, and an unmeasured view gets 0.
        ViewCompat.setPivotY(v, v.getMeasuredHeight() / 2);
        ViewCompat.setPivotX(v, v.getMeasuredWidth() / 2);
        ViewCompat.animate(v)
                .setInterpolator(null)
                .setStartDelay(0);
    }

}
