/*
 * Checks the meeting entry that MSMeetingEntryUtil places in a meeting space's title bar. For a
 * space whose associated meeting exists, a tap on the entry must start the normal-join preview for
 * that meeting's id. The entry must also stay enabled afterwards. startAgreedApp and nextStarted
 * come from the shared MeetingTestApp helper.
 */
package com.ss.android.vc.meeting.module.meetingspace.utils;

import static com.ss.android.vc.meeting.MeetingTestApp.nextStarted;
import static com.ss.android.vc.meeting.MeetingTestApp.startAgreedApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ss.android.lark.ui.CommonTitleBar;
import com.ss.android.vc.R;
import com.ss.android.vc.meeting.module.meetingspace.MeetingSpaceEntryParameter;
import com.ss.android.vc.meeting.module.meetingspace.MeetingSpaceModel;
import com.ss.android.vc.meeting.module.preview.normaljoin.MeetingPreviewNormalJoinActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MSMeetingEntryUtilTest {

    @Test
    public void aTapOnTheEntryOpensTheJoinPreviewOfTheSpacesMeeting() throws Exception {
        startAgreedApp();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CommonTitleBar titleBar = new CommonTitleBar(activity);
        activity.setContentView(titleBar);
        // The associated id "meeting-1" is the value the preview must receive. hasMeeting is true
        // so the entry applies to a live meeting.
        MeetingSpaceEntryParameter parameter = new MeetingSpaceEntryParameter.Builder()
                .setAssociatedId("meeting-1").setTitle("Weekly").setHasMeeting(true).build();
        new MSMeetingEntryUtil(new MeetingSpaceModel(parameter), activity, titleBar).processMeetingEntry();
        // The click is performed on the parent of chat_title_entry_view, which is where the test
        // expects the entry's listener to be.
        View entry = (View) titleBar.findViewById(R.id.chat_title_entry_view).getParent();

        entry.performClick();

        // nextStarted gives the next started intent for the preview activity, and its meeting id
        // extra must equal the associated id.
        Intent preview = nextStarted(MeetingPreviewNormalJoinActivity.class);
        assertEquals("meeting-1", preview.getStringExtra(MeetingPreviewNormalJoinActivity.PARAM_MEETING_ID));
        // The entry is still enabled after the tap.
        assertTrue(entry.isEnabled());
    }
}
