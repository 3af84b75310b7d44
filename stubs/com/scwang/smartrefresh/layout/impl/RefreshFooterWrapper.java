/*
 * Lets any view serve as the footer, which runs no animation and closes with no delay.
 */
package com.scwang.smartrefresh.layout.impl;

import android.support.annotation.NonNull;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Stand-in for the SmartRefreshLayout library: makes a footer of any view.
 */
public class RefreshFooterWrapper implements RefreshFooter {

    private final View mWrappedView;

    public RefreshFooterWrapper(View wrappedView) {
        mWrappedView = wrappedView;
    }

    @NonNull
    @Override
    public View getView() {
        return mWrappedView;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        return 0;
    }
}
