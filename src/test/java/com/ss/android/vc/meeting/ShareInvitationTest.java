/*
 * Checks that the host of a running meeting can copy the meeting's invitation from the
 * participants list. Each test gets its own media server: setUp starts one through TestRooms and
 * starts the app through startAgreedApp, and tearDown shuts the server down. The test opens the
 * participants dialog and presses invite. It then waits until a newer dialog shows the copy-link
 * text, clicks the row holding that text and reads the system clipboard. withText finds that row
 * by a depth-first search of the dialog's view tree.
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
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ss.android.vc.R;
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

/** Sharing the invitation to a running meeting from its participants list. */
@RunWith(RobolectricTestRunner.class)
public class ShareInvitationTest {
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
        // contentEquals compares the string with whatever CharSequence the TextView holds, so
        // styled text with the same characters still matches. A view that is not a TextView, or
        // one showing other text, falls through to the child search.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            // Children are searched in index order and the first match wins, so if two views show
            // the same text, the earlier one in the tree is returned. Null means nothing in this
            // subtree matched.
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theHostCopiesTheInvitationLinkThatTheServerGives() throws Exception {
        Activity inMeeting = HostManageTest.startMeeting();
        Meeting meeting = MeetingManager.getInstance().getOnthecallMeeting();
        inMeeting.findViewById(R.id.participant).performClick();
        // Idling the main looper runs the queued click handling, so the participants dialog exists
        // before getLatestDialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog participants = ShadowDialog.getLatestDialog();

        participants.findViewById(R.id.btn_invite).performClick();
        String copy = inMeeting.getString(R.string.View_N_CopyLink);
        View[] item = new View[1];
        await(() -> {
            Dialog menu = ShadowDialog.getLatestDialog();
            // While the latest dialog is still the participants list, the menu has not appeared
            // yet. The item stays null and await keeps polling.
            item[0] = menu == participants ? null : withText(menu.getWindow().getDecorView(), copy);
            return item[0] != null;
        });
        assertFalse(participants.isShowing());
        View row = item[0];
        // The matched view is the text inside a row, and the click is sent to the RecyclerView's
        // direct child. The loop climbs parents until the next parent is the RecyclerView.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ClipboardManager clipboard = (ClipboardManager) inMeeting.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied text must hold the join path with this meeting's number and must hold the
        // meeting's topic. Both values are read from the meeting the server created. The copied
        // text is passed as the assertion message, so a failure shows it.
        assertTrue(copied, copied.contains("/j/" + meeting.getVideoChat().getMeetNumber()));
        assertTrue(copied, copied.contains(meeting.getVideoChat().getVideoChatSettings().getTopic()));
    }
}
