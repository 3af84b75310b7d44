package com.scwang.smartrefresh.layout.api;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * Stand-in for the SmartRefreshLayout library: the footer shown while more items load.
 */
public interface RefreshFooter {

    @NonNull
    View getView();

    void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight);

    /** Returns the delay in milliseconds before the footer closes. */
    int onFinish(@NonNull RefreshLayout layout, boolean success);
}
