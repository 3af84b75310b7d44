package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * Stand-in for the SmartRefreshLayout library: decides when the content may be refreshed or
 * loaded further.
 */
public interface ScrollBoundaryDecider {

    boolean canRefresh(View content);

    boolean canLoadmore(View content);
}
