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
 * What the app does when the server says its session is gone: the guest session is dropped and
 * the app signs in again.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionExpiryTest {

    private static String guest() {
        return NeoAccountManager.getInstance().getGuestManager().getUserId();
    }

    private static void fromAnotherDevice(Command command, com.squareup.wire.Message request, String userId) {
        setDevice("7654321");
        Sdk.invoke(new Packet.Builder().setCmd(command).setUserId(userId)
                .setPayload(ByteString.of(request.encode())).buildPacket());
        setDevice("1234567");
    }

    private static void setDevice(String deviceId) {
        Sdk.invoke(new Packet.Builder().setCmd(Command.SET_DEVICE).setPayload(ByteString.of(
                new SetDeviceRequest(deviceId, null, null, null, null, null, null).encode())).buildPacket());
    }

    @Test
    public void whenTheServerEndsTheSessionTheAppSignsInAgain() throws Exception {
        MeetingTestApp.startAgreedApp();
        String first = guest();

        fromAnotherDevice(Command.LOGOUT, new LogoutRequest.Builder().build(), first);

        MeetingTestApp.await(() -> !guest().isEmpty() && !guest().equals(first) && NeoAccountManager.getInstance().isLoggedIn());
    }

}
