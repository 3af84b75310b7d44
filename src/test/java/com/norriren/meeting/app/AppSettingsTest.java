package com.norriren.meeting.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bytedance.lark.sdk.Sdk;
import com.norriren.meeting.app.main.app.MainActivity;
import com.norriren.meeting.integrator.LoginStatusChangedEventListenerContainer;
import com.norriren.meeting.integrator.provider.AppSettingModuleProvider;
import com.norriren.meeting.neologin.NeoAccountManager;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.LatestVersion;
import com.ss.android.lark.pb.videoconference.v1.LogoutRequest;
import com.ss.android.lark.pb.videoconference.v1.Packet;
import com.ss.android.lark.pb.videoconference.v1.SetDeviceRequest;
import com.ss.android.vc.meeting.MeetingTestApp;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import okio.ByteString;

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
