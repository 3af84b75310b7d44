package com.norriren.meeting.component.banner.base;

import android.view.View;

/**
 * A banner view of the home page.
 */
public interface IBanner {
    void setData(BannerModel model);

    int getBannerId();

    View getView();

    void setOnBannerClickListener(IBannerClickEventListener listener);
}
