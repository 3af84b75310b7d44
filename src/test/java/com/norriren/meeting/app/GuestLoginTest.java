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
import com.norriren.meeting.neologin.NeoGuestStatusObserver;

import java.util.concurrent.atomic.AtomicReference;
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
 * The guest sign-in of the start and what a change of the login state does to it.
 */
@RunWith(RobolectricTestRunner.class)
public class GuestLoginTest {

    private static String guest() {
        return NeoAccountManager.getInstance().getGuestManager().getUserId();
    }

    @Test
    public void anAccountLogoutSignsTheAppInAsANewGuest() throws Exception {
        MeetingTestApp.startAgreedApp();
        String first = guest();
        assertTrue(NeoAccountManager.getInstance().isGuestLogin());
        // The guest status observers hear of the new guest sign-in.
        AtomicReference<Boolean> guestStatus = new AtomicReference<>();
        NeoGuestStatusObserver.registerListener(guestStatus::set);

        // What the sign-in module hands on when the account signs out.
        LoginStatusChangedEventListenerContainer.dispatchLoginStatusChanged(false);

        MeetingTestApp.await(() -> guestStatus.get() != null);
        assertNotEquals(first, guest());
        assertTrue(NeoAccountManager.getInstance().isLoggedIn());
    }
}
