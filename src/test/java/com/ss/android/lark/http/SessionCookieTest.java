/*
 * Checks the login session cookie across a restart. It logs in against the stub passport server.
 * It then starts a MockWebServer on loopback with two queued config bodies and saves a host
 * environment pointing every host at it. After a restart, it takes the first request within ten
 * seconds and checks its path and Cookie header. Both servers are shut down in finally.
 */
package com.ss.android.lark.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.norriren.meeting.StartApp;
import com.ss.android.lark.login.service.impl.SpUtil;
import com.ss.lark.signinsdk.account.model.LoginEnvPath;
import com.ss.lark.signinsdk.stub.PassportStubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The session the login gives is kept as a cookie of the app's http client: the next start's
 * fetch of the app config, sent with that client to the passport host, carries it.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionCookieTest {

    @Test
    public void theNextStartsConfigFetchCarriesTheLoginsSessionCookie() throws Exception {
        PassportStubServer passport = StartApp.agreeAndLogIn("13800000003");
        MockWebServer configHost = new MockWebServer();
        try {
            configHost.enqueue(new MockResponse().setBody("{\"enable_web_cache\": true}"));
            // Two identical bodies are queued; only the first request is read.
            configHost.enqueue(new MockResponse().setBody("{\"enable_web_cache\": true}"));
            // Port 0 lets the system pick a free port, read back through getPort.
            configHost.start(InetAddress.getByName("127.0.0.1"), 0);
            String host = "http://127.0.0.1:" + configHost.getPort();
            // Saved before the restart so the next start sends its requests to this server.
            SpUtil.saveHostEnv(new LoginEnvPath(host, host, host, "127.0.0.1", "test"));

            StartApp.restart();
            RecordedRequest request = configHost.takeRequest(10, TimeUnit.SECONDS);
            assertNotNull(request);
            assertEquals("/suite/passport/config/", request.getPath());
            String cookie = request.getHeader("Cookie");
            assertNotNull(cookie);
            // Accepts session=session-<digits> alone, first, or after "; ", e.g. "a=1;
            // session=session-42; b=2".
            assertTrue(cookie, cookie.matches("(.*; )?session=session-\\d+(;.*)?"));
        } finally {
            configHost.shutdown();
            passport.stop();
        }
    }
}
