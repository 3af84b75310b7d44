/*
 * Prepares a second guest with a display name and adds them to this user's contacts, both through
 * SDK packets. It then starts a meeting, opens the participants dialog, searches for that name and
 * presses the call button on the single result. ringing asks the server, with a
 * JOIN_MEETING_PRE_CHECK packet sent as this user, whether that person is listed as RINGING in the
 * meeting. The results sit in a RecyclerView inside a dialog, which the test measures and lays out
 * at 1080 by 1920 before reading rows. A second search checks that the same row now shows the
 * calling state.
 */
package com.ss.android.vc.meeting;

import static com.ss.android.vc.meeting.MeetingTestApp.anotherPerson;
import static com.ss.android.vc.meeting.MeetingTestApp.await;
import static com.ss.android.vc.meeting.MeetingTestApp.startAgreedApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bytedance.lark.sdk.Sdk;
import com.norriren.meeting.neologin.NeoAccountManager;
import com.ss.android.lark.pb.videoconference.v1.AddNeoContactsRequest;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.JoinMeetingPreCheckRequest;
import com.ss.android.lark.pb.videoconference.v1.JoinMeetingPreCheckResponse;
import com.ss.android.lark.pb.videoconference.v1.Packet;
import com.ss.android.lark.pb.videoconference.v1.Participant;
import com.ss.android.lark.pb.videoconference.v1.SetUserNameRequest;
import com.ss.android.vc.R;
import com.ss.android.vc.meeting.framework.manager.MeetingManager;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.video.rtc.engine.MediaServerStandIn;
import com.ss.video.rtc.engine.TestRooms;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import okio.ByteString;

/** The search of the participants list in a running meeting: a contact found by name is rung. */
@RunWith(RobolectricTestRunner.class)
public class SearchInviteTest {
    private MediaServerStandIn media;

    @Before
    public void setUp() throws Exception {
        media = TestRooms.startServer(RuntimeEnvironment.getApplication());
        startAgreedApp();
    }

    @After
    public void tearDown() throws Exception {
        media.shutdown();
    }

    /** Whether the server rings the person to join the meeting. */
    private static boolean ringing(String meetingId, String id) {
        // The pre-check is sent under this account's id and names the meeting by its meeting id.
        Packet answer = Sdk.invoke(new Packet.Builder().setCmd(Command.JOIN_MEETING_PRE_CHECK)
                .setUserId(NeoAccountManager.getInstance().getAccountId())
                .setPayload(ByteString.of(new JoinMeetingPreCheckRequest(meetingId,
                        JoinMeetingPreCheckRequest.JoinMeetingCheckIDType.MeetingID).encode())).buildPacket());
        try {
            // True only for a participant with the given id whose status is RINGING; a person not
            // yet listed, or listed with another status, gives false, and a payload that does not
            // decode fails the test.
            for (Participant p : JoinMeetingPreCheckResponse.ADAPTER.decode(answer.payload.toByteArray()).video_chat_info.participants) {
                if (id.equals(p.id) && p.status == Participant.Status.RINGING) {
                    return true;
                }
            }
            return false;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theHostFindsAContactAndCallsThemIntoTheMeeting() throws Exception {
        String alice = anotherPerson();
        SetUserNameRequest.Builder name = new SetUserNameRequest.Builder();
        // The builder's field is set directly; SET_USER_NAME sent under the other guest's id gives
        // them the name the search will match.
        name.name = "Alice Wong";
        Sdk.invoke(new Packet.Builder().setCmd(Command.SET_USER_NAME).setUserId(alice)
                .setPayload(ByteString.of(name.build().encode())).buildPacket());
        AddNeoContactsRequest.Builder add = new AddNeoContactsRequest.Builder();
        add.userIds.add(alice);
        // NEO_ADD_CONTACTS goes under this account's id, adding the other guest to this user's
        // contacts before the meeting starts.
        Sdk.invoke(new Packet.Builder().setCmd(Command.NEO_ADD_CONTACTS).setUserId(NeoAccountManager.getInstance().getAccountId())
                .setPayload(ByteString.of(add.build().encode())).buildPacket());
        Activity inMeeting = HostManageTest.startMeeting();
        Meeting meeting = MeetingManager.getInstance().getOnthecallMeeting();

        inMeeting.findViewById(R.id.participant).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The participants list opens as a dialog, taken as the latest one after the main looper
        // has run.
        Dialog participants = ShadowDialog.getLatestDialog();
        View searchBar = participants.findViewById(R.id.search_bar_normal);
        searchBar.performClick();
        ((EditText) participants.findViewById(R.id.search_et)).setText("alice");
        RecyclerView results = participants.findViewById(R.id.search_result_rv);
        // The adapter count is polled because the search result comes back through the SDK;
        // exactly one match is expected for the lowercase query.
        await(() -> results.getAdapter().getItemCount() == 1);
        // Until it is measured and laid out the RecyclerView has no child views and getChildAt(0)
        // would be null; a fixed 1080 by 1920 size gives it room to place the row.
        results.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        results.layout(0, 0, 1080, 1920);
        View row = results.getChildAt(0);
        assertEquals("Alice Wong", ((TextView) row.findViewById(R.id.member_name)).getText().toString());

        row.findViewById(R.id.call_button).performClick();
        // The server's participant list is asked directly, so the ring is checked on the server
        // and not only in this page.
        await(() -> ringing(meeting.getVideoChat().getId(), alice));
        // The search closes and the list's search bar shows again.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        // The search bar being visible again, with the dialog still showing, shows the search
        // closed without closing the list.
        assertEquals(View.VISIBLE, searchBar.getVisibility());
        assertTrue(participants.isShowing());

        // Searched again, the person's row shows that they are being called.
        searchBar.performClick();
        ((EditText) participants.findViewById(R.id.search_et)).setText("alice");
        // Measure and layout are repeated on each poll, since a new adapter state becomes child
        // views only after a layout.
        await(() -> {
            results.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            results.layout(0, 0, 1080, 1920);
            return results.getChildCount() == 1
                    && results.getChildAt(0).findViewById(R.id.calling_text).getVisibility() == View.VISIBLE;
        });
        // The call button must be exactly INVISIBLE, so a row that shows it, or hides it with
        // GONE, fails.
        assertEquals(View.INVISIBLE, results.getChildAt(0).findViewById(R.id.call_button).getVisibility());
    }
}
