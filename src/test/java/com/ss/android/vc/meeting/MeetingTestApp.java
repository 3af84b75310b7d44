package com.ss.android.vc.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import com.bytedance.lark.sdk.Sdk;
import com.norriren.meeting.StartApp;
import com.norriren.meeting.app.initiator.AppLauncher;
import com.norriren.meeting.app.main.authorization.Authorizationer;
import com.norriren.meeting.integrator.provider.DeviceModuleProvider;
import com.norriren.meeting.neologin.NeoAccountManager;
import com.norriren.meeting.neologin.guest.IGuestLoginListener;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.GuestLoginRequest;
import com.ss.android.lark.pb.videoconference.v1.GuestLoginResponse;
import com.ss.android.lark.pb.videoconference.v1.JoinMeetingRequest;
import com.ss.android.lark.pb.videoconference.v1.JoinMeetingResponse;
import com.ss.android.lark.pb.videoconference.v1.Packet;
import com.ss.android.lark.pb.videoconference.v1.SetDeviceRequest;
import com.ss.android.lark.pb.videoconference.v1.ParticipantSettings;
import com.ss.android.lark.pb.videoconference.v1.ParticipantType;
import com.ss.android.lark.pb.videoconference.v1.VideoChatInfo;
import com.ss.android.vc.R;
import com.ss.android.lark.pb.videoconference.v1.CreateVideoChatRequest;
import com.ss.android.vc.business.bytertc.meeting.ByteRTCMeetingActivity;
import com.ss.android.vc.business.bytertc.single.ByteRTCVideoChatActivity;
import com.ss.android.vc.entity.MeetingSpaceMetadata;
import com.ss.android.vc.meeting.framework.manager.MeetingManager;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.preview.MeetingPreviewBaseActivity;
import com.ss.android.vc.meeting.module.preview.launch.MeetingPreviewLaunchActivity;
import com.ss.android.vc.meeting.module.preview.meetingnumber.MeetingPreviewMeetingNumberActivity;
import com.ss.android.vc.service.impl.VideoChatService;
import com.ss.video.rtc.engine.MediaServerStandIn;
import com.ss.video.rtc.engine.TestRooms;
import com.ss.lark.signinsdk.stub.PassportStubServer;

import java.io.IOException;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import okio.ByteString;

/**
 * The app as it runs once the user has agreed to the policy: its launcher runs, it signs in as a
 * guest; and the steps the meeting tests share.
 */
public final class MeetingTestApp {
    /** This device's id, as the app log gave it at the start. */
    public static String device() {
        return DeviceModuleProvider.getDeviceModule().getDeviceIdService().getDeviceId();
    }

    private MeetingTestApp() {
    }

    /** Runs the main looper until done holds, while the SDK and engine threads answer. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The app after the user agreed to the policy: its launcher runs, and it signs in as a guest. */
    public static void startAgreedApp() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Authorizationer.markPolicyAgreed(app);
        AppLauncher launcher = new AppLauncher();
        launcher.onAttachBaseContext(app);
        launcher.beforeOnCreate(app);
        launcher.afterOnCreate(app);
        // The guest sign-in the start makes (InitImSdkTask), awaited here.
        AtomicReference<String> signedIn = new AtomicReference<>();
        NeoAccountManager.getInstance().getGuestManager().guestLogin(new IGuestLoginListener() {
            @Override
            public void onSuccess() {
                signedIn.set("ok");
            }

            @Override
            public void onError(int code) {
                signedIn.set("error " + code);
            }
        });
        await(() -> signedIn.get() != null);
        assertEquals("ok", signedIn.get());
        await(() -> NeoAccountManager.getInstance().isLoggedIn());
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
    }

    /**
     * The app of a person who agreed to the policy and signed in, started again after the sign-in.
     *
     * @return the passport stand-in, to be stopped by the caller
     */
    public static PassportStubServer startSignedInApp(String phone) throws Exception {
        PassportStubServer passport = StartApp.agreeAndLogIn(phone);
        StartApp.restart();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // A phone's window is in touch mode; Robolectric's starts out of it, where the preview's
        // title field takes the focus back after each layout and the frames never end.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        return passport;
    }

    public static Intent nextStarted(Class<?> activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && intent.getComponent().getClassName().equals(activity.getName())) {
                next[0] = intent;
            }
            return next[0] != null;
        });
        return next[0];
    }

    /** Another person, on another device. */
    public static String anotherPerson() throws IOException {
        // The server stand-in binds a guest to the device set last.
        setDevice("7654321");
        Packet login = Sdk.invoke(new Packet.Builder().setCmd(Command.GUEST_LOGIN)
                .setPayload(ByteString.of(new GuestLoginRequest.Builder().build().encode())).buildPacket());
        setDevice(device());
        return GuestLoginResponse.ADAPTER.decode(login.payload.toByteArray()).user_id;
    }

    /** Calls this app's user from the caller; returns the call's id. */
    public static String callMe(String caller) throws IOException {
        Packet called = Sdk.invoke(new Packet.Builder().setCmd(Command.CREATE_VIDEO_CHAT).setUserId(caller)
                .setPayload(ByteString.of(new CreateVideoChatRequest.Builder().type(VideoChatInfo.Type.CALL)
                        .userIds(Collections.singletonList(NeoAccountManager.getInstance().getAccountId())).build().encode()))
                .buildPacket());
        return VideoChatInfo.ADAPTER.decode(called.payload.toByteArray()).id;
    }

    private static void setDevice(String deviceId) {
        Sdk.invoke(new Packet.Builder().setCmd(Command.SET_DEVICE).setPayload(ByteString.of(
                new SetDeviceRequest(deviceId, null, null, null, null, null, null).encode())).buildPacket());
    }

}
