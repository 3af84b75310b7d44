/*
 * Starts the agreed app as a guest, then has the in-process server deliver a logout for that guest
 * as if from another device. It checks that the session-expired listener hears of it and that a
 * new guest is signed in afterwards. The device id is switched around the logout packet and set
 * back, so later traffic uses the test device again.
 */
package com.norriren.meeting.app;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.bytedance.lark.sdk.Sdk;
import com.norriren.meeting.neologin.NeoAccountManager;
import com.norriren.meeting.sessionexpired.NeoSessionExpiredObserver;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.LogoutRequest;
import com.ss.android.lark.pb.videoconference.v1.Packet;
import com.ss.android.lark.pb.videoconference.v1.SetDeviceRequest;
import com.ss.android.vc.meeting.MeetingTestApp;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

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

    /**
     * The device id is set to another value before the packet and restored after it, so only this
     * command carries the other device.
     */
    private static void fromAnotherDevice(Command command, com.squareup.wire.Message request, String userId) {
        setDevice("7654321");
        Sdk.invoke(new Packet.Builder().setCmd(command).setUserId(userId)
                .setPayload(ByteString.of(request.encode())).buildPacket());
        setDevice(MeetingTestApp.device());
    }

    private static void setDevice(String deviceId) {
        // Only the device id field of the request is set; every other field is passed as null.
        Sdk.invoke(new Packet.Builder().setCmd(Command.SET_DEVICE).setPayload(ByteString.of(
                new SetDeviceRequest(deviceId, null, null, null, null, null, null).encode())).buildPacket());
    }

    @Test
    public void whenTheServerEndsTheSessionTheAppSignsInAgain() throws Exception {
        MeetingTestApp.startAgreedApp();
        String first = guest();

        AtomicBoolean told = new AtomicBoolean();
        NeoSessionExpiredObserver.registerListener(() -> told.set(true));

        fromAnotherDevice(Command.LOGOUT, new LogoutRequest.Builder().build(), first);

        MeetingTestApp.await(told::get);
        // The new guest sign-in runs against the in-process server; the guest record is read
        // once it is done.
        for (int i = 0; i < 100; i++) {
            // With the sleep, the loop runs 100 fixed rounds, about two seconds in all, and does
            // not stop early once the new guest exists.
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertNotEquals(first, guest());
        assertTrue(NeoAccountManager.getInstance().isLoggedIn());
    }

}
