/*
 * Fades the first view of a list with ViewPropertyAnimator. create builds an AlphaData holding the
 * views, duration and alpha range. When no saved state is given, create reads the range from the
 * intent bundle and schedules a fade from fromAlpha to toAlpha just before the view's next draw.
 * start later plays the reverse fade on the same AlphaData and posts a Runnable after the
 * duration. The AlphaData returned by create is the state both calls share, so start must receive
 * the object that create produced.
 */
package com.ss.android.lark.widget.photo_picker.animation.activity_alpha.core;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewTreeObserver;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.List;

public class AlphaAnimation {
    public static IMoss moss;

    public static AlphaData create(Context context, final List<View> views, Bundle bundle, Bundle savedBundle,
                                   int duration,
                                   final TimeInterpolator interpolator,
                                   final Animator.AnimatorListener listener) {
        // If MossProxy.iS returns true, the value from MossProxy.aD is returned instead and none
        // of the code below runs.
        if (MossProxy.iS(new Object[]{context, views, bundle, savedBundle, new Integer(duration),
                interpolator, listener}, null, moss, true, 27062, new Class[]{Context.class, List.class, Bundle.class, Bundle.class, Integer.TYPE, TimeInterpolator.class, Animator.AnimatorListener.class}, AlphaData.class)) {
            return (AlphaData) MossProxy.aD(new Object[]{context, views, bundle, savedBundle, new Integer(duration), interpolator, listener}, null, moss, true, 27062, new Class[]{Context.class, List.class, Bundle.class, Bundle.class, Integer.TYPE, TimeInterpolator.class, Animator.AnimatorListener.class}, AlphaData.class);
        }
        // A ContextThemeWrapper, such as an Activity, is unwrapped to its base context, which is
        // used here only to look up the application id for the bundle keys.
        Context themeContext = context;
        if (context instanceof ContextThemeWrapper) {
            themeContext = ((ContextThemeWrapper) context).getBaseContext();
        }
        final AlphaData data = new AlphaData();
        data.duration = duration;
        data.views = views;
        // Only a first launch with no saved state reads the alpha range from bundle and schedules
        // the enter fade; after a restore, fromAlpha and toAlpha are not set here and no fade
        // runs, so a later start uses whatever values AlphaData starts with.
        if (savedBundle == null) {
            AlphaBundleData alphaBundleData = new AlphaBundleData(themeContext, bundle);
            data.fromAlpha = alphaBundleData.fromAlpha;
            data.toAlpha = alphaBundleData.toAlpha;
            // views must hold at least one element: only index 0 is animated, and an empty list
            // throws here.
            final View view = views.get(0);
            view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (MossProxy.iS(new Object[0], this, moss, false, 27066, new Class[0], Boolean.TYPE)) {
                        return ((Boolean) MossProxy.aD(new Object[0], this, moss, false, 27066, new Class[0], Boolean.TYPE)).booleanValue();
                    }
                    // Removing the listener first makes the fade start once, on the first pre-draw
                    // pass after layout; returning true lets that frame draw.
                    view.getViewTreeObserver().removeOnPreDrawListener(this);
                    animateAlpha(data, interpolator, listener);
                    return true;
                }
            });
        }
        return data;
    }

    private static void animateAlpha(AlphaData data, TimeInterpolator interpolator, Animator.AnimatorListener listener) {
        if (MossProxy.iS(new Object[]{data, interpolator, listener}, null, moss, true, 27063, new Class[]{AlphaData.class, TimeInterpolator.class, Animator.AnimatorListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data, interpolator, listener}, null, moss, true, 27063, new Class[]{AlphaData.class, TimeInterpolator.class, Animator.AnimatorListener.class}, Void.TYPE);
            return;
        }
        View view = data.views.get(0);
        // Alpha is forced to fromAlpha so the fade starts from the bundle's value rather than the
        // view's current alpha; for example, fromAlpha 0, toAlpha 1 and duration 200 fade the view
        // in over 200 ms. ViewPropertyAnimator starts on its own, so no start() call is needed.
        view.setAlpha(data.fromAlpha);
        view.animate()
                .setDuration(data.duration)
                .alpha(data.toAlpha)
                .setListener(listener)
                .setInterpolator(interpolator);
    }

    public static void start(AlphaData data, TimeInterpolator interpolator,
                             Runnable runnable,
                             Animator.AnimatorListener listener) {
        if (MossProxy.iS(new Object[]{data, interpolator, runnable, listener}, null, moss, true, 27064, new Class[]{AlphaData.class, TimeInterpolator.class, Runnable.class, Animator.AnimatorListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data, interpolator, runnable, listener}, null, moss, true, 27064, new Class[]{AlphaData.class, TimeInterpolator.class, Runnable.class, Animator.AnimatorListener.class}, Void.TYPE);
            return;
        }
        View view = data.views.get(0);
        int duration = data.duration;
        float fromAlpha = data.fromAlpha;
        float toAlpha = data.toAlpha;
        // Fade back to the starting alpha, then run the callback once the animation has had time to finish.
        view.setAlpha(toAlpha);
        view.animate()
                .setDuration(duration)
                .setInterpolator(interpolator)
                .setListener(listener)
                .alpha(fromAlpha);
        // The Runnable is timed by postDelayed, not by the animator's end, so it runs duration ms
        // after this call whether or not the listener has fired yet.
        view.postDelayed(runnable, duration);
    }

}
