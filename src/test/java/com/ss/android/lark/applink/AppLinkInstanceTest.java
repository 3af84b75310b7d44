/*
 * Tests how the app link singleton routes a link to the handler registered for its path. setUp
 * initializes it with a dependency whose logEvent records each event. It also registers one
 * handler for the join path, which records the link's no parameter and answers canOpen from
 * joinAllowed. Because the instance is shared, setUp re-runs init and setHandlers before every
 * test, so they close over that test's fresh lists and flag.
 */
package com.ss.android.lark.applink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppLinkInstanceTest {
    /**
     * Meeting numbers the join handler was given, in call order; empty means handle never ran.
     */
    private final List<String> opened = new ArrayList<>();
    /**
     * One entry per logEvent call: name, path and handled flag joined by spaces, e.g.
     * "applink_handle /applink/meeting/join true".
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Read by canOpen at each call, so setting it false mid-test refuses the links handled after
     * that.
     */
    private boolean joinAllowed = true;

    @Before
    public void setUp() {
        AppLinkInstance.getInstance().init(RuntimeEnvironment.getApplication(), new AppLinkDependency() {
            @Override
            public void logEvent(String eventName, JSONObject obj) {
                // optString and optBoolean give "" and false for a missing key, so an event
                // without them is still recorded.
                events.add(eventName + " " + obj.optString("path") + " " + obj.optBoolean("handled"));
            }

            @Override
            public void openApp(@NonNull Context context, String appId) {
            }

            @Override
            public void logInfo(String tag, String msg) {
            }

            @Override
            public void logError(String tag, String msg) {
            }
        });
        Map<String, AppLinkHandler> handlers = new HashMap<>();
        handlers.put("/applink/meeting/join", new AppLinkHandler() {
            @Override
            public boolean handle(Context context, AppLink appLink) {
                opened.add(Uri.parse(appLink.getUrl()).getQueryParameter("no"));
                return true;
            }

            @Override
            public boolean canOpen(Context context, AppLink appLink) {
                return joinAllowed;
            }
        });
        AppLinkInstance.getInstance().setHandlers(handlers);
    }

    @Test
    public void aLinkOpensTheHandlerOfItsPath() {
        Context context = RuntimeEnvironment.getApplication();
        // The path /applink/meeting/join picks the registered handler, which records "123456789"
        // from no.
        assertTrue(AppLinkInstance.getInstance().handleAppLink(context,
                Uri.parse("larkm://meeting.example/applink/meeting/join?no=123456789")));
        assertEquals(1, opened.size());
        assertEquals("123456789", opened.get(0));
        assertEquals("applink_handle /applink/meeting/join true", events.get(0));
    }

    @Test
    public void unknownPathsRefusedLinksAndNoLinkAreNotHandled() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(AppLinkInstance.getInstance().handleAppLink(context, Uri.parse("larkm://meeting.example/applink/unknown")));
        // A null Uri yields false rather than an exception.
        assertFalse(AppLinkInstance.getInstance().handleAppLink(context, null));
        joinAllowed = false;
        assertFalse(AppLinkInstance.getInstance().handleAppLink(context, Uri.parse("larkm://meeting.example/applink/meeting/join?no=1")));
        // None of the three calls reached handle.
        assertTrue(opened.isEmpty());
    }
}
