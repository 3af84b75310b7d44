/*
 * Checks what EnsureReporter.reportExceptionWithMap logs under the npth tag. With skip count 1 on
 * a three-frame stack, the location is the second frame. With skip count 2 on that same stack, or
 * with a null throwable, nothing is logged. A report also carries the custom map and the
 * throwable's text, and passing false keeps is_core from being true.
 */
package com.bytedance.crash.ensure;

import com.bytedance.crash.runtime.NpthHandlerThread;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * An ensure report names the frame at the skip count as its place and carries the caller's
 * custom data; a stack too short for that frame, or a missing throwable, reports nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EnsureReporterTest {

    private static List<String> reports() {
        // Idles the looper of the thread that NpthHandlerThread.b() returns, so queued report work
        // runs before the logs are read.
        Shadows.shadowOf(NpthHandlerThread.b().getLooper()).idle();
        List<String> reports = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("npth")) {
            // ShadowLog keeps lines across calls, so each call returns every report logged so far,
            // not only the new ones.
            if (item.msg.startsWith("ensure report")) {
                reports.add(item.msg);
            }
        }
        return reports;
    }

    @Test
    public void reportsTheFrameAtTheSkipCountWithItsCustomData() {
        StackTraceElement[] stack = {
                new StackTraceElement("a.Ensure", "check", "Ensure.java", 1),
                new StackTraceElement("a.Caller", "send", "Caller.java", 42),
                new StackTraceElement("a.Main", "run", "Main.java", 7),
        };
        Throwable error = new IllegalStateException("state");

        EnsureReporter.reportExceptionWithMap(stack, 2, error, "short", false, null);
        EnsureReporter.reportExceptionWithMap(stack, 1, null, "no throwable", false, null);
        // Both calls must log nothing; otherwise the later count of one would include their
        // reports.
        assertTrue(reports().isEmpty());

        EnsureReporter.reportExceptionWithMap(stack, 1, error, "send", false,
                Collections.singletonMap("room", "42"));
        List<String> reports = reports();
        assertEquals(1, reports.size());
        String report = reports.get(0);
        assertTrue(report, report.contains("\"location\":\"a.Caller.send(Caller.java:42)\""));
        // The message field holds EnsureNotReachHere, not the "send" string passed in.
        assertTrue(report, report.contains("\"message\":\"EnsureNotReachHere\""));
        assertTrue(report, report.contains("\"custom\":{\"room\":\"42\"}"));
        assertTrue(report, report.contains("IllegalStateException: state"));
        assertFalse(report, report.contains("\"is_core\":true"));
    }
}
