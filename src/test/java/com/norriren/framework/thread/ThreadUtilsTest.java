/*
 * Checks that ThreadUtils.post runs its task at once when called on the main thread, while
 * postDelayed waits in the main looper's queue until its delay has passed.
 */
package com.norriren.framework.thread;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThreadUtilsTest {

    @Test
    public void postRunsAtOnceOnMainThreadAndDelayedOnesThroughTheQueue() {
        List<String> ran = new ArrayList<>();
        // Posted first but run second: the delayed task runs only once the looper clock moves 100
        // ms ahead.
        ThreadUtils.postDelayed(() -> ran.add("later"), 100);
        ThreadUtils.post(() -> ran.add("now"));
        assertEquals(1, ran.size());
        assertEquals("now", ran.get(0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertEquals(2, ran.size());
    }
}
