/*
 * Checks that MeetingFileAdapter.updateAddedFile marks the file with the given token as added,
 * even when a file with no token comes before it in the list.
 */
package com.ss.android.vc.meeting.module.meetingspace.search;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MeetingFileAdapterTest {

    @Test
    public void aFileAddedToTheSpaceIsMarkedBehindAFileWithoutToken() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MeetingFileAdapter adapter = new MeetingFileAdapter(activity, null, "space");
        MeetingFile noToken = new MeetingFile();
        MeetingFile plan = new MeetingFile();
        plan.setFileToken("doc-plan");
        // The file with an unset token is first, so the lookup must pass over it before reaching
        // "doc-plan".
        adapter.resetAll(Arrays.asList(noToken, plan));

        adapter.updateAddedFile("doc-plan", true);

        assertTrue(plan.isFileAdded());
    }
}
