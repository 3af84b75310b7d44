/*
 * Runs the AppLog start against a local AppLogServer and checks three things: device activation,
 * the AB config and page events. The server's url is written into ConfigManager's shared
 * preferences before AppLogProxy.init, so the SDK contacts that server. The Engine looper is then
 * idled so the queued start work runs. After that, the device activated under the proxy's did must
 * carry this package, a non-empty clientudid and an openudid key. The first query must name that
 * did, and the served AB config must be kept with version 1.
 */
package com.bytedance.applog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.bytedance.applog.engine.Engine;
import com.bytedance.applog.manager.ConfigManager;
import com.bytedance.applog.server.AppLogServer;
import com.bytedance.applog.store.Page;
import com.ss.android.lark.applogbridge.AppLogProxy;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppLogActivationTest {
    /**
     * Held in a field so that tearDown stops the server even when an assert fails partway through.
     */
    private AppLogServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    /** The start activates the device with its params, keeps the ab config and records the pages. */
    @Test
    public void startActivatesDeviceKeepsAbConfigAndRecordsPages() throws Exception {
        server = new AppLogServer(0);
        server.setAbConfig(new JSONObject().put("meeting_new_toolbar", true));
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the url is stored before init reads the preferences.
        app.getSharedPreferences(ConfigManager.SP_NAME, 0).edit()
                .putString(ConfigManager.KEY_SERVER_URL, server.getUrl()).commit();

        AppLogProxy.init(app);
        shadowOf(Engine.getLooper()).idle();

        String did = AppLogProxy.getDid();
        JSONObject header = server.getActivatedDevices().get(did);
        assertNotNull(header);
        assertEquals(app.getPackageName(), header.getString("package"));
        assertTrue(header.getString("clientudid").length() > 0);
        assertTrue(header.has("openudid"));
        assertTrue(server.getQueries().get(0).contains("device_id=" + did));
        assertTrue(AppLog.getAbConfig().getBoolean("meeting_new_toolbar"));
        assertEquals("1", AppLog.getAbConfigVersions());

        // setup() runs create, start and resume, and pause() follows. Two Page events result: the
        // first with duration -1, the second with a measured duration of zero or more.
        Robolectric.buildActivity(Activity.class).setup().pause();
        List<Page> pages = new ArrayList<>();
        // Each queued event is cast to Page, so any other event type in the queue would fail the
        // test here.
        for (Object event : Engine.getEvents()) {
            pages.add((Page) event);
        }
        assertEquals(2, pages.size());
        assertEquals(Activity.class.getName(), pages.get(0).name);
        assertEquals(-1, pages.get(0).duration);
        assertTrue(pages.get(1).duration >= 0);
    }
}
