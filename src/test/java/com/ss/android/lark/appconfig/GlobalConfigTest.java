/*
 * Starts a MockWebServer with two queued bodies that turn on enable_web_cache, and builds
 * AppConfigModule on a TestDependency whose passport host is the mock server. The test checks that
 * the value is false by default, registers a listener that counts a latch down on true, and calls
 * init. It then waits up to five seconds and inspects the first recorded request and the events
 * sent. TestDependency gives a fixed user id and never calls back with a device id. It adds an
 * X-Platform header and records the name of each event.
 */
package com.ss.android.lark.appconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.appconfig.dependency.IAppConfigModuleDependency;
import com.ss.android.lark.appconfig.globalconfig.helper.IAppGlobalConfigHelper;
import com.ss.android.lark.appconfig.globalconfig.helper.RemoteConfigKeys;
import com.ss.android.lark.appconfig.userconfig.IAccountChangeListener;
import com.ss.android.lark.http.model.http.HttpHeaders;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GlobalConfigTest {
    /**
     * Each test instance has its own server, which tearDown shuts down.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theFetchedConfigReplacesTheDefaultsAndTellsTheListeners() throws Exception {
        // Both kinds of config (with and without the device id) are fetched at once.
        server.enqueue(new MockResponse().setBody("{\"enable_web_cache\": true}"));
        // The second queued body answers the second of the two fetches.
        server.enqueue(new MockResponse().setBody("{\"enable_web_cache\": true}"));
        server.start();
        final List<String> events = new ArrayList<>();
        // The test then reaches this module through AppConfigModule.getInstance().
        new AppConfigModule(new TestDependency(server.url("/").toString(), events));

        IAppGlobalConfigHelper remoteConfig = AppConfigModule.getInstance().getConfigService().getRemoteConfig();
        // Before init, the key still has its default of false.
        assertFalse(remoteConfig.getBoolean(RemoteConfigKeys.ENABLE_WEB_CACHE));
        final CountDownLatch changed = new CountDownLatch(1);
        // The listener may also hear other values, so only TRUE counts the latch down.
        remoteConfig.registerListener(RemoteConfigKeys.ENABLE_WEB_CACHE, value -> {
            if (Boolean.TRUE.equals(value)) {
                changed.countDown();
            }
        });

        AppConfigModule.getInstance().getGlobalConfigService().init();
        // await returns false on timeout, which fails the test instead of hanging it.
        assertTrue(changed.await(5, TimeUnit.SECONDS));
        assertTrue(remoteConfig.getBoolean(RemoteConfigKeys.ENABLE_WEB_CACHE));

        // Takes the first request the server recorded, waiting up to five seconds.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/suite/passport/config/", request.getPath());
        // The header comes from fillHeaders below, so it shows that the fetch passed through the
        // dependency.
        assertEquals("Android", request.getHeader("X-Platform"));
        // sendEvent must have been called with this name during the fetch.
        assertTrue(events.contains("remote_global_config"));
    }

    private static class TestDependency implements IAppConfigModuleDependency {
        private final String host;
        private final List<String> events;

        TestDependency(String host, List<String> events) {
            this.host = host;
            this.events = events;
        }

        @Override
        public String getUserId() {
            return "u1";
        }

        @Override
        public void getDeviceId(IGetDataCallback<String> callback) {
        }

        @Override
        public void registerAccountChangeListener(IAccountChangeListener listener) {
        }

        @Override
        public void unregisterAccountChangeListener(IAccountChangeListener listener) {
        }

        @Override
        public String getPassportHost() {
            return host;
        }

        @Override
        public boolean isAvailable() {
            return true;
        }

        @Override
        public Context getContext() {
            return RuntimeEnvironment.getApplication();
        }

        @Override
        public HttpHeaders fillHeaders(HttpHeaders headers, boolean addDid) {
            // Adds a header the test can then find on the recorded request.
            headers.put("X-Platform", "Android");
            return headers;
        }

        @Override
        public void clearHostEnvIfLoggedOut() {
        }

        @Override
        public void uploadLog(String tag, String message) {
        }

        @Override
        public boolean isFeatureEnabled(String key) {
            return false;
        }

        @Override
        public void setSendLogUrls(String[] urls) {
        }

        @Override
        public void sendEvent(String event, JSONObject params) {
            // The lock guards the list in case an event is sent from another thread.
            synchronized (events) {
                events.add(event);
            }
        }
    }
}
