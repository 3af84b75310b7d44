/*
 * Drives a full meeting, from start to leave, for a signed-in user. setUp starts the media server
 * and signs in through startSignedInApp, which returns the passport server; tearDown stops both
 * servers. The test launches a meeting as the home page would, then builds each page from the
 * intent that nextStarted returns, so the preview page leads to the meeting page. It mutes, hangs
 * up and confirms leaving. Once the meeting list is empty and the page is destroyed, it checks
 * that a feedback page was started for the same meeting.
 */
package com.ss.android.vc.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import com.bytedance.lark.sdk.Sdk;
import com.norriren.meeting.app.initiator.AppLauncher;
import com.norriren.meeting.app.main.authorization.Authorizationer;
import com.norriren.meeting.integrator.provider.DeviceModuleProvider;
import com.norriren.meeting.neologin.NeoAccountManager;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.GuestLoginRequest;
import com.ss.android.lark.pb.videoconference.v1.GuestLoginResponse;
import com.ss.android.lark.pb.videoconference.v1.JoinMeetingRequest;
import com.ss.android.lark.pb.videoconference.v1.JoinMeetingResponse;
import com.ss.android.lark.pb.videoconference.v1.Packet;
import com.ss.android.lark.pb.videoconference.v1.ParticipantSettings;
import com.ss.android.lark.pb.videoconference.v1.ParticipantType;
import com.ss.android.lark.pb.videoconference.v1.VideoChatInfo;
import com.ss.android.vc.R;
import com.ss.android.lark.pb.videoconference.v1.CreateVideoChatRequest;
import com.ss.android.vc.business.bytertc.meeting.ByteRTCMeetingActivity;
import com.ss.android.vc.business.bytertc.single.ByteRTCVideoChatActivity;
import com.ss.android.vc.entity.MeetingSpaceMetadata;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.meeting.framework.manager.MeetingManager;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.feedback.FeedbackDialog;
import com.ss.android.vc.meeting.module.feedback.MeetingFeedbackDialogActivity;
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
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import okio.ByteString;

import static com.ss.android.vc.meeting.MeetingTestApp.*;

/** Starting a meeting from the home page: preview, in the meeting, mute, leave, feedback. */
@RunWith(RobolectricTestRunner.class)
public class StartMeetingTest {
    private MediaServerStandIn media;
    private PassportStubServer passport;

    @Before
    public void setUp() throws Exception {
        media = TestRooms.startServer(RuntimeEnvironment.getApplication());
        passport = startSignedInApp("13800000012");
    }

    @After
    public void tearDown() throws Exception {
        media.shutdown();
        passport.stop();
    }

    @Test
    public void startAMeetingFromTheHomeButtonMuteAndLeave() throws Exception {
        // A plain Activity gives launchVideoMeeting the context it launches from. The trailing
        // random UUID makes each launch carry a distinct value.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // As the home page's start button does.
        VideoChatService.inst().launchVideoMeeting(home, "0", MeetingSpaceMetadata.IDType.GROUP_ID, "", "create_meeting",
                UUID.randomUUID().toString());
        // Robolectric records started intents instead of running them, so nextStarted returns the
        // intent the app started and the page is built from it. The preview's meeting button leads
        // to the meeting page in the same way.
        Activity preview = Robolectric.buildActivity(MeetingPreviewLaunchActivity.class,
                nextStarted(MeetingPreviewLaunchActivity.class)).setup().get();
        preview.findViewById(R.id.btn_meeting).performClick();

        // The controller is kept so the page's lifecycle can be driven through destroy at the end.
        ActivityController<ByteRTCMeetingActivity> page = Robolectric.buildActivity(ByteRTCMeetingActivity.class,
                nextStarted(ByteRTCMeetingActivity.class)).setup();
        Activity inMeeting = page.get();
        // Entering the meeting finishes the preview page while the meeting page stays open, and
        // MeetingManager then holds a meeting on the call.
        assertTrue(preview.isFinishing());
        assertFalse(inMeeting.isFinishing());
        Meeting meeting = MeetingManager.getInstance().getOnthecallMeeting();
        assertNotNull(meeting);

        // The mute state is read before the click, so the test holds whether the meeting starts
        // muted or not; await waits only for the state to flip.
        boolean muted = meeting.getMeetingSpecificData().isAudioMuted();
        inMeeting.findViewById(R.id.audio).performClick();
        await(() -> meeting.getMeetingSpecificData().isAudioMuted() != muted);

        inMeeting.findViewById(R.id.hangup).performClick();
        // Idling runs the hangup click so the leave dialog is showing before getLatestDialog is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // The host is asked before leaving.
        ShadowDialog.getLatestDialog().findViewById(R.id.leave_meeting).performClick();
        // Both conditions are awaited rather than asserted, because the leave need not finish
        // within the click. The meeting list must empty and the page must then be finishing.
        await(() -> MeetingManager.getInstance().getMeetings().isEmpty());
        await(inMeeting::isFinishing);
        // The page closes, and the user is asked how the meeting went.
        page.pause().stop().destroy();
        Intent feedback = nextStarted(MeetingFeedbackDialogActivity.class);
        // The feedback intent carries the meeting as a serialized VideoChat, and its id must equal
        // the id of the meeting that just ended.
        assertEquals(meeting.getMeetingId(),
                ((VideoChat) feedback.getSerializableExtra(FeedbackDialog.VIDEO_CHAT_INFO)).getId());
    }

}
