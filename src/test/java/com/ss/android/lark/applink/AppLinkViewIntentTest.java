/*
 * Runs the whole app under Robolectric. It logs in against a stub passport server and restarts the
 * app. It then resolves a browsable VIEW intent through the package manager, launches whichever
 * activity answered, and checks the last activity started afterwards. The server is stopped in
 * finally, so a failed assertion does not leave it running.
 */
package com.ss.android.lark.applink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.norriren.meeting.StartApp;
import com.ss.android.vc.meeting.module.preview.meetingnumber.MeetingPreviewMeetingNumberActivity;
import com.ss.lark.signinsdk.stub.PassportStubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * A meeting link opened from outside the app (a browser, a message): Android resolves the VIEW
 * intent to the app's activity, whose home hands the link to the app link handler of its path,
 * which opens the preview of that meeting number.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLinkViewIntentTest {

    @Test
    public void aJoinLinkOpenedFromOutsideOpensThePreviewOfItsMeetingNumber() throws Exception {
        PassportStubServer server = StartApp.agreeAndLogIn("13800000003");
        try {
            Application app = StartApp.restart();
            // With MATCH_DEFAULT_ONLY below, only activities whose filters also take the DEFAULT
            // category and accept BROWSABLE for this scheme, host and path can match.
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("larkm://meeting.example/applink/meeting/join?no=987654321"))
                    .addCategory(Intent.CATEGORY_BROWSABLE);
            ResolveInfo resolved = app.getPackageManager().resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY);
            assertNotNull("an activity of the app opens the link", resolved);
            // resolveActivity leaves the intent implicit, so the resolved class is set on it to
            // make the launched activity see an explicit intent.
            view.setClassName(app, resolved.activityInfo.name);
            // Built from the resolved name, so the test follows whichever activity the manifest
            // routes the link to.
            Robolectric.buildActivity(Class.forName(resolved.activityInfo.name).asSubclass(Activity.class), view).setup();
            // Runs the main thread's pending work so the hand-off and the preview start happen
            // before the checks.
            ShadowLooper.idleMainLooper();

            Intent next = null;
            // Drains the started-activity queue and keeps only the last one, so activities started
            // earlier in the flow do not count.
            for (Intent started; (started = Shadows.shadowOf(app).getNextStartedActivity()) != null; ) {
                next = started;
            }
            assertNotNull(next);
            assertEquals(MeetingPreviewMeetingNumberActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("987654321", next.getStringExtra("param_meeting_number"));
        } finally {
            server.stop();
        }
    }
}
