/*
 * Builds the file-search screen from its layout and joins a presenter to its view for one meeting
 * space. It then checks that an empty result for a query shows the no-result view.
 */
package com.ss.android.vc.meeting.module.meetingspace.search;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.ss.android.vc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MeetingFileSearchViewTest {

    @Test
    public void theSearchScreenOpensAndShowsThatNothingWasFound() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.activity_meeting_file_search);
        View root = activity.findViewById(android.R.id.content);
        // The view is built on the content root, so the layout has to be set first.
        MeetingFileSearchView view = new MeetingFileSearchView(root);
        // The presenter is created with the view and given the activity and space id before
        // initView runs.
        MeetingFileSearchPresenter presenter = new MeetingFileSearchPresenter(view);
        presenter.setActivity(activity);
        presenter.setMeetingSpaceId("space");

        view.initView();
        // Shows the empty state for the query "plan"; the no-result view must then be visible.
        view.showSearchResultEmpty("plan");

        assertEquals(View.VISIBLE, root.findViewById(R.id.file_search_no_result).getVisibility());
    }
}
