/*
 * A Lottie animation view that recolours every layer of its animation with one colour, read from
 * the view_color attribute of the LottieLoadingView styleable. Each constructor calls init after
 * the superclass constructor, so exactly one colour-filter callback is registered whichever
 * constructor is used. The callback ignores the frame and returns a SRC_ATOP filter, which keeps
 * each layer's alpha but replaces its colour.
 */
package com.ss.android.vc.meeting.module.subtitle;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.R;

/**
 * Lottie loading animation
 */
public class LottieLoadingView extends LottieAnimationView {
    public static IMoss changeQuickRedirect;

    public LottieLoadingView(Context context) {
        super(context);
        init(null);
    }

    public LottieLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(@Nullable AttributeSet set) {
        if (MossProxy.iS(new Object[]{set}, this, changeQuickRedirect, false, 41241, new Class[]{AttributeSet.class}, void.class)) {
            MossProxy.aD(new Object[]{set}, this, changeQuickRedirect, false, 41241, new Class[]{AttributeSet.class}, void.class);
            return;
        }
        // The one-argument constructor passes a null set, which yields no attribute values, so the
        // colour falls back to its default.
        TypedArray typedArray = getContext().obtainStyledAttributes(set, R.styleable.LottieLoadingView);
        // The default -1 is the int form of opaque white, 0xFFFFFFFF.
        final int color = typedArray.getColor(R.styleable.LottieLoadingView_view_color, -1);
        // The "**" key path matches all content in the composition, so every layer receives the
        // filter.
        addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, frameInfo -> {
            if (MossProxy.iS(new Object[]{new Integer(color), frameInfo}, null, changeQuickRedirect, true, 41242, new Class[]{Integer.TYPE, LottieFrameInfo.class}, ColorFilter.class)) {
                return (ColorFilter) MossProxy.aD(new Object[]{new Integer(color), frameInfo}, null, changeQuickRedirect, true, 41242, new Class[]{Integer.TYPE, LottieFrameInfo.class}, ColorFilter.class);
            }
            // A new filter is built on each call, using the colour captured as a final local when
            // init ran.
            return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        });
        // The array is recycled once the colour int has been copied out; the callback never
        // touches it.
        typedArray.recycle();
    }

    public LottieLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }
}
