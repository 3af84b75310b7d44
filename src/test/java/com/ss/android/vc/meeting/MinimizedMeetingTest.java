package com.ss.android.vc.meeting;

import static com.ss.android.vc.meeting.MeetingTestApp.await;
import static com.ss.android.vc.meeting.MeetingTestApp.nextStarted;
import static com.ss.android.vc.meeting.MeetingTestApp.startSignedInApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.bytedance.lark.sdk.Sdk;
import com.norriren.meeting.neologin.NeoAccountManager;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.Packet;
import com.ss.android.lark.pb.videoconference.v1.UpdateVideoChatRequest;
import com.ss.android.vc.R;
import com.ss.android.vc.business.bytertc.meeting.ByteRTCMeetingActivity;
import com.ss.android.vc.entity.MeetingSpaceMetadata;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.meeting.framework.manager.MeetingManager;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.feedback.FeedbackDialog;
import com.ss.android.vc.meeting.module.feedback.MeetingFeedbackDialogActivity;
import com.ss.android.vc.meeting.module.floatingwindow.GeneralFloatingWindow;
import com.ss.android.vc.meeting.module.preview.launch.MeetingPreviewLaunchActivity;
import com.ss.android.vc.service.impl.VideoChatService;
import com.ss.video.rtc.engine.MediaServerStandIn;
import com.ss.video.rtc.engine.TestRooms;
import com.ss.lark.signinsdk.stub.PassportStubServer;

import java.time.Duration;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import okio.ByteString;

/**
 * A signed-in user's meeting started from home, minimized to its floating window, ends there: the
 * window goes and the meeting's feedback page opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MinimizedMeetingTest {
    private MediaServerStandIn media;
    /**
     * Handed back by startSignedInApp; the test owns it and stops it in tearDown.
     */
    private PassportStubServer passport;

    @Before
    public void setUp() throws Exception {
        media = TestRooms.startServer(RuntimeEnvironment.getApplication());
        passport = startSignedInApp("13800000011");
    }

    @After
    public void tearDown() throws Exception {
        media.shutdown();
        passport.stop();
    }

    @Test
    public void minimizedMeetingEndsInItsFloatingWindow() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // As the home page's start button does.
        VideoChatService.inst().launchVideoMeeting(home, "0", MeetingSpaceMetadata.IDType.GROUP_ID, "", "create_meeting",
                UUID.randomUUID().toString());
        Activity preview = Robolectric.buildActivity(MeetingPreviewLaunchActivity.class,
                nextStarted(MeetingPreviewLaunchActivity.class)).setup().get();
        preview.findViewById(R.id.btn_meeting).performClick();
        Activity inMeeting = Robolectric.buildActivity(ByteRTCMeetingActivity.class,
                nextStarted(ByteRTCMeetingActivity.class)).setup().get();
        // Kept in a local because the meeting id and floating window are still read after
        // MeetingManager no longer lists the meeting.
        Meeting meeting = MeetingManager.getInstance().getOnthecallMeeting();

        // The user has let the app draw over other apps.
        ShadowSettings.setCanDrawOverlays(true);
        // The overlay setting is made before this click, so the app's check already sees drawing
        // allowed when it minimizes.
        inMeeting.findViewById(R.id.minimize).performClick();
        // One second of looper time runs the minimize's delayed work, after which the page must be
        // finishing and the bubble shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(inMeeting.isFinishing());
        GeneralFloatingWindow window = meeting.getGeneralFloatingWindow();
        assertTrue(window.isFloatBubbleShown());

        // The host ends the meeting from another of their devices.
        Sdk.invoke(new Packet.Builder().setCmd(Command.UPDATE_VIDEO_CHAT).setUserId(NeoAccountManager.getInstance().getAccountId())
                .setPayload(ByteString.of(new UpdateVideoChatRequest.Builder().videoChatId(meeting.getMeetingId())
                        .action(UpdateVideoChatRequest.Action.END).build().encode()))
                .buildPacket());
        // The meeting must first leave MeetingManager; the bubble is then polled on its own rather
        // than read once, so its removal is given the same wait.
        await(() -> MeetingManager.getInstance().getMeetings().isEmpty());
        await(() -> !window.isFloatBubbleShown());
        // The signed-in user is asked how the meeting went.
        Intent feedback = nextStarted(MeetingFeedbackDialogActivity.class);
        // The feedback intent carries a serialized VideoChat under FeedbackDialog.VIDEO_CHAT_INFO,
        // and its id must be the ended meeting's.
        assertEquals(meeting.getMeetingId(),
                ((VideoChat) feedback.getSerializableExtra(FeedbackDialog.VIDEO_CHAT_INFO)).getId());
        // Building the feedback activity from that intent and finding it not finishing shows the
        // page accepts the intent instead of closing straight away.
        assertFalse(Robolectric.buildActivity(MeetingFeedbackDialogActivity.class, feedback).setup().get().isFinishing());
    }
}
