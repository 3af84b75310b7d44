/*
 * Runs the app under Robolectric with the clipboard as the link's source. After login and restart,
 * a join link is copied, MainActivity is built, and the main looper runs for 500 ms of its clock.
 * The last activity started must be the preview carrying the copied number. The stub server is
 * stopped in finally whatever the outcome.
 */
package com.ss.android.lark.applink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;

import com.norriren.meeting.StartApp;
import com.norriren.meeting.app.main.app.MainActivity;
import com.norriren.meeting.utils.NeoClipUtils;
import com.ss.android.vc.meeting.module.preview.meetingnumber.MeetingPreviewMeetingNumberActivity;
import com.ss.lark.signinsdk.stub.PassportStubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * A meeting link copied before the first start of the logged-in home: the home reads it from the
 * clipboard and the app link handler of its path opens the preview of that meeting number.
 */
@RunWith(RobolectricTestRunner.class)
public class ClipboardAppLinkTest {

    @Test
    public void aCopiedJoinLinkOpensThePreviewOfItsMeetingNumber() throws Exception {
        PassportStubServer server = StartApp.agreeAndLogIn("13800000002");
        try {
            Application app = StartApp.restart();
            // Copied before the activity is built, so the link is already there when the home
            // reads the clipboard.
            NeoClipUtils.copyToClipboard("link", "larkm://meeting.example/applink/meeting/join?no=123456789");
            Robolectric.buildActivity(MainActivity.class).setup();
            // Advances the main looper 500 ms, so work posted with a delay up to that also runs.
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);

            Intent next = null;
            // Keeps only the last started activity; earlier ones in the queue are skipped.
            for (Intent started; (started = Shadows.shadowOf(app).getNextStartedActivity()) != null; ) {
                next = started;
            }
            assertNotNull(next);
            assertEquals(MeetingPreviewMeetingNumberActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("123456789", next.getStringExtra("param_meeting_number"));
        } finally {
            server.stop();
        }
    }
}
