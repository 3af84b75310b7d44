/*
 * Checks that a host with a bound livestream account can go live from the in-meeting page. setUp
 * turns on the live-button gate on the server from Sdk.getServer, starts the app, refreshes the
 * gates and waits until the dependency reports the gate as enabled. The test binds an account for
 * the signed-in user with a LIVE_MEETING_STREAM_SETTING packet and starts a meeting. It checks
 * that the start button is visible and the live area gone, then clicks start and confirms the
 * dialog. Finally it waits for living and checks that the live area shows.
 */
package com.ss.android.vc.meeting;

import static com.ss.android.vc.meeting.MeetingTestApp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.bytedance.lark.sdk.Sdk;
import com.norriren.meeting.app.main.MainModule;
import com.norriren.meeting.neologin.NeoAccountManager;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.LiveBindingData;
import com.ss.android.lark.pb.videoconference.v1.Packet;
import com.ss.android.lark.pb.videoconference.v1.VideoChatStreamBindingRequest;
import com.ss.android.vc.R;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.meeting.framework.manager.MeetingManager;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.video.rtc.engine.MediaServerStandIn;
import com.ss.video.rtc.engine.TestRooms;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import okio.ByteString;

/**
 * The host goes live from the in-meeting page with the livestream account bound earlier: the
 * page then shows the live label.
 */
@RunWith(RobolectricTestRunner.class)
public class LivestreamTest {
    /**
     * Kept so that tearDown can shut down the server that setUp started.
     */
    private MediaServerStandIn media;

    @Before
    public void setUp() throws Exception {
        media = TestRooms.startServer(RuntimeEnvironment.getApplication());
        // The operators show the live button.
        Sdk.getServer().featureGates.put("neo_fg2_live_button_visible", true);
        startAgreedApp();
        // The home page pulls the gates when it shows.
        MainModule.getDependency().getFeatureGatingDependency().refresh();
        // The refresh does not finish at once, so await polls until the gate reads as enabled;
        // only then does the test open a meeting page that depends on it.
        await(() -> VideoChatModuleDependency.getFeatureGatingDependency().isNeoEnable("neo_fg2_live_button_visible"));
    }

    @After
    public void tearDown() throws Exception {
        media.shutdown();
    }

    @Test
    public void theHostGoesLiveFromTheInMeetingPage() throws Exception {
        // The user bound a livestream account on the mine screen before.
        Sdk.invoke(new Packet.Builder().setCmd(Command.LIVE_MEETING_STREAM_SETTING).setUserId(NeoAccountManager.getInstance().getAccountId())
                .setPayload(ByteString.of(new VideoChatStreamBindingRequest.Builder().bindingAction(VideoChatStreamBindingRequest.BINDING_ACTION.BIND)
                        .bindingType(LiveBindingData.BINDING_TYPE.TIKTOK_APP).setAuthCode("code-1").build().encode())).buildPacket());
        // The binding is sent before the meeting starts, so the meeting begins with an account
        // already bound.
        Activity inMeeting = HostManageTest.startMeeting();
        Meeting meeting = MeetingManager.getInstance().getOnthecallMeeting();
        // Idling the main looper runs the page's posted updates before the visibility of the start
        // button and the live area is read.
        shadowOf(Looper.getMainLooper()).idle();
        View start = inMeeting.findViewById(R.id.live_start_view);
        assertEquals(View.VISIBLE, start.getVisibility());
        assertEquals(View.GONE, inMeeting.findViewById(R.id.live_area).getVisibility());

        start.performClick();
        // The start click opens a confirmation dialog, which appears asynchronously, so await
        // polls until one is showing.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog ask = ShadowDialog.getLatestDialog();
        // The right button is the one that confirms going live.
        ask.findViewById(R.id.lkui_dialog_btn_right).performClick();

        await(() -> meeting.getLivestreamControl().isLiving());
        // The main looper is idled after living is reported, so the live area's visibility
        // reflects the new state.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, inMeeting.findViewById(R.id.live_area).getVisibility());
    }
}
