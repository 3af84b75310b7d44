/*
 * Builds the meetings tab both through its module provider and directly, and checks two things.
 * First, its fragment, added to a Robolectric activity, lays out a list whose history header shows
 * the empty tip. Second, its page-switch listener selects or unselects the tab's item view
 * depending on the pages switched from and to. VcContextDeps gets the application context before
 * either spec is built.
 */
package com.ss.android.vc.meeting.module.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.norriren.meeting.app.main.app.title.TitleController;
import com.norriren.meeting.integrator.provider.VideoChatModuleProvider;
import com.norriren.meeting.maincore.TabPageSpec;
import com.ss.android.vc.R;
import com.ss.android.vc.dependency.VcContextDeps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The meetings tab on the main page: its item is selected when the page switches to it and
 * unselected when the page leaves it; switches between other pages leave it as it is. Its page
 * lists the history under its header.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoChatTabPageSpecTest {

    @Test
    public void theTabPageShowsItsHistoryList() {
        Application app = RuntimeEnvironment.getApplication();
        VcContextDeps.setAppContext(app);
        TabPageSpec spec = VideoChatModuleProvider.getVideoChatModule().getTabPageSpec(app, null, new TitleController());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its views exist before the looper idle and
        // the lookup below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, spec.getTabFragment()).commitNow();
        ShadowLooper.idleMainLooper();

        RecyclerView list = activity.findViewById(R.id.tab_vc_rv);
        // Scrolled down to the history, its last row.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Measure spec 0 means UNSPECIFIED with size 0. The layout call then gives the list a
        // fixed 1000 by 4000 area, because only rows created during layout appear as children.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        String title = app.getString(R.string.View_T_History);
        boolean historyHeader = false;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView header = list.getChildAt(i).findViewById(R.id.tv_title);
            // contentEquals compares the CharSequence from getText with the string by content, so
            // the check also works when the text is not a String.
            if (header != null && title.contentEquals(header.getText())) {
                // No meeting yet: the header says so.
                assertEquals(View.VISIBLE, list.getChildAt(i).findViewById(R.id.tv_empty_tips).getVisibility());
                // A flag is set instead of returning early, so every child is checked; the
                // assertion after the loop fails if no child carries the history title.
                historyHeader = true;
            }
        }
        assertTrue(historyHeader);
    }

    @Test
    public void switchingToTheTabSelectsItsItemAndAwayUnselectsIt() {
        Application app = RuntimeEnvironment.getApplication();
        VcContextDeps.setAppContext(app);
        TabPageSpec spec = new VideoChatTabPageSpec(app, null, new TitleController());
        // The tab's name is its TAG_KEY, the same key the page switches below use.
        assertEquals(VideoChatTabPageSpec.TAG_KEY, spec.getTabName());
        View item = spec.getTabView();

        // The arguments are the page left and the page entered. Entering the tab selects its item,
        // a switch between two other pages leaves it selected, and leaving the tab unselects it.
        spec.getPageSwitchListener().onPageSwitch("home", VideoChatTabPageSpec.TAG_KEY);
        assertTrue(item.isSelected());
        spec.getPageSwitchListener().onPageSwitch("home", "contacts");
        assertTrue(item.isSelected());
        spec.getPageSwitchListener().onPageSwitch(VideoChatTabPageSpec.TAG_KEY, "contacts");
        assertFalse(item.isSelected());
    }
}
