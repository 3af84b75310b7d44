/*
 * Page event that names itself vc_before_login_page for reportPage.
 */
package com.norriren.meeting.statistics.pages;

/**
 * 展示登录前的页面
 */
public final class NeoBeforeLoginPage extends NeoHitPointPage {
    @Override
    public String getEventName() {
        return "vc_before_login_page";
    }
}
