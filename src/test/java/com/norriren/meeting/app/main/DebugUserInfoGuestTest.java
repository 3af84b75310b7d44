package com.norriren.meeting.app.main;

import com.norriren.meeting.app.debug.DebugUserInfoActivity;
import com.norriren.meeting.launcher.R;
import com.ss.android.vc.meeting.MeetingTestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;

/**
 * The debug page of a guest, who is signed in with no user: the app's singletons last for the JVM,
 * so this start can't follow DebugUserInfoActivityTest's fresh install and login.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugUserInfoGuestTest {

    @Test
    public void aGuestsTapOnLogPackOrAvatarKeyDoesNothing() throws Exception {
        MeetingTestApp.startAgreedApp();
        DebugUserInfoActivity debug = Robolectric.buildActivity(DebugUserInfoActivity.class).setup().get();
        debug.findViewById(R.id.btn_log_pack).performClick();
        debug.findViewById(R.id.btn_get_avatar_key).performClick();
        assertFalse(debug.isFinishing());
    }
}
