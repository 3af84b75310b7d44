/*
 * Turns the feedback feature gate on in the stub server, logs in and restarts. It then opens the
 * mine screen and its feedback entry, types a message and submits it. Finally it reads the stub
 * server's stored feedback to check that the text arrived. The submit button must be disabled
 * while the field is empty and enabled after typing.
 */
package com.norriren.meeting.app.main;

import android.app.Application;
import android.widget.EditText;

import com.bytedance.lark.sdk.Sdk;
import com.norriren.meeting.StartApp;
import com.norriren.meeting.app.main.app.detail.FeedbackActivity;
import com.norriren.meeting.app.main.app.detail.MineActivity;
import com.ss.android.lark.main.R;
import com.ss.lark.signinsdk.stub.PassportStubServer;
import com.ss.lark.signinsdk.v2.SigninTestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The feedback page, opened from the mine screen: what the user typed reaches the server.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void theFeedbackIsSentWithWhatTheUserTyped() throws Exception {
        // Set before the login and the restart, so the app reads the gate as on when the mine
        // screen shows its feedback entry.
        Sdk.getServer().featureGates.put("neo_fg_feedback", true);
        PassportStubServer server = StartApp.agreeAndLogIn("13800000004");
        try {
            Application app = StartApp.restart();
            MineActivity mine = MineScreensTest.openMine(app);
            mine.findViewById(R.id.vg_feedback).performClick();
            FeedbackActivity feedback = (FeedbackActivity) MineScreensTest.next(app, FeedbackActivity.class);
            assertFalse(feedback.findViewById(R.id.submit_btn).isEnabled());
            ((EditText) feedback.findViewById(R.id.edit_text)).setText("The sound drops");
            assertTrue(feedback.findViewById(R.id.submit_btn).isEnabled());
            feedback.findViewById(R.id.submit_btn).performClick();
            // The page finishing marks the submit as done, and the server's map is read only after
            // that.
            SigninTestHost.waitFor(feedback::isFinishing);
            // A private field of the stub server, read by reflection.
            Map<String, String> sent = ReflectionHelpers.getField(Sdk.getServer(), "feedbacks");
            // The stored value holds the typed text in brackets. The whole map is the failure
            // message, so a mismatch shows what was actually sent.
            assertTrue(sent.toString(), sent.containsValue("[The sound drops]"));
        } finally {
            server.stop();
        }
    }
}
