package com.ss.android.vc.meeting.module.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.norriren.meeting.app.main.app.title.TitleController;
import com.norriren.meeting.maincore.TabPageSpec;
import com.ss.android.vc.dependency.VcContextDeps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The meetings tab on the main page: its item is selected when the page switches to it and
 * unselected when the page leaves it; switches between other pages leave it as it is.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoChatTabPageSpecTest {

    @Test
    public void switchingToTheTabSelectsItsItemAndAwayUnselectsIt() {
        Application app = RuntimeEnvironment.getApplication();
        VcContextDeps.setAppContext(app);
        TabPageSpec spec = new VideoChatTabPageSpec(app, null, new TitleController());
        assertEquals(VideoChatTabPageSpec.TAG_KEY, spec.getTabName());
        View item = spec.getTabView();

        spec.getPageSwitchListener().onPageSwitch("home", VideoChatTabPageSpec.TAG_KEY);
        assertTrue(item.isSelected());
        spec.getPageSwitchListener().onPageSwitch("home", "contacts");
        assertTrue(item.isSelected());
        spec.getPageSwitchListener().onPageSwitch(VideoChatTabPageSpec.TAG_KEY, "contacts");
        assertFalse(item.isSelected());
    }
}
