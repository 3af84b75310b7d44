/*
 * Wraps a Runnable to record when it was created, started and finished, so that a pool can report
 * how long it waited in the queue and how long it ran. run writes the timestamps, getTimingMetrics
 * turns them into durations, and fillTaskInfo adds the creation time and class name to a JSON
 * report. Each public method first offers itself to MossProxy and returns the proxy's result when
 * the proxy takes the call.
 */
package com.norriren.framework.thread;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

public class CoreTask implements Runnable {
    public static IMoss mossDelegate;
    private static AtomicLong taskCount = new AtomicLong(0);

    //for monitor
    protected final Runnable task;
    protected long createTime = System.currentTimeMillis();
    protected long startTime = 0;
    protected long endTime = 0;

    public CoreTask(Runnable task) {
        taskCount.incrementAndGet();
        this.task = task;
    }

    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, mossDelegate, false, 7548, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossDelegate, false, 7548, new Class[0], Void.TYPE);
            return;
        }
        try {
            startTime = System.currentTimeMillis();
            task.run();

        } finally {
            // Set in finally so that a task which throws still gets an end time.
            endTime = System.currentTimeMillis();
        }
    }

    public JSONObject fillTaskInfo(JSONObject taskInfo) {
        if (MossProxy.iS(new Object[]{taskInfo}, this, mossDelegate, false, 7549, new Class[]{JSONObject.class}, JSONObject.class)) {
            return (JSONObject) MossProxy.aD(new Object[]{taskInfo}, this, mossDelegate, false, 7549, new Class[]{JSONObject.class}, JSONObject.class);
        }
        // A null argument gets a fresh object; otherwise the caller's object is filled in place
        // and returned.
        if (taskInfo == null) {
            taskInfo = new JSONObject();
        }

        try {
            taskInfo.put("task_create_time", Dates.formatTime("hh:mm:ss", createTime));
            taskInfo.put("task_class_name", task.getClass().getName());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return taskInfo;
    }

    public Map<String, Long> getTimingMetrics() {
        if (MossProxy.iS(new Object[0], this, mossDelegate, false, 7550, new Class[0], Map.class)) {
            return (Map) MossProxy.aD(new Object[0], this, mossDelegate, false, 7550, new Class[0], Map.class);
        }
        // Before run, startTime is 0, so queue_wait_time comes out as minus createTime. While the
        // task is running, execute_time is minus startTime. Only values read after run finishes
        // are real durations.
        Map<String, Long> taskTimings = new HashMap<>();
        taskTimings.put("queue_wait_time", new Long(startTime - createTime));
        taskTimings.put("execute_time", new Long(endTime - startTime));

        return taskTimings;
    }
}
