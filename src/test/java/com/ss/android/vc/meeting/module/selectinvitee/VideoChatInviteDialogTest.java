/*
 * Drives the invite dialog end to end against a live SDK backend. Two guest accounts are made: the
 * first gets a display name, and the second creates a meeting. The dialog is then opened for that
 * meeting, searched, and a result row is picked and confirmed. A listener on the combined-info
 * push command collects every pushed meeting snapshot, and the first test scans them for the
 * invitee's participant entry, expecting it to be ringing with the host as inviter. The second
 * test checks that clearing the search text hides the side bar's letter tip and its cover. Both
 * tests rely on the setup's launch tasks having run first, and on waitFor to pump the main looper
 * while background work finishes.
 */
package com.ss.android.vc.meeting.module.selectinvitee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norriren.meeting.app.initiator.NotificationInitor;
import com.norriren.meeting.app.task.InitVideoChatTask;
import com.norriren.meeting.app.task.ModuleDependencyInitorTask;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.JoinMeetingRequest;
import com.ss.android.lark.pb.videoconference.v1.JoinMeetingResponse;
import com.ss.android.lark.pb.videoconference.v1.Participant;
import com.ss.android.lark.pb.videoconference.v1.ParticipantSettings;
import com.ss.android.lark.pb.videoconference.v1.ParticipantType;
import com.ss.android.lark.pb.videoconference.v1.SetUserNameRequest;
import com.ss.android.lark.pb.videoconference.v1.SetUserNameResponse;
import com.ss.android.lark.pb.videoconference.v1.VideoChatCombinedInfo;
import com.ss.android.lark.pb.videoconference.v1.VideoChatInfo;
import com.ss.android.lark.sdk.PushDispatcher;
import com.ss.android.lark.sdk.SdkSender;
import com.ss.android.lark.sdk.SdkTestUser;
import com.ss.android.vc.R;
import com.ss.android.vc.entity.InviteDialogBean;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.framework.meeting.MeetingFactory;

import java.io.IOException;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The invitee picker of a meeting: a person found by name on the server is picked and invited, and
 * the server rings them.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoChatInviteDialogTest {

    /**
     * Runs before each test so that the dependency, notification and video chat modules exist
     * before any meeting, dialog or SDK request is built.
     */
    @Before
    public void startVideoChat() {
        // As the app's launch tasks do once the policy is agreed.
        new ModuleDependencyInitorTask().execute(RuntimeEnvironment.getApplication());
        NotificationInitor.init(RuntimeEnvironment.getApplication());
        new InitVideoChatTask().execute(RuntimeEnvironment.getApplication());
    }

    /**
     * Polls by idling the main looper and sleeping 10 ms, for at most 300 rounds, so it gives up
     * after about 3 seconds of sleep plus looper work. The condition is checked before each round,
     * so a condition that is already true returns at once. On timeout it returns silently, and the
     * caller's next assertion reports the failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    /**
     * Measures at exactly 1080 by 1920 and lays the view out at that size. A RecyclerView creates
     * its row views only during layout, so without this getChildAt(0) would return null.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void foundPersonIsPickedAndInvited() throws Exception {
        // The returned id is the invitee's, and the name set next is what the dialog's search must
        // match. The inviter assertion at the end expects requests to go out as the most recently
        // created guest, so the second guest below acts as host and inviter.
        String alice = SdkTestUser.newGuest();
        SetUserNameRequest.Builder name = new SetUserNameRequest.Builder();
        name.name = "Alice Wong";
        SdkSender.sendRequestSync(Command.SET_USER_NAME, name, SetUserNameResponse.ADAPTER::decode);
        String host = SdkTestUser.newGuest();
        // JOIN_VC_CREATE_ONLY makes a new meeting with the host as a guest participant; only the
        // meeting's id is used afterwards.
        JoinMeetingResponse created = SdkSender.sendRequestSync(Command.JOIN_MEETING, new JoinMeetingRequest.Builder()
                .joinType(JoinMeetingRequest.JoinType.JOIN_VC_CREATE_ONLY)
                .creationMetaData(new JoinMeetingRequest.CreationMetaData(VideoChatInfo.Type.MEET, "weekly", null, null, null, null, null))
                .selfParticipantInfo(new JoinMeetingRequest.SelfParticipantInfo(ParticipantType.NEO_GUEST_USER,
                        new ParticipantSettings.Builder().microphoneMuted(false).build())), JoinMeetingResponse.ADAPTER::decode);
        String meetingId = created.video_chat_info.id;
        VideoChat videoChat = new VideoChat();
        videoChat.setId(meetingId);

        // Holds up to 16 decoded snapshots, decoded in the listener so that the scan below reads
        // typed participants.
        BlockingQueue<VideoChatCombinedInfo> pushes = new ArrayBlockingQueue<>(16);
        PushDispatcher.getInstance().registerListener(Command.PUSH_VIDEO_CHAT_COMBINED_INFO, (data, contextId, publicLog, debugLog) -> {
            try {
                pushes.add(VideoChatCombinedInfo.ADAPTER.decode(data));
            } catch (IOException e) {
                // The listener lambda cannot throw the checked IOException, so a push that fails
                // to decode is rethrown as an unchecked AssertionError.
                throw new AssertionError(e);
            }
        });
        // The finally block removes the listener even when an assertion fails, so it stops
        // collecting into this test's queue once the test ends.
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            // The meeting holds its video chat once the state machine hands it over.
            Meeting meeting = MeetingFactory.create(videoChat);
            // Gives the meeting its video chat directly, as the state machine does in the app, so
            // the dialog works against this meeting's id.
            meeting.updateVideoChat(videoChat);
            VideoChatInviteDialog dialog = new VideoChatInviteDialog(activity, meeting)
                    .setVideoChatInviteData(new InviteDialogBean(meetingId, "", 10, 1, InviteDialogBean.fromType.normal,
                            VideoChat.VendorType.RTC.getNumber(), false));
            dialog.show();
            // Runs the work that showing the dialog posted, so that isShowing and the views looked
            // up below are ready.
            ShadowLooper.idleMainLooper();
            assertTrue(dialog.isShowing());

            EditText search = dialog.findViewById(R.id.search_et);
            search.setText("alice");
            RecyclerView results = dialog.findViewById(R.id.search_result_rv);
            // Search results arrive asynchronously after the text change. Waiting for a first item
            // and then asserting exactly one shows the search matched only the named guest.
            waitFor(() -> results.getAdapter().getItemCount() > 0);
            assertEquals(1, results.getAdapter().getItemCount());
            layout(results);
            View row = results.getChildAt(0);
            assertEquals("Alice Wong", ((TextView) row.findViewById(R.id.member_name)).getText().toString());

            row.performClick();
            // Drops every push collected so far, such as the one from creating the meeting, so the
            // scan below sees only what arrives from here on.
            pushes.clear();
            // A moment later the person taps invite (the button ignores taps within half a second
            // of the last).
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            dialog.findViewById(R.id.confirm).performClick();
            // The dialog dismisses itself once the invite is sent; waiting for that also gives the
            // server time to push the updated participant list.
            waitFor(() -> !dialog.isShowing());
            assertFalse(dialog.isShowing());

            // Snapshots are scanned oldest first and a later match overwrites an earlier one, so
            // invited ends up as the invitee's entry in the newest push that lists them.
            Participant invited = null;
            for (VideoChatCombinedInfo pushed : pushes) {
                for (Participant p : pushed.in_meeting_info.participants) {
                    if (alice.equals(p.id)) {
                        invited = p;
                    }
                }
            }
            assertNotNull(invited);
            assertEquals(Participant.Status.RINGING, invited.status);
            assertEquals(host, invited.inviter_id);
        } finally {
            PushDispatcher.getInstance().unregisterListener(Command.PUSH_VIDEO_CHAT_COMBINED_INFO);
        }
    }

    @Test
    public void closingASearchLeavesNoLetterTipOverTheList() throws Exception {
        // Repeats the first test's setup without a push listener, since this test only inspects
        // the dialog's views.
        SdkTestUser.newGuest();
        SetUserNameRequest.Builder name = new SetUserNameRequest.Builder();
        name.name = "Bea Quist";
        SdkSender.sendRequestSync(Command.SET_USER_NAME, name, SetUserNameResponse.ADAPTER::decode);
        SdkTestUser.newGuest();
        JoinMeetingResponse created = SdkSender.sendRequestSync(Command.JOIN_MEETING, new JoinMeetingRequest.Builder()
                .joinType(JoinMeetingRequest.JoinType.JOIN_VC_CREATE_ONLY)
                .creationMetaData(new JoinMeetingRequest.CreationMetaData(VideoChatInfo.Type.MEET, "weekly", null, null, null, null, null))
                .selfParticipantInfo(new JoinMeetingRequest.SelfParticipantInfo(ParticipantType.NEO_GUEST_USER,
                        new ParticipantSettings.Builder().microphoneMuted(false).build())), JoinMeetingResponse.ADAPTER::decode);
        VideoChat videoChat = new VideoChat();
        videoChat.setId(created.video_chat_info.id);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Meeting meeting = MeetingFactory.create(videoChat);
        meeting.updateVideoChat(videoChat);
        VideoChatInviteDialog dialog = new VideoChatInviteDialog(activity, meeting)
                .setVideoChatInviteData(new InviteDialogBean(videoChat.getId(), "", 10, 1, InviteDialogBean.fromType.normal,
                        VideoChat.VendorType.RTC.getNumber(), false));
        dialog.show();
        ShadowLooper.idleMainLooper();

        EditText search = dialog.findViewById(R.id.search_et);
        search.setText("bea");
        RecyclerView results = dialog.findViewById(R.id.search_result_rv);
        waitFor(() -> results.getAdapter().getItemCount() > 0);
        assertEquals(1, results.getAdapter().getItemCount());
        // Emptying the field closes the search and returns the dialog to its full list.
        search.setText("");
        ShadowLooper.idleMainLooper();
        // assertNotEquals accepts both GONE and INVISIBLE, so only a tip or cover left visible
        // over the list fails.
        assertNotEquals(View.VISIBLE, dialog.findViewById(R.id.quickSideBarTipsView).getVisibility());
        assertNotEquals(View.VISIBLE, dialog.findViewById(R.id.quickSideBarViewCover).getVisibility());
    }
}
