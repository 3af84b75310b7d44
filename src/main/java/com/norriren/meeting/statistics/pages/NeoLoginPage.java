/*
 * Page event that names itself vc_login_page for reportPage.
 */
package com.norriren.meeting.statistics.pages;

/**
 * 进入登录页
 */
public final class NeoLoginPage extends NeoHitPointPage {
    @Override
    public String getEventName() {
        return "vc_login_page";
    }
}
