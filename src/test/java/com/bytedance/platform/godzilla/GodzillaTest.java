/*
 * Checks that Godzilla's exception plugins sit in front of the app's default uncaught-exception
 * handler: a BadTokenException thrown from Toast's show path and a crash matching a configured
 * portrait are consumed, while other throwables reach the app's handler. The test installs its own
 * recording handler, builds Godzilla with the two plugins, makes the Godzilla calls with
 * StartType.REGISTER_EXCEPTION, and then calls whatever default handler is in place afterwards
 * directly with crafted throwables. The process-wide handler from before the test is restored
 * afterwards.
 */
package com.bytedance.platform.godzilla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.WindowManager;

import com.bytedance.platform.godzilla.crash.uncaughtexecption.SuperUncaughtExceptionPlugin;
import com.bytedance.platform.godzilla.crash.uncaughtexecption.ToastBadTokenPlugin;
import com.bytedance.platform.godzilla.plugin.StartType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GodzillaTest {
    /**
     * Read when JUnit constructs the test instance, once per test, so it holds the handler from
     * before that test.
     */
    private final Thread.UncaughtExceptionHandler saved = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restore() {
        Thread.setDefaultUncaughtExceptionHandler(saved);
    }

    /**
     * Replaces the stack with one frame at className.method, the location plugins can match
     * crashes against; the file name and line are arbitrary.
     */
    private static Throwable thrownFrom(Throwable t, String className, String method) {
        t.setStackTrace(new StackTraceElement[]{new StackTraceElement(className, method, "X.java", 1)});
        return t;
    }

    @Test
    public void registeredPluginsConsumeTheirCrashesAndPassTheRestOn() {
        List<Throwable> reachedApp = new ArrayList<>();
        // Stands for the app's own handler; anything a plugin does not consume should end up in
        // this list.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> reachedApp.add(e));
        List<SuperUncaughtExceptionPlugin.CrashPortrait> handled = new ArrayList<>();
        // Matches an IllegalStateException whose top frame is com.example.Feature.run.
        SuperUncaughtExceptionPlugin.CrashPortrait portrait = new SuperUncaughtExceptionPlugin.CrashPortrait();
        portrait.throwableClassName = IllegalStateException.class.getName();
        portrait.className = "com.example.Feature";
        portrait.methodName = "run";

        Application app = RuntimeEnvironment.getApplication();
        Godzilla.Builder builder = new Godzilla.Builder(app);
        builder.a(new ToastBadTokenPlugin());
        builder.a(new SuperUncaughtExceptionPlugin(new SuperUncaughtExceptionPlugin.ConfigFetcher() {
            @Override
            public List<SuperUncaughtExceptionPlugin.CrashPortrait> a() {
                return Collections.singletonList(portrait);
            }

            @Override
            public void a(SuperUncaughtExceptionPlugin.CrashPortrait crashPortrait) {
                handled.add(crashPortrait);
            }

            @Override
            public String b() {
                return "";
            }

            @Override
            public int c() {
                return 0;
            }
        }, app));
        Godzilla.a(builder.a()).b();
        Godzilla.a().a(StartType.REGISTER_EXCEPTION);

        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        handler.uncaughtException(Thread.currentThread(),
                thrownFrom(new WindowManager.BadTokenException("token gone"), "android.widget.Toast$TN", "handleShow"));
        handler.uncaughtException(Thread.currentThread(),
                thrownFrom(new IllegalStateException("known"), "com.example.Feature", "run"));
        assertTrue(reachedApp.isEmpty());
        // Neither crash reached the app, and only the Feature crash was reported through the
        // portrait callback.
        assertEquals(1, handled.size());

        // Same exception type as the portrait but thrown from another class, so it does not match
        // and must be passed on unchanged.
        Throwable other = thrownFrom(new IllegalStateException("other"), "com.example.Other", "run");
        handler.uncaughtException(Thread.currentThread(), other);
        assertEquals(1, reachedApp.size());
        assertEquals(other, reachedApp.get(0));
    }
}
