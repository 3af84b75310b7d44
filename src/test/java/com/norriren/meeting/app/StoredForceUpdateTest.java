/*
 * Checks that a force-update screen shown on one start comes back on the next start after the stub
 * server has withdrawn the release, and that Update there downloads the package. A local HTTP
 * server serves a 4096-byte package, and the release the stub server publishes links to it. The
 * first start shows the screen. Then the release is cleared, the app restarts, and the test waits
 * for a new dialog with the same release note before pressing Update.
 */
package com.norriren.meeting.app;

import static com.norriren.meeting.app.UpdateCheckTest.shownText;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;

import com.bytedance.lark.sdk.Sdk;
import com.norriren.meeting.StartApp;
import com.norriren.meeting.app.main.app.MainActivity;
import com.ss.android.lark.pb.videoconference.v1.LatestVersion;
import com.ss.android.vc.meeting.MeetingTestApp;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The force-update screen the update check stored, on the next start (its own JVM: the start
 * signs in as a guest once).
 */
@RunWith(RobolectricTestRunner.class)
public class StoredForceUpdateTest {

    /**
     * The next start blocks the home with the force-update screen the app stored, also when the
     * server no longer offers the build; Update there downloads it.
     */
    @Test
    public void theStoredRequiredUpdateIsDownloadedFromTheForceUpdateScreenOfTheNextStart() throws Exception {
        // Port 0 lets the system pick a free port, and the download link below reads it back
        // through getAddress.
        HttpServer files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        files.createContext("/neo-9.0.0.apk", exchange -> {
            exchange.sendResponseHeaders(200, 4096);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(new byte[4096]);
            }
        });
        files.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            // Sets the installed version that the update check compares against the published
            // 9.0.0.
            shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.0";
            Sdk.getServer().publishRelease(new LatestVersion.Builder().setVersionNumber("9.0.0").setReleaseLevel("3")
                    .setReleaseNote("Faster meetings").setDownloadLink("http://127.0.0.1:" + files.getAddress().getPort() + "/neo-9.0.0.apk")
                    .buildLatestVersion());
            MeetingTestApp.startAgreedApp();
            Robolectric.buildActivity(MainActivity.class).setup();
            MeetingTestApp.await(() -> shownText("Faster meetings") != null);
            // Kept so that the wait after the restart can tell a newly shown screen from this one,
            // which carries the same text.
            Dialog first = ShadowDialog.getLatestDialog();
            // With no release published, the screen on the next start can only come from what the
            // app kept from this start.
            Sdk.getServer().publishRelease(null);

            StartApp.restart();
            Robolectric.buildActivity(MainActivity.class).setup();
            // Both conditions are needed, because the text alone would still match the first
            // dialog.
            MeetingTestApp.await(() -> ShadowDialog.getLatestDialog() != first && shownText("Faster meetings") != null);
            // The center button is Update. This server never fails a request, so the screen goes
            // straight on to Install.
            ShadowDialog.getLatestDialog().findViewById(com.norriren.meeting.R.id.lkui_dialog_btn_center).performClick();
            MeetingTestApp.await(() -> shownText("Install") != null);
        } finally {
            // stop(0) closes the server without waiting, also when an assertion above fails.
            files.stop(0);
        }
    }
}
