/*
 * Wraps a Runnable and records when it was created, started and finished, so the pool can report
 * each task's queue wait and run time and describe the task in error records. The wrapper is built
 * at submission, run by a pool worker, and read afterwards through getTaskMetrics and
 * appendTaskInfo.
 */
package com.ss.android.thread;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.util.Dates;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

public class CoreTask implements Runnable {
    public static IMoss moss;
    private static AtomicLong createdCount = new AtomicLong(0);

    // 任务创建(添加到队列)的时间戳,用于计算任务耗费在队列中的时间
    protected long createTime = System.currentTimeMillis();
    // 任务被线程接收，开始执行的时间戳
    protected long startTime = 0;
    // 任务结束的时间戳
    protected long endTime = 0;

    /**
     * The wrapped work; its class name is what appendTaskInfo reports.
     */
    protected final Runnable task;


    public CoreTask(final Runnable target) {
        createdCount.incrementAndGet();
        task = (target);
    }

    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, moss, false, 32415, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, moss, false, 32415, new Class[0], void.class);
            return;
        }
        // The finally sets endTime even when the task throws, while the exception still propagates
        // to the worker and so reaches afterExecute.
        try {
            this.startTime = System.currentTimeMillis();
            task.run();
        }finally {
            endTime = System.currentTimeMillis();
        }
    }

    /**
     * 任务基本信息添加到json对象中去
     */
    public JSONObject appendTaskInfo(JSONObject json)
    {
        if (MossProxy.iS(new Object[]{json}, this, moss, false, 32416, new Class[]{JSONObject.class}, JSONObject.class)) {
            return (JSONObject) MossProxy.aD(new Object[]{json}, this, moss, false, 32416, new Class[]{JSONObject.class},
                    JSONObject.class);
        }
        // Writes into the given object and returns it, so callers can keep adding keys; a null
        // argument gets a fresh object.
        if(json == null)
            json = new JSONObject();

        try {
            //添加任务创建时间
            String time = Dates.formatWithPattern("hh:mm:ss",createTime);
            json.put("task_create_time",time);
            //添加任务所在的类名
            json.put("task_class_name",task.getClass().getName());
        } catch (JSONException e) {
            // A JSONException is only printed, so the returned object may lack these keys.
            e.printStackTrace();
        }

        return  json;
    }

    // 返回本次任务执行期间的指标 包括队列等待时间 运行时间
    public Map<String,Long> getTaskMetrics()
    {
        if (MossProxy.iS(new Object[0], this, moss, false, 32417, new Class[0], Map.class)) {
            return (Map) MossProxy.aD(new Object[0], this, moss, false, 32417, new Class[0], Map.class);
        }
        // Times are in milliseconds and are meaningful only after run completes, since startTime
        // and endTime are 0 until then. Example: created at 1000, started at 1250 and ended at
        // 1300 gives queue_wait_time 250 and execute_time 50.
        Map<String,Long> metrics = new HashMap<>();

        // 队列等待时间
        metrics.put("queue_wait_time",new Long(startTime - createTime));
        // 运行时间
        metrics.put("execute_time",new Long(endTime - startTime));

        return metrics;
    }
}
