/*
 * Drives the home page's update check against a local HTTP server that fails the first package
 * request and serves a 4096-byte package afterwards. The test then follows the force-update screen
 * through Update, Retry and Install. shownText finds text in the newest showing dialog and is also
 * used by StoredForceUpdateTest. Each screen change is awaited by polling it through
 * MeetingTestApp.await.
 */
package com.norriren.meeting.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.bytedance.lark.sdk.Sdk;
import com.norriren.meeting.app.main.app.MainActivity;
import com.ss.android.lark.pb.videoconference.v1.LatestVersion;
import com.ss.android.vc.common.utils.VCFilePathUtils;
import com.ss.android.vc.meeting.MeetingTestApp;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The update check of the home page and its force-update screen.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    /**
     * A build the server marks as required blocks the home with the force-update screen; Update
     * downloads it (Retry again when the first download fails), and Install hands the package to
     * the system installer.
     */
    @Test
    public void aRequiredUpdateIsDownloadedAndInstalledFromTheForceUpdateScreen() throws Exception {
        byte[] apk = new byte[4096];
        // Counts every request to the package path. The handler picks its answer by this count,
        // and a later wait checks that the count reached 2.
        AtomicInteger requests = new AtomicInteger();
        HttpServer files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        files.createContext("/neo-9.0.0.apk", exchange -> {
            // The first request gets a 404 with no body (length -1), so the first download fails
            // and the screen offers Retry. Every later request gets the full package.
            if (requests.incrementAndGet() == 1) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
        });
        files.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.0";
            Sdk.getServer().publishRelease(new LatestVersion.Builder().setVersionNumber("9.0.0").setReleaseLevel("3")
                    .setReleaseNote("Faster meetings").setDownloadLink("http://127.0.0.1:" + files.getAddress().getPort() + "/neo-9.0.0.apk")
                    .buildLatestVersion());
            MeetingTestApp.startAgreedApp();

            Robolectric.buildActivity(MainActivity.class).setup();
            MeetingTestApp.await(() -> shownText("Faster meetings") != null);
            // The force-update dialog, whose center button is Update.
            Dialog update = ShadowDialog.getLatestDialog();
            update.findViewById(com.norriren.meeting.R.id.lkui_dialog_btn_center).performClick();
            MeetingTestApp.await(() -> shownText("Retry") != null);
            // On the failure screen the right button is Retry, which makes the second request.
            ShadowDialog.getLatestDialog().findViewById(com.norriren.meeting.R.id.lkui_dialog_btn_right).performClick();

            // Waiting on requests == 2 as well ties the Install screen to the retried download
            // rather than to the failed one.
            MeetingTestApp.await(() -> requests.get() == 2 && shownText("Install") != null);
            ShadowDialog.getLatestDialog().findViewById(com.norriren.meeting.R.id.lkui_dialog_btn_center).performClick();
            // Install starts an activity, and the application's shadow records it so that its
            // action and MIME type can be checked.
            Intent install = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The saved file must hold exactly the served bytes. It sits in the app's download
            // folder under a name built from the version number.
            assertArrayEquals(apk, Files.readAllBytes(Paths.get(VCFilePathUtils.getApkDownloadPath(app), "9.0.0-Neo_Android.apk")));
        } finally {
            files.stop(0);
        }
    }

    /**
     * Returns the text itself when some view in the newest dialog's window shows it, and null
     * otherwise. It also returns null when no dialog has been shown yet or when the newest one is
     * no longer showing, so a dismissed screen never matches.
     */
    static String shownText(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        ArrayList<View> found = new ArrayList<>();
        // Searches the whole decor view, so message text and button labels both count.
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : text;
    }
}
