/*
 * Checks that the host can share a running meeting with a person found by name. After the meeting
 * starts, anotherPerson is called. The participants dialog then opens the share dialog, the search
 * field is filled, and the test waits for exactly one result. The test clicks the result row,
 * confirms the share and presses the confirm button in the confirmation dialog; it passes once the
 * share dialog closes. setUp and tearDown start and stop the media server for each test, and
 * withText finds a view by its exact text.
 */
package com.ss.android.vc.meeting;

import static com.ss.android.vc.meeting.MeetingTestApp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ss.android.vc.R;
import com.ss.video.rtc.engine.MediaServerStandIn;
import com.ss.video.rtc.engine.TestRooms;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Sharing a running meeting with a person found by search, from its participants list. */
@RunWith(RobolectricTestRunner.class)
public class ShareMeetingTest {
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

    /** The view in the tree that shows the text. */
    private static View withText(View view, String text) {
        // contentEquals matches any CharSequence with the same characters, so a TextView holding
        // styled text still matches the plain string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            // The depth-first search returns the first match in child order, or null when nothing
            // in the subtree shows the text.
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays the dialog's window out on a phone-sized screen, as the window manager would. */
    private static void layOut(Dialog dialog) {
        // A RecyclerView adds its row views only during layout, so without this pass getChildAt(0)
        // would find no row. EXACTLY specs force the decor view to 1080 by 1920 pixels before it
        // is laid out at the origin.
        View root = dialog.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    @Test
    public void theHostSharesTheMeetingWithAPersonFoundBySearch() throws Exception {
        Activity inMeeting = HostManageTest.startMeeting();
        anotherPerson();
        inMeeting.findViewById(R.id.participant).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog participants = ShadowDialog.getLatestDialog();
        participants.findViewById(R.id.participant_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog share = ShadowDialog.getLatestDialog();
        // A different, showing dialog proves the add button opened the share dialog rather than
        // leaving the participants list on top.
        assertTrue(share != participants && share.isShowing());

        ((TextView) share.findViewById(R.id.share_search)).setText("Guest 2");
        RecyclerView found = share.findViewById(R.id.share_list);
        // The await holds until the adapter has exactly one item, the match for the search text.
        // This makes the first row clicked below that person.
        await(() -> found.getAdapter().getItemCount() == 1);
        layOut(share);
        found.getChildAt(0).performClick();
        share.findViewById(R.id.share_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm != share && confirm.isShowing());
        // The confirm button is found by the text the app's string resource gives it, since the
        // lookup is by displayed text rather than by id.
        withText(confirm.getWindow().getDecorView(), inMeeting.getString(R.string.View_G_ConfirmButton)).performClick();
        // The server takes the share, and the dialog closes.
        await(() -> !share.isShowing());
    }
}
