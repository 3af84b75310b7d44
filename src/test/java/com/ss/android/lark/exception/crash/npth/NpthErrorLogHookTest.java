/*
 * Initializes NpthWrapper, then logs two errors through the app log, only the second with true as
 * its last argument. It idles the crash SDK handler thread's looper, then gathers the npth log
 * lines that start with "ensure report". Exactly one is expected, and its message, stack frame,
 * crash type and channel are checked.
 */
package com.ss.android.lark.exception.crash.npth;

import com.bytedance.crash.runtime.NpthHandlerThread;
import com.ss.android.lark.log.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The crash task's NpthWrapper hands the app log's errors to the crash SDK: an error logged to be
 * reported becomes an ensure report; one logged without the flag does not.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NpthErrorLogHookTest {

    @Test
    public void anErrorLoggedToBeReportedBecomesAnEnsureReport() {
        // "local" is the channel the report must carry, checked at the end.
        NpthWrapper.getInstance().init(new NpthWrapper.NpthContext(RuntimeEnvironment.getApplication(), 1, "local", "1.0"));

        Log.e("Chat", "not reported", null, false);
        Log.e("Chat", "send failed", null, true);
        // Under Robolectric, work posted to that thread's looper runs only when idled, so this
        // comes before reading the log.
        Shadows.shadowOf(NpthHandlerThread.b().getLooper()).idle();

        List<String> reports = new ArrayList<>();
        // ShadowLog keeps the Android log lines written during the test, grouped by tag.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("npth")) {
            if (item.msg.startsWith("ensure report")) {
                reports.add(item.msg);
            }
        }
        assertEquals(1, reports.size());
        String report = reports.get(0);
        assertTrue(report, report.contains("\"message\":\"TAG: Chat >> Message: send failed\""));
        // The error was logged with a null throwable, so the stack in the report is one the hook
        // builds.
        assertTrue(report, report.contains("NpthErrorLogHook.buildThrowable"));
        assertTrue(report, report.contains("\"crash_type\":\"ENSURE\""));
        assertTrue(report, report.contains("\"channel\":\"local\""));
    }
}
