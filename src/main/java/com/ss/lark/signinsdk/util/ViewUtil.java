/*
 * View helpers for the sign-in screens: a click listener wrapper that drops repeated taps, and
 * launchers for the country selection screen. setOnClickListener installs a fresh
 * InnerClickListener on each call, so each view keeps its own last-click time. The two-argument
 * openCountrySelect forwards to the four-argument one with zero animations, which leaves the
 * default transition in place.
 */
package com.ss.lark.signinsdk.util;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.annotation.AnimRes;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.v1.feature.country.CountrySelectActivity;

public class ViewUtil {
    public static IMoss changeQuickRedirect;

    public static void setOnClickListener(View view, View.OnClickListener l) {
        if (MossProxy.iS(new Object[]{view, l}, (Object) null, changeQuickRedirect, true, 45982, new Class[]{View.class, View.OnClickListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, l}, (Object) null, changeQuickRedirect, true, 45982, new Class[]{View.class, View.OnClickListener.class}, Void.TYPE);
        } else if (view != null && l != null) {
            view.setOnClickListener(new InnerClickListener(l));
        }
    }

    public static class InnerClickListener implements View.OnClickListener {
        public static IMoss changeQuickRedirect;
        private View.OnClickListener mListener;
        /**
         * elapsedRealtime of the last click passed through; starting at zero lets the first click
         * through.
         */
        private long mTime = 0;

        public InnerClickListener(View.OnClickListener l) {
            this.mListener = l;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View v) {
            if (MossProxy.iS(new Object[]{v}, (Object) this, changeQuickRedirect, false, 45985, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{v}, (Object) this, changeQuickRedirect, false, 45985, new Class[]{View.class}, Void.TYPE);
                return;
            }
            long now = SystemClock.elapsedRealtime();
            // Only clicks more than 500 ms after the last accepted one run, and ignored clicks do
            // not move mTime. Taps at 1000, 1300 and 1600 ms therefore run the first and third.
            if (now - this.mTime > 500) {
                this.mTime = now;
                if (this.mListener != null) {
                    this.mListener.onClick(v);
                }
            }
        }
    }

    public static void openCountrySelect(Activity activity, int requestCode) {
        if (MossProxy.iS(new Object[]{activity, new Integer(requestCode)}, (Object) null, changeQuickRedirect, true, 45983, new Class[]{Activity.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, new Integer(requestCode)}, (Object) null, changeQuickRedirect, true, 45983, new Class[]{Activity.class, Integer.TYPE}, Void.TYPE);
        } else {
            openCountrySelect(activity, requestCode, 0, 0);
        }
    }

    public static void openCountrySelect(Activity activity, int requestCode, @AnimRes int enterAnim, @AnimRes int exitAnim) {
        if (MossProxy.iS(new Object[]{activity, new Integer(requestCode), new Integer(enterAnim), new Integer(exitAnim)}, (Object) null, changeQuickRedirect, true, 45984, new Class[]{Activity.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, new Integer(requestCode), new Integer(enterAnim), new Integer(exitAnim)}, (Object) null, changeQuickRedirect, true, 45984, new Class[]{Activity.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The request code lets the caller's onActivityResult tell this result apart from others.
        Intent intent = new Intent(activity, CountrySelectActivity.class);
        activity.startActivityForResult(intent, requestCode);
        // The override must follow startActivityForResult immediately to affect this transition.
        // It is skipped only when both resources are zero, and a zero on one side means no
        // animation for that side.
        if (!(enterAnim == 0 && exitAnim == 0)) {
            activity.overridePendingTransition(enterAnim, exitAnim);
        }
    }
}
