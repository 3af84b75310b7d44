/*
 * Calls TiktokUtils.authorize from a bare Robolectric activity whose package manager has no TikTok
 * app, and expects exactly one callback, onUninstalled. The assertions run directly after the
 * call, with no looper idling, so the callback has to fire before authorize returns.
 */
package com.norriren.meeting.utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TiktokUtilsTest {

    @Test
    public void withoutTheTikTokAppTheUserIsToldItIsNotInstalled() {
        // A plain Activity that has been set up is enough as the host; nothing else is installed.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Each callback appends a label, so the list shows both which callbacks ran and how many
        // times.
        List<String> events = new ArrayList<>();
        TiktokUtils.authorize(activity, TiktokUtils.AuthSource.SETTING, new TiktokUtils.ITikTokAuth() {
            @Override
            public void onAuthSuccess() {
                events.add("success");
            }

            @Override
            public void onAuthFailed() {
                events.add("failed");
            }

            @Override
            public void onUninstalled() {
                events.add("uninstalled");
            }

            @Override
            public void onLowVersionInstalled() {
                events.add("low version");
            }
        });
        // Exactly one event, so the check does not also report a failure or a low version.
        assertEquals(1, events.size());
        assertEquals("uninstalled", events.get(0));
    }
}
