package com.norriren.meeting.component.banner.base;

/**
 * Told when banners are ready to show.
 */
public interface IBannerListener {
    void onBanner();
}
