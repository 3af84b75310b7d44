/*
 * Fluent builder that collects a view and a location array for the calling activity. In build, it
 * passes them, with the activity and the bitmap field, to TransitionBundleFactory.createBundle and
 * returns the Bundle that call produces. Neither setter is required before build; fields left
 * unset are passed as null.
 */
package com.ss.android.lark.widget.photo_picker.animation.activity_transition;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.widget.photo_picker.animation.activity_transition.core.TransitionBundleFactory;

public class ActivityTransitionLauncher {
    public static IMoss moss;
    private final Activity activity;
    private View view;
    private Bitmap bitmap;
    private int[] location;

    private ActivityTransitionLauncher(Activity activity) {
        this.activity = activity;
    }

    public static ActivityTransitionLauncher from(Activity activity) {
        if (MossProxy.iS(new Object[]{activity}, null, moss, true, 27073, new Class[]{Activity.class}, ActivityTransitionLauncher.class)) {
            return (ActivityTransitionLauncher) MossProxy.aD(new Object[]{activity}, null, moss, true, 27073, new Class[]{Activity.class}, ActivityTransitionLauncher.class);
        }
        return new ActivityTransitionLauncher(activity);
    }

    public ActivityTransitionLauncher setView(View view) {
        this.view = view;
        return this;
    }

    /**
     * The array is stored by reference, so changes the caller makes to it before build show up in
     * what createBundle receives.
     */
    public ActivityTransitionLauncher setLocation(int[] location) {
        this.location = location;
        return this;
    }

    public Bundle build() {
        if (MossProxy.iS(new Object[0], this, moss, false, 27075, new Class[0], Bundle.class)) {
            return (Bundle) MossProxy.aD(new Object[0], this, moss, false, 27075, new Class[0], Bundle.class);
        }
        return TransitionBundleFactory.createBundle(
                activity,
                view,
                bitmap,
                location);
    }
}
