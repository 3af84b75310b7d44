/*
 * Checks the whole patch download path: a moss patch that makes Dates.formatTime return its format
 * argument is zipped, signed with a freshly generated key, and listed with its MD5 by a
 * PatchServer, while the installed app package is given that key's certificate. The fetch URL
 * reaches the code under test through the frankie.fetch_url system property, and the config's
 * network method posts each request through OkHttp. The listener's result callback stores the
 * success flag and releases a latch the test waits on, after which formatTime must echo its
 * format. tearDown undoes all of this shared state so later tests start unpatched.
 */
package com.bytedance.frankie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Looper;

import com.bytedance.common.utility.DigestUtils;
import com.bytedance.common.utility.NetworkUtils;
import com.bytedance.frankie.server.PatchServer;
import com.bytedance.moss.interpreter.MossCache;
import com.bytedance.moss.interpreter.decrypt.Decryptor;
import com.meituan.robust.Patch;
import com.norriren.framework.thread.Dates;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FrankiePatchLoadingTest {
    /**
     * JUnit creates and deletes this folder around each test; it holds app.p12 and patch.jar.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * A field rather than a local so tearDown can stop the server even when an assertion fails
     * partway through.
     */
    private PatchServer server;

    @After
    public void tearDown() {
        // Null when the test failed before the server was constructed.
        if (server != null) {
            server.stop();
        }
        // Left set, the property would point later tests in the same JVM at a stopped server.
        System.clearProperty("frankie.fetch_url");
        // Clears the loaded patch; otherwise formatTime stays patched, and MossInterpreterTest's
        // check that the unpatched method does not return its format would fail.
        Dates.moss = null;
        MossCache.getPatchMethods().clear();
    }

    /**
     * Runs a JDK command-line tool and fails the test when its exit code is non-zero, using the
     * tool's output as the assertion message; stderr is merged so error text is included.
     */
    private static void run(String... command) throws Exception {
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        byte[] out = new byte[65536];
        // One read only, so the message holds at most the first 64 KiB (or less if the first read
        // returns less); read gives -1 when there is no output, which Math.max turns into an empty
        // string.
        int n = p.getInputStream().read(out);
        assertEquals(new String(out, 0, Math.max(n, 0)), 0, p.waitFor());
    }

    /** A moss patch of Dates.formatTime (it returns its format), signed like the app. */
    static File signedPatch(File dir, File keystore) throws Exception {
        // One patched class entry mapping Dates to DatesPatch, and method 7579 (formatTime) whose
        // only instruction returns p0, the format argument.
        byte[] json = ("{\"pcs\":[{\"pdc\":\"com.norriren.framework.thread.Dates\",\"pc\":\"DatesPatch\"}],"
                + "\"pms\":[{\"mId\":\"7579\",\"mName\":\"formatTime\",\"mType\":0,\"ins\":["
                + "{\"name\":\"return-object\",\"ps\":[\"p0\"]}]}]}").getBytes(StandardCharsets.UTF_8);
        // The return value is ignored, so the zip receives the json array as it stands after this
        // call.
        new Decryptor().decrypt(json, json.length);
        File jar = new File(dir, "patch.jar");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(jar))) {
            out.putNextEntry(new ZipEntry("moss.json"));
            out.write(json);
            out.closeEntry();
        }
        // Signs with the "app" alias from the keystore made by appSigningKey, so the jar's signer
        // certificate is the one installed as the app's signature.
        run("jarsigner", "-keystore", keystore.getPath(), "-storepass", "password", jar.getPath(), "app");
        return jar;
    }

    /** A key whose certificate the app is installed with, as the app's signing key. */
    static File appSigningKey(File dir, Application app) throws Exception {
        File keystore = new File(dir, "app.p12");
        // A 2048-bit RSA key with a self-signed certificate for CN=app, valid 365 days, in a
        // PKCS12 store where store and key share one password.
        run("keytool", "-genkeypair", "-alias", "app", "-keyalg", "RSA", "-keysize", "2048", "-validity", "365",
                "-dname", "CN=app", "-keystore", keystore.getPath(), "-storetype", "PKCS12",
                "-storepass", "password", "-keypass", "password");
        // Loads the store back only to read the certificate the package manager should report.
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keystore)) {
            ks.load(in, "password".toCharArray());
        }
        // Replaces the package's signatures with the DER-encoded certificate and reinstalls it
        // through the Robolectric shadow, so later package lookups return this signature.
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        info.signatures = new Signature[]{new Signature(ks.getCertificate("app").getEncoded())};
        shadowOf(app.getPackageManager()).installPackage(info);
        return keystore;
    }

    @Test
    public void patchListedByTheServerIsDownloadedVerifiedAndTakesTheMethodOver() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // appSigningKey runs first as the argument, so the certificate is installed before the jar
        // is signed with the same key.
        File patch = signedPatch(folder.getRoot(), appSigningKey(folder.getRoot(), app));
        server = new PatchServer(0, folder.getRoot());
        // The digest is taken after jarsigner ran, so it covers the signature entries added to the
        // jar.
        server.addPatch(patch.getName(), DigestUtils.md5Hex(patch), false);
        server.start();
        System.setProperty("frankie.fetch_url", server.getListUrl());

        // The latch and one-element array carry the result out of the anonymous listener, which
        // may run on another thread; await returning true makes the write to result[0] visible
        // here.
        CountDownLatch done = new CountDownLatch(1);
        boolean[] result = new boolean[1];
        OkHttpClient client = new OkHttpClient();
        Frankie.a().a(new IFrankieConfig() {
            @Override
            public Application a() {
                return app;
            }

            @Override
            public String b() {
                return "1";
            }

            @Override
            public String c() {
                return "1.0";
            }

            @Override
            public String a(int maxLength, String url, byte[] body, NetworkUtils.CompressType type, String contentType) throws Exception {
                Request request = new Request.Builder().url(url).post(RequestBody.create(MediaType.parse(contentType), body)).build();
                // try-with-resources closes the response and its connection after the body is
                // read.
                try (Response response = client.newCall(request).execute()) {
                    return response.body() != null ? response.body().string() : "";
                }
            }

            @Override
            public boolean d() {
                return true;
            }
        }, new FrankieListener() {
            @Override
            public void a(boolean isSuccess, Patch p) {
                result[0] = isSuccess;
                done.countDown();
            }

            // The log and remote-config callbacks stay empty; only the result callback matters
            // here.
            @Override
            public void a(String log) {
            }

            @Override
            public void a(int status, String log) {
            }

            @Override
            public void b(String remoteConfig) {
            }
        });
        Frankie.a().b();
        // Runs work already posted to the main looper, which under Robolectric waits until the
        // test idles it.
        shadowOf(Looper.getMainLooper()).idle();

        // Fails with "no patch result" if no result callback arrives within 20 seconds.
        assertTrue("no patch result", done.await(20, TimeUnit.SECONDS));
        assertTrue(result[0]);
        // The patch returns p0, so the format comes back unchanged; the unpatched method would
        // format time 0 instead.
        assertEquals("yyyy", Dates.formatTime("yyyy", 0L));
    }
}
