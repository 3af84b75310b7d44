/*
 * Checks that FragmentBackHandler.handlerBackPress passes the back key only to fragments that are
 * visible and implement IFragmentBackHandler, and returns whether any of them took it. The
 * activity holds one shown and one hidden BackFragment, plus a plain fragment with no view. Once
 * the shown handler is hidden as well, nothing takes the key.
 */
package com.ss.android.vc.meeting.module.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FragmentBackHandlerTest {

    /**
     * A minimal handler fragment whose backs field counts how often the back key reached it, so
     * the test can tell which fragment got it.
     */
    public static class BackFragment extends Fragment implements IFragmentBackHandler {
        int backs;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Gives the fragment a view in the content container, which the hide() transaction
            // then toggles.
            return new FrameLayout(inflater.getContext());
        }

        @Override
        public void onBackPressed() {
            backs++;
        }
    }

    @Test
    public void theBackKeyGoesOnlyToVisibleFragmentsThatHandleIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BackFragment shown = new BackFragment();
        BackFragment hidden = new BackFragment();
        // commitNow applies the transaction at once, so all three fragments are attached before
        // the first back press. The "plain" fragment has no container and does not implement the
        // handler interface.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, shown)
                .add(android.R.id.content, hidden)
                .hide(hidden)
                .add(new Fragment(), "plain")
                .commitNow();

        assertTrue(FragmentBackHandler.handlerBackPress(activity.getSupportFragmentManager()));
        assertEquals(1, shown.backs);
        assertEquals(0, hidden.backs);

        activity.getSupportFragmentManager().beginTransaction().hide(shown).commitNow();
        // With the only visible handler now hidden, no fragment takes the key, and the call is
        // expected to return false.
        assertFalse(FragmentBackHandler.handlerBackPress(activity.getSupportFragmentManager()));
    }
}
