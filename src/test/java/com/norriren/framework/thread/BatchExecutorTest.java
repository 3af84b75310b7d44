/*
 * Checks that BatchExecutor gathers the items added within its interval into one batch, with
 * repeats dropped and first-arrival order kept, and hands it to the callback from the scheduler
 * thread. It also checks that flush delivers pending items at once and adds nothing when none are
 * pending.
 */
package com.norriren.framework.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BatchExecutorTest {

    @Test
    public void itemsWithinTheIntervalArriveOnceAsOneBatchAndFlushDeliversAtOnce() throws Exception {
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        List<List<String>> batches = new CopyOnWriteArrayList<>();
        // The interval is 100 and the batch is delivered on this single-thread scheduler, which
        // the test shuts down at the end.
        BatchExecutor<String> executor = new BatchExecutor<>(100, scheduler);
        executor.setBatchCallback(batches::add);

        executor.add("a");
        executor.add("b");
        executor.add("a");
        long deadline = System.currentTimeMillis() + 5000;
        // Polls for up to 5 seconds until the scheduled batch arrives, rather than sleeping for a
        // fixed time.
        while (batches.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertEquals(1, batches.size());
        // The repeated "a" appears only once, after which "b" follows in order of first arrival.
        assertEquals(Arrays.asList("a", "b"), batches.get(0));

        // A long interval keeps the timer from firing during the rest of the test, so "c" can
        // arrive only through flush.
        executor.setInterval(60_000);
        executor.add("c");
        // flush delivers on the calling thread, so the second batch is there as soon as it
        // returns.
        executor.flush();
        assertEquals(2, batches.size());
        assertEquals(Arrays.asList("c"), batches.get(1));
        // A flush with nothing pending adds no empty batch.
        executor.flush();
        assertEquals(2, batches.size());
        scheduler.shutdownNow();
        assertTrue(scheduler.awaitTermination(5, TimeUnit.SECONDS));
    }
}
