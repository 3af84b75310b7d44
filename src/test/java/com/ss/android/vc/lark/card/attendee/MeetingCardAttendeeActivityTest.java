/*
 * Creates two named guest users through the SDK and opens `MeetingCardAttendeeActivity` with their
 * ids, their types and a creator id as intent extras. The screen looks the users up and fills
 * `card_attendee_list`. The test idles the main looper and forces layout until two rows exist,
 * then checks the names in order and that only the creator's row shows the creator marker.
 */
package com.ss.android.vc.lark.card.attendee;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.norriren.meeting.integrator.provider.VideoChatModuleProvider;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.vc.entity.ParticipantType;
import com.ss.android.lark.pb.videoconference.v1.SetUserNameRequest;
import com.ss.android.lark.sdk.SdkSender;
import com.ss.android.lark.sdk.SdkTestUser;
import com.ss.android.vc.R;
import com.ss.android.vc.dependency.VcContextDeps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The meeting card's attendee screen, opened with the card's participants, looks each one up on
 * the server and lists their names, the creator marked.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingCardAttendeeActivityTest {

    /**
     * Makes a new guest and sets its name with a SET_USER_NAME request sent through
     * `sendRequestSync`; the response parser ignores the bytes and returns the name.
     */
    private static String guest(String name) {
        String id = SdkTestUser.newGuest();
        SdkSender.sendRequestSync(Command.SET_USER_NAME, new SetUserNameRequest.Builder().setName(name), bytes -> name);
        return id;
    }

    @Test
    public void attendeesAreListedByName() throws Exception {
        VideoChatModuleProvider.getVideoChatModule();
        VcContextDeps.setAppContext(RuntimeEnvironment.getApplication());
        String ada = guest("Ada");
        String bob = guest("Bob");

        // The ids and types arrays are parallel: entry i of each describes the same participant,
        // and ada is marked as creator.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeetingCardAttendeeActivity.class)
                .putExtra(MeetingCardAttendeeActivity.EXTRA_PARTICIPANT_IDS, new String[]{ada, bob})
                .putExtra(MeetingCardAttendeeActivity.EXTRA_PARTICIPANT_TYPES,
                        new int[]{ParticipantType.LARK_USER.getNumber(), ParticipantType.LARK_USER.getNumber()})
                .putExtra(MeetingCardAttendeeActivity.EXTRA_CREATOR_ID, ada);
        ActivityController<MeetingCardAttendeeActivity> controller = Robolectric.buildActivity(MeetingCardAttendeeActivity.class, intent).setup();
        ListView list = controller.get().findViewById(R.id.card_attendee_list);
        // Loops for up to 10 seconds. Each pass idles the main looper, then measures and lays out
        // the list, since a ListView creates row views only during layout. The 20 ms sleep leaves
        // time for the lookups to answer.
        for (long end = System.currentTimeMillis() + 10000; list.getChildCount() < 2 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            Thread.sleep(20);
        }
        assertEquals(2, list.getChildCount());
        // Rows follow the order of the ids passed in: Ada, then Bob.
        assertEquals("Ada", ((TextView) list.getChildAt(0).findViewById(R.id.card_attendee_name)).getText().toString());
        assertEquals("Bob", ((TextView) list.getChildAt(1).findViewById(R.id.card_attendee_name)).getText().toString());
        // Only ada matches EXTRA_CREATOR_ID, so her row's creator marker is VISIBLE and Bob's is
        // GONE.
        assertEquals(android.view.View.VISIBLE, list.getChildAt(0).findViewById(R.id.card_attendee_creator).getVisibility());
        assertEquals(android.view.View.GONE, list.getChildAt(1).findViewById(R.id.card_attendee_creator).getVisibility());
    }
}
