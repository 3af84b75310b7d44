/*
 * Runs DownloadService.startDownload against a local JDK HttpServer, which serves a 20,000-byte
 * package at one path and a 404 at another. release() packs such a link and a version into the
 * CheckUpdateData the service reads. Listener records the callbacks, and await() polls until a
 * success or an error arrives. The tests then check the final file, its bytes, and that no
 * ".download" file is left behind.
 */
package com.norriren.meeting.download;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The update package is downloaded from the release's link and renamed to its final name once
 * complete; a link that answers an error reports the error and leaves no package.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadServiceTest {
    /**
     * A new server is started before each test and stopped after it.
     */
    private HttpServer server;
    /**
     * The payload is filled with 7s in startServer, so the downloaded bytes can be compared one
     * for one.
     */
    private final byte[] apk = new byte[20000];

    @Before
    public void startServer() throws Exception {
        Arrays.fill(apk, (byte) 7);
        // Port 0 lets the system choose a free port; release() reads the chosen port back through
        // getAddress().getPort().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/neo.apk", exchange -> {
            // Sends the full length up front, so the progress can reach 100 once all 20,000 bytes
            // are read.
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
        });
        server.createContext("/missing.apk", exchange -> {
            // In HttpServer, a length of -1 means the 404 is sent with no body.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }

    private CheckUpdateData release(String path, String version) {
        UpdateLatestVersion latest = new UpdateLatestVersion();
        latest.setVersionNumber(version);
        latest.setDownloadLink("http://127.0.0.1:" + server.getAddress().getPort() + path);
        CheckUpdateData data = new CheckUpdateData();
        data.setNeedUpdate(true);
        data.setLatestVersion(latest);
        return data;
    }

    private static final class Listener implements IDownloadListener {
        boolean success;
        String error;
        /**
         * -1 means that no progress has been reported yet.
         */
        int lastProgress = -1;

        public void onBeginDownload() {
        }

        public void onDownloadSuccess() {
            success = true;
        }

        public void onDownloadPaused() {
        }

        public void onDownloadCanceled() {
        }

        public void onDownloadError(String e) {
            error = e;
        }

        public void onDownloadProgress(int progress) {
            lastProgress = progress;
        }

        /**
         * The test is finished on either outcome, so await() also stops on a failure.
         */
        boolean done() {
            return success || error != null;
        }
    }

    /**
     * Waits at most 500 rounds of 10 ms, five seconds, and idles the main looper each round so
     * that anything posted to it runs. It returns quietly on timeout, and the test's assertions
     * then fail.
     */
    private static void await(Listener listener) throws InterruptedException {
        for (int i = 0; i < 500 && !listener.done(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void downloadsThePackageAndRenamesItWhenComplete() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CheckUpdateData data = release("/neo.apk", "2.0.0");
        Listener listener = new Listener();

        DownloadService.getInstance().startDownload(app, data, true, listener);
        await(listener);

        assertTrue(listener.success);
        // The last reported progress must be exactly 100.
        assertEquals(100, listener.lastProgress);
        File apkFile = new File(DownloadService.getInstance().getApkFilePath(app, data));
        assertTrue(apkFile.exists());
        assertArrayEquals(apk, Files.readAllBytes(apkFile.toPath()));
        // The partial file, named as the final path plus ".download", must be gone after the
        // rename.
        assertFalse(new File(apkFile.getPath() + ".download").exists());
    }

    @Test
    public void aFailedDownloadReportsTheErrorAndLeavesNoPackage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CheckUpdateData data = release("/missing.apk", "2.0.1");
        Listener listener = new Listener();

        DownloadService.getInstance().startDownload(app, data, true, listener);
        await(listener);

        assertFalse(listener.success);
        assertTrue(listener.error != null);
        // After a 404, nothing exists at the package's final path.
        assertFalse(new File(DownloadService.getInstance().getApkFilePath(app, data)).exists());
    }
}
