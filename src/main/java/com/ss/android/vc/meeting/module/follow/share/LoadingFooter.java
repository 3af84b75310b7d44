/*
 * Turns a Lottie animation view into a SmartRefresh footer that shows only while more items load.
 * The constructor tints every layer of the animation with lkui_N500, adds 12 dp of vertical
 * padding, and hides and pauses the view. onStartAnimator then shows and plays it, and onFinish
 * hides and pauses it again. Every method except the constructor first passes an id and
 * changeQuickRedirect to MossProxy.iS, and when that returns true it returns MossProxy.aD's result
 * instead.
 */
package com.ss.android.vc.meeting.module.follow.share;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.annotation.NonNull;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.impl.RefreshFooterWrapper;
import com.ss.android.vc.R;
import com.ss.android.vc.common.utils.VCCommonUtils;
import com.ss.android.vc.dependency.VcContextDeps;

public class LoadingFooter extends RefreshFooterWrapper {

    public static IMoss changeQuickRedirect;
    /**
     * The same view that was handed to the wrapper's constructor, kept so this class can change
     * its visibility and playback.
     */
    LottieAnimationView mLoadingView;

    public LoadingFooter(LottieAnimationView loadingView) {
        super(loadingView);
        this.mLoadingView = loadingView;
        initView();
    }

    public void initView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38577, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38577, new Class[0], Void.TYPE);
        } else {
            // The padding is converted from dp to pixels, so the gap above and below the spinner
            // scales with screen density.
            mLoadingView.setPadding(0, VCCommonUtils.dp2px(12.0), 0, VCCommonUtils.dp2px(12.0));
            mLoadingView.setVisibility(View.GONE);
            mLoadingView.pauseAnimation();
            // KeyPath "**" matches every layer, and SRC_ATOP keeps each shape's alpha while
            // replacing its colour; a new filter is built each time getValue is called.
            mLoadingView.addValueCallback(
                    new KeyPath("**"),
                    LottieProperty.COLOR_FILTER,
                    new SimpleLottieValueCallback<ColorFilter>() {
                        public static IMoss changeQuickRedirect;
                        @Override
                        public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
                            if (MossProxy.iS(new Object[]{frameInfo}, this, changeQuickRedirect, false, 38580, new Class[]{LottieFrameInfo.class}, ColorFilter.class)) {
                                return (ColorFilter) MossProxy.aD(new Object[]{frameInfo}, this, changeQuickRedirect, false, 38580, new Class[]{LottieFrameInfo.class}, ColorFilter.class);
                            } else {
                                return new PorterDuffColorFilter(VcContextDeps.getAppContext().getResources().getColor(R.color.lkui_N500), PorterDuff.Mode.SRC_ATOP);
                            }
                        }
                    }
            );
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
        if (MossProxy.iS(new Object[]{layout, new Integer(height), new Integer(maxDragHeight)}, this, changeQuickRedirect, false, 38578, new Class[]{RefreshLayout.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{layout, new Integer(height), new Integer(maxDragHeight)}, this, changeQuickRedirect, false, 38578, new Class[]{RefreshLayout.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
        } else {
            // The wrapper's own start handling runs before the view is shown and played.
            super.onStartAnimator(layout, height, maxDragHeight);
            mLoadingView.setVisibility(View.VISIBLE);
            mLoadingView.playAnimation();
        }
    }

    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        if (MossProxy.iS(new Object[]{layout, new Byte((byte) (success ? 1 : 0))}, this, changeQuickRedirect, false, 38579, new Class[]{RefreshLayout.class, Boolean.TYPE}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{layout, new Byte((byte) (success ? 1 : 0))}, this, changeQuickRedirect, false, 38579, new Class[]{RefreshLayout.class, Boolean.TYPE}, Integer.TYPE);
        } else {
            // Success and failure are handled alike; the value 0 is returned to the refresh layout
            // as the delay, in milliseconds, before the footer closes.
            mLoadingView.setVisibility(View.GONE);
            mLoadingView.pauseAnimation();
            return 0;
        }
    }
}
