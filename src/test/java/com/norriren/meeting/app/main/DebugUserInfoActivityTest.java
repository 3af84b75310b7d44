/*
 * Logs a user in through the stub passport server, restarts the app and marks it debuggable. It
 * then sends a long press of volume down to the main page and checks that the debug page it starts
 * shows the stub user's name. The stub server is stopped in finally, so it does not outlive the
 * test.
 */
package com.norriren.meeting.app.main;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.view.KeyEvent;
import android.widget.TextView;

import com.norriren.meeting.StartApp;
import com.norriren.meeting.app.debug.DebugUserInfoActivity;
import com.norriren.meeting.app.main.app.MainActivity;
import com.ss.android.lark.main.R;
import com.ss.lark.signinsdk.stub.PassportStubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * The debug page of a debuggable build: a long press of volume down on the main page opens it, and
 * it shows the logged-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugUserInfoActivityTest {

    @Test
    public void aLongPressOnTheMainPageShowsTheUserInfo() throws Exception {
        PassportStubServer server = StartApp.agreeAndLogIn("13800000007");
        try {
            Application app = StartApp.restart();
            // Set after the restart but before the main page is built, so the page runs with the
            // flag already on.
            app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
            Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The key goes straight to onKeyLongPress, which skips the dispatch that a real long
            // press would pass through.
            main.onKeyLongPress(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
            // next asserts that the activity started by the long press is this class, then builds
            // it from the started intent.
            DebugUserInfoActivity debug = (DebugUserInfoActivity) MineScreensTest.next(app, DebugUserInfoActivity.class);
            assertEquals("Cy", ((TextView) debug.findViewById(R.id.login_user_name)).getText().toString());
        } finally {
            server.stop();
        }
    }
}
