package com.ss.android.lark.log;

import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's start sets up its log: a warning that the app logs reaches the SDK's log writer (on
 * the log's own thread) at its level and under its tag.
 */
@RunWith(RobolectricTestRunner.class)
public class LogStartTest {

    @Test
    public void aWarningLoggedAfterTheStartReachesTheSdkLogWriter() {
        com.ss.android.lark.log.Log.w("LogStartTest", "the frontier is slow");

        long deadline = System.currentTimeMillis() + 5000;
        boolean written = false;
        while (!written && System.currentTimeMillis() < deadline) {
            List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("LogStartTest");
            for (ShadowLog.LogItem item : items) {
                written |= item.type == Log.WARN && item.msg.startsWith("the frontier is slow");
            }
            Thread.yield();
        }
        assertTrue(ShadowLog.getLogs().toString(), written);
    }
}
