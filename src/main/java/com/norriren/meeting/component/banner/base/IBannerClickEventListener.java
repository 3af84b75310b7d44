/*
 * Receives a banner's two user actions: a click and a close.
 */
package com.norriren.meeting.component.banner.base;

public interface IBannerClickEventListener {
    void onBannerClick();

    void onBannerClose();
}
