/*
 * Checks that a setting stored on the SDK's server before an agreed start reaches the settings
 * module once loadSettings runs, waiting because the domain may not be set when that call returns.
 */
package com.norriren.meeting.app;

import com.bytedance.lark.sdk.Sdk;
import com.norriren.meeting.integrator.provider.AppSettingModuleProvider;
import com.ss.android.vc.meeting.MeetingTestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app settings the server hands out reach the settings module.
 */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

    @Test
    public void theSettingsTheServerStoresReachTheApp() throws Exception {
        Sdk.getServer().storeSetting("neo_feishu_invite_url_domain", "meet.example");
        MeetingTestApp.startAgreedApp();

        AppSettingModuleProvider.getModule().getService().loadSettings();

        MeetingTestApp.await(() -> AppSettingModuleProvider.getModule().getService().getDomain(false).equals("https://meet.example"));
    }

}
