/*
 * Runs the post-call rating flow end to end against the test SDK server. The app's launch tasks
 * start the video-chat module, a guest creates a meeting and the feedback reasons are loaded.
 * FeedbackDialog then starts the dialog activity, where a bad rating with the first reason is
 * confirmed. The request the server stored for that meeting and user is checked last. Parts of the
 * flow finish later, so waitFor polls while pumping the main looper.
 */
package com.ss.android.vc.meeting.module.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bytedance.lark.sdk.Sdk;
import com.norriren.meeting.app.initiator.NotificationInitor;
import com.norriren.meeting.app.task.InitVideoChatTask;
import com.norriren.meeting.app.task.ModuleDependencyInitorTask;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.JoinMeetingRequest;
import com.ss.android.lark.pb.videoconference.v1.JoinMeetingResponse;
import com.ss.android.lark.pb.videoconference.v1.ParticipantSettings;
import com.ss.android.lark.pb.videoconference.v1.ParticipantType;
import com.ss.android.lark.pb.videoconference.v1.SubmitFeedbacksRequest;
import com.ss.android.lark.pb.videoconference.v1.VideoChatInfo;
import com.ss.android.lark.sdk.SdkSender;
import com.ss.android.lark.sdk.SdkTestUser;
import com.ss.android.vc.R;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.net.service.VcBizService;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * After a call the user rates it: the reasons come from the server, a bad rating with a picked
 * reason reaches the server for that meeting.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackDialogActivityTest {

    /**
     * Runs before each test so the dependency wiring, notifications and video-chat module are set
     * up, in this order, before any request is sent.
     */
    @Before
    public void startVideoChat() {
        // As the app's launch tasks do once the policy is agreed.
        new ModuleDependencyInitorTask().execute(RuntimeEnvironment.getApplication());
        NotificationInitor.init(RuntimeEnvironment.getApplication());
        new InitVideoChatTask().execute(RuntimeEnvironment.getApplication());
    }

    /**
     * Polls at most 200 times, 10 ms apart, which gives about two seconds. Each round first idles
     * the main looper so posted callbacks can run. On timeout it returns silently, which is why
     * callers assert the condition again afterwards.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    @Test
    public void badRatingWithAReasonReachesTheServer() throws Exception {
        // A fresh guest identity, whose id later forms half of the key under which the server
        // stores the feedback.
        String user = SdkTestUser.newGuest();
        // Creates the meeting synchronously as that guest with the microphone on. The reply is
        // decoded with the protobuf adapter, and only its video chat id is used.
        JoinMeetingResponse created = SdkSender.sendRequestSync(Command.JOIN_MEETING, new JoinMeetingRequest.Builder()
                .joinType(JoinMeetingRequest.JoinType.JOIN_VC_CREATE_ONLY)
                .creationMetaData(new JoinMeetingRequest.CreationMetaData(VideoChatInfo.Type.MEET, "weekly", null, null, null, null, null))
                .selfParticipantInfo(new JoinMeetingRequest.SelfParticipantInfo(ParticipantType.NEO_GUEST_USER,
                        new ParticipantSettings.Builder().microphoneMuted(false).build())), JoinMeetingResponse.ADAPTER::decode);
        String meetingId = created.video_chat_info.id;

        // Starts loading the feedback reasons. The dialog reports its data as not ready until they
        // arrive, so the test waits before showing it.
        VcBizService.initForFeedback();
        waitFor(() -> !FeedbackDialog.feedbackDataNotReady());
        assertFalse(FeedbackDialog.feedbackDataNotReady());

        VideoChat videoChat = new VideoChat();
        videoChat.setId(meetingId);
        // The VideoChat carries only the meeting id. show is expected to start
        // FeedbackDialogActivity, and that intent is taken from the shadow application's list of
        // started activities.
        FeedbackDialog.getInstance().show(videoChat);
        Intent started = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FeedbackDialogActivity.class.getName(), started.getComponent().getClassName());

        // The activity is built from the captured intent, so it receives what show put into it.
        FeedbackDialogActivity activity = Robolectric.buildActivity(FeedbackDialogActivity.class, started).setup().get();
        // After the bad rating and an idle, the negative-reason list is read from the activity.
        activity.findViewById(R.id.feed_back_bad).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView reasons = activity.findViewById(R.id.feedback_negative_reasons);
        // The list is measured and laid out at 1080 by 1920 so that it has child rows and
        // getChildAt(0) returns the first reason.
        reasons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        reasons.layout(0, 0, 1080, 1920);
        // Reads the key of the first loaded reason, which matches the first row; it is the one key
        // the server must receive.
        String firstKey = FeedbackDialog.getInstance().getVideoChatReasons().get(0).key;
        reasons.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.confirm_feed_back).performClick();

        // The server stores feedback under "meetingId/userId", which ties the stored request to
        // this meeting and this guest.
        waitFor(() -> Sdk.getServer().callFeedbacks.containsKey(meetingId + "/" + user));
        SubmitFeedbacksRequest stored = Sdk.getServer().callFeedbacks.get(meetingId + "/" + user);
        assertNotNull(stored);
        assertEquals(SubmitFeedbacksRequest.Quality.Bad, stored.quality);
        assertEquals(Collections.singletonList(firstKey), stored.av_keys);
    }
}
