/*
 * Places a one-to-one call from this device to a second guest made by anotherPerson. It plays the
 * callee's side with UPDATE_VIDEO_CHAT packets sent under the callee's user id: ACCEPT to answer
 * and LEAVE to hang up. The call page is a single ByteRTCVideoChatActivity held through its
 * controller. That controller receives a second intent when the call connects and is torn down by
 * hand at the end. The Meeting is taken while it is still calling and kept, because after the
 * hang-up MeetingManager lists none.
 */
package com.ss.android.vc.meeting;

import static com.ss.android.vc.meeting.MeetingTestApp.anotherPerson;
import static com.ss.android.vc.meeting.MeetingTestApp.await;
import static com.ss.android.vc.meeting.MeetingTestApp.nextStarted;
import static com.ss.android.vc.meeting.MeetingTestApp.startSignedInApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.bytedance.lark.sdk.Sdk;
import com.ss.android.lark.chat.entity.chatter.Chatter;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.Packet;
import com.ss.android.lark.pb.videoconference.v1.UpdateVideoChatRequest;
import com.ss.android.vc.R;
import com.ss.android.vc.business.bytertc.single.ByteRTCVideoChatActivity;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.meeting.framework.manager.MeetingManager;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.feedback.FeedbackDialog;
import com.ss.android.vc.meeting.module.feedback.FeedbackDialogActivity;
import com.ss.android.vc.service.impl.VideoChatService;
import com.ss.video.rtc.engine.MediaServerStandIn;
import com.ss.video.rtc.engine.TestRooms;
import com.ss.lark.signinsdk.stub.PassportStubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import okio.ByteString;

/** The one-to-one call this device makes: it rings the callee, who answers and then hangs up. */
@RunWith(RobolectricTestRunner.class)
public class OutgoingCallTest {
    private MediaServerStandIn media;
    private PassportStubServer passport;

    @Before
    public void setUp() throws Exception {
        media = TestRooms.startServer(RuntimeEnvironment.getApplication());
        passport = startSignedInApp("13800000013");
    }

    @After
    public void tearDown() throws Exception {
        media.shutdown();
        passport.stop();
    }

    /** The callee does the action on the call from their own device. */
    private static void callee(String callee, String callId, UpdateVideoChatRequest.Action action) {
        Sdk.invoke(new Packet.Builder().setCmd(Command.UPDATE_VIDEO_CHAT).setUserId(callee)
                .setPayload(ByteString.of(new UpdateVideoChatRequest.Builder().videoChatId(callId).action(action).build().encode()))
                .buildPacket());
    }

    @Test
    public void theCalleeAnswersAndHangsUp() throws Exception {
        String callee = anotherPerson();
        // A Chatter holding only an id and a display name is what launchVideoChat gets here.
        Chatter chatter = new Chatter();
        chatter.setId(callee);
        chatter.setName("Bo");
        // As a contact's call button does.
        VideoChatService.inst().launchVideoChat(chatter, callee, "contact", false, false);
        // The controller is kept as well as the activity, because the in-call intent and the final
        // pause, stop and destroy all go through it.
        ActivityController<ByteRTCVideoChatActivity> controller = Robolectric.buildActivity(ByteRTCVideoChatActivity.class,
                nextStarted(ByteRTCVideoChatActivity.class)).setup();
        Activity call = controller.get();
        await(() -> MeetingManager.getInstance().hasMeetingCalling());
        // The first listed meeting is taken as this call, once hasMeetingCalling has held.
        Meeting meeting = MeetingManager.getInstance().getMeetings().get(0);
        // The server has made the call.
        await(() -> !meeting.getMeetingId().isEmpty());
        // On the caller's ringing page the accept button is gone.
        assertEquals(View.GONE, call.findViewById(R.id.calling_accept).getVisibility());

        callee(callee, meeting.getMeetingId(), UpdateVideoChatRequest.Action.ACCEPT);
        await(meeting::isOnTheCall);
        // The call page turns to the in-call screen.
        controller.newIntent(nextStarted(ByteRTCVideoChatActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(call.findViewById(R.id.hangup).isShown());

        callee(callee, meeting.getMeetingId(), UpdateVideoChatRequest.Action.LEAVE);
        await(() -> MeetingManager.getInstance().getMeetings().isEmpty());
        // Finishing only marks the page; the controller then runs pause, stop and destroy as the
        // system would, before the feedback intent is looked for.
        await(call::isFinishing);
        // The page closes, and the caller is asked how the call went.
        controller.pause().stop().destroy();
        // nextStarted drops any other started activities until it reaches FeedbackDialogActivity,
        // whose extra must name this call.
        Intent feedback = nextStarted(FeedbackDialogActivity.class);
        assertEquals(meeting.getMeetingId(),
                ((VideoChat) feedback.getSerializableExtra(FeedbackDialog.VIDEO_CHAT_INFO)).getId());
    }
}
