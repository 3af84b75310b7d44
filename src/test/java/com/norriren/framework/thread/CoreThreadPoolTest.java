/*
 * Runs one succeeding task and one throwing task on the shared IO pool, then reads the pool's
 * metrics JSON. It checks the worker thread name prefix, the completed count, the exception count
 * and the pool name.
 */
package com.norriren.framework.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoreThreadPoolTest {

    @Test
    public void ioPoolRunsTasksOnItsThreadsAndCountsFailures() throws Exception {
        // The pool comes from the CoreThreadPool singleton and is cast to CoreThreadPoolExecutor
        // to reach getMetrics.
        CoreThreadPoolExecutor pool = (CoreThreadPoolExecutor) CoreThreadPool.getInstance().getIOThreadPool();
        List<String> threads = new CopyOnWriteArrayList<>();
        // Both tasks count down, the second one before it throws, so the latch opens even though
        // that task fails.
        CountDownLatch done = new CountDownLatch(2);
        pool.execute(() -> {
            threads.add(Thread.currentThread().getName());
            done.countDown();
        });
        pool.execute(() -> {
            done.countDown();
            throw new IllegalStateException("task failed");
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // The latch can open before the pool records a task as completed, so the metrics are read
        // again for up to 5 seconds until both count.
        long deadline = System.currentTimeMillis() + 5000;
        JSONObject metrics = pool.getMetrics();
        while (metrics.getLong("completed_task_count") < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            metrics = pool.getMetrics();
        }
        assertTrue(threads.get(0), threads.get(0).startsWith("lk-io-"));
        assertEquals(2, metrics.getLong("completed_task_count"));
        // The throwing task is counted once in task_exception_count and still counts among the two
        // completed tasks.
        assertEquals(1, metrics.getInt("task_exception_count"));
        assertEquals("CoreIOThreadPoolExecutor", metrics.getString("threadpool_name"));
    }
}
