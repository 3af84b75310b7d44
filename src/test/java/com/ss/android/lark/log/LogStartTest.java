package com.ss.android.lark.log;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.ss.android.lark.log.rlog.RLogThread;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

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

    @Test
    public void anEntryQueuedWhileTheLogThreadGoesToWaitIsWritten() throws Exception {
        RLogThread thread = new RLogThread("LogStartWait");
        Thread producer = Thread.currentThread();
        AtomicBoolean wokenUp = new AtomicBoolean();
        CountDownLatch polledEmpty = new CountDownLatch(1);
        // The thread's first poll finds the queue empty, then holds the thread before it goes to
        // wait until this test's wakeUp has returned or waits for the thread's lock.
        Field queue = RLogThread.class.getDeclaredField("entryQueue");
        queue.setAccessible(true);
        queue.set(thread, new ConcurrentLinkedQueue<LogEntry>() {
            @Override
            public LogEntry poll() {
                LogEntry entry = super.poll();
                if (entry == null && polledEmpty.getCount() > 0) {
                    polledEmpty.countDown();
                    while (!wokenUp.get() && producer.getState() != Thread.State.BLOCKED) {
                        Thread.yield();
                    }
                }
                return entry;
            }
        });
        LogEntry entry = new LogEntry(Log.WARN, null, "LogStartWait", "queued as the thread goes to wait", null);
        thread.setDaemon(true);
        thread.start();
        polledEmpty.await();
        thread.enqueue(entry);
        thread.wakeUp();
        wokenUp.set(true);

        long deadline = System.currentTimeMillis() + 5000;
        while (ShadowLog.getLogsForTag("LogStartWait").isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.yield();
        }
        assertFalse(ShadowLog.getLogs().toString(), ShadowLog.getLogsForTag("LogStartWait").isEmpty());
    }
}
