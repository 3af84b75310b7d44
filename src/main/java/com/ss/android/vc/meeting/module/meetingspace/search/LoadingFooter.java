/*
 * Turns a LottieAnimationView into a SmartRefreshLayout footer whose loading animation shows only
 * while a load is in progress. The constructor calls initView, which loads the meeting file search
 * animation, hides the view and pauses it. onStartAnimator makes the view visible and plays it,
 * and onFinish hides and pauses it again. Every call therefore leaves the animation either visible
 * and playing or gone and paused.
 */
package com.ss.android.vc.meeting.module.meetingspace.search;

import android.support.annotation.NonNull;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.impl.RefreshFooterWrapper;
import com.ss.android.vc.R;

public class LoadingFooter extends RefreshFooterWrapper {
    public static IMoss changeQuickRedirect;

    /**
     * The same view that is given to the wrapper superclass. It is kept here so the animation can
     * be driven directly.
     */
    LottieAnimationView mLoadingView;

    public LoadingFooter(LottieAnimationView loadingView) {
        super(loadingView);
        this.mLoadingView = loadingView;
        // Runs after the field is assigned, because initView dereferences mLoadingView.
        initView();
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int footerHeight, int extendHeight) {
        if (MossProxy.iS(new Object[]{refreshLayout, new Integer(footerHeight), new Integer(extendHeight)}, this, changeQuickRedirect, false, 39109, new Class[]{RefreshLayout.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{refreshLayout, new Integer(footerHeight), new Integer(extendHeight)}, this, changeQuickRedirect, false, 39109, new Class[]{RefreshLayout.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The wrapper's own start handling runs before the animation is shown, which keeps the
        // library's footer behaviour intact.
        super.onStartAnimator(refreshLayout, footerHeight, extendHeight);
        mLoadingView.setVisibility(View.VISIBLE);
        mLoadingView.playAnimation();
    }

    public void initView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39108, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39108, new Class[0], Void.TYPE);
            return;
        }
        mLoadingView.setAnimation(R.raw.meeting_file_search_loading);
        // GONE means the footer takes no space until a load starts. The pause keeps the animation
        // from running while hidden.
        mLoadingView.setVisibility(View.GONE);
        mLoadingView.pauseAnimation();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if (MossProxy.iS(new Object[]{refreshLayout, new Byte(success ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 39110, new Class[]{RefreshLayout.class, Boolean.TYPE}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{refreshLayout, new Byte(success ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 39110, new Class[]{RefreshLayout.class, Boolean.TYPE}, Integer.TYPE);
        }
        // This happens whether success is true or false, so a failed load hides the animation just
        // as a successful one does.
        mLoadingView.setVisibility(View.GONE);
        mLoadingView.pauseAnimation();
        // The int is the finish-animation time, in milliseconds, that SmartRefreshLayout waits
        // for; 0 requests none.
        return 0;
    }

    // Lets patches call the superclass onStartAnimator by its signature hash.
    private Object proxySupere58b(String s, Object[] os) {
        if (s.hashCode() != 382513715) {
            return null;
        }
        // os[1] and os[2] are read as Number, so boxed Integer values unwrap without a cast to
        // Integer.
        super.onStartAnimator((RefreshLayout) os[0], ((Number) os[1]).intValue(), ((Number) os[2]).intValue());
        return null;
    }
}
