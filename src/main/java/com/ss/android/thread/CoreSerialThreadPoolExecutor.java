/*
 * Provides one lazily created pool that starts with a single core thread and a 128-slot queue, and
 * resizes its threads as callers report consumers being added or removed. getInstance builds the
 * instance once under a class lock. adjustPoolSize moves the core and maximum sizes together so
 * the maximum stays one above the core. getMetrics extends the base report with the consumer count
 * and the queue capacity.
 */
package com.ss.android.thread;

import android.util.Log;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/*************************************************************************
 * 串行线程池
 * 1.核心池大小初始为1
 * 2.随着消费者数量的增长/减少调整核心池大小和最大池大小
 *************************************************************************/
public class CoreSerialThreadPoolExecutor extends CoreThreadPoolExecutor
{
    public static IMoss moss;
	/**
	 * Volatile so the unlocked read in getInstance sees a fully built pool that another thread
	 * published.
	 */
	private static volatile CoreSerialThreadPoolExecutor instance = null;
    private AtomicInteger consumerCount = new AtomicInteger(0);

    // cpu总数
    private static final int cpuCount = Runtime.getRuntime().availableProcessors();

    // 获取单例对象(这里使用的double-check机制)
    public static CoreThreadPoolExecutor getInstance()
    {
        if (MossProxy.iS(new Object[0], null, moss, true, 32411, new Class[0], CoreThreadPoolExecutor.class)) {
            return (CoreThreadPoolExecutor) MossProxy.aD(new Object[0], null, moss, true, 32411, new Class[0],
                    CoreThreadPoolExecutor.class);
        }
        if(instance != null)
        {
            return instance;
        }
        else
        {
            synchronized(CoreSerialThreadPoolExecutor.class)
            {
                if(instance == null)
                {
                    // Core 1 and maximum 2 (see the constructor); because the queue is bounded at
                    // 128, a second thread starts only once 128 tasks are already waiting.
                    instance = new CoreSerialThreadPoolExecutor(new LinkedBlockingDeque<Runnable>(128),
                            new CoreThreadFactory("lk-serial",0,false)
                    );
                }
            }
            return instance;
        }
    }

    private CoreSerialThreadPoolExecutor(BlockingQueue<Runnable> queue, CoreThreadFactory factory)
    {
        super(1, 2, 30, queue, factory);
    }

    public synchronized void adjustPoolSize(boolean isAdd)
    {
        if (MossProxy.iS(new Object[]{new Byte(isAdd ? (byte) 1 : (byte) 0)}, this, moss, false, 32412,
                new Class[]{boolean.class}, void.class)) {
            MossProxy.aD(new Object[]{new Byte(isAdd ? (byte) 1 : (byte) 0)}, this, moss, false, 32412,
                    new Class[]{boolean.class}, void.class);
            return;
        }
        // Example with at least 4 CPUs: at core 1 the pool grows when the count reaches 4 (4 > 3),
        // giving core 2 and max 3; at core 2 it grows at 6 and shrinks back once the count falls
        // to 3 (3 <= 3). Counts between the two bounds leave the sizes unchanged, so one add
        // followed by one remove does not make them flip.
        int cNum = isAdd ? consumerCount.incrementAndGet() : consumerCount.decrementAndGet();

        int coreNum = getCorePoolSize();
        int poolNum = getMaximumPoolSize();

        if(cNum > coreNum * 2 + 1 && coreNum < cpuCount ) // 消费者数量多，同时线程池坑没有占满时，增大线程池
        {
            // When growing, the core is raised before the maximum, and when shrinking the maximum
            // is lowered first, so the core never exceeds the maximum at any step;
            // setMaximumPoolSize throws IllegalArgumentException for a value below the core size.
            setCorePoolSize(coreNum + 1);

            setMaximumPoolSize(poolNum + 1);
        }
        else if(coreNum > 1 && cNum <= coreNum * 2 - 1)
        {
            setMaximumPoolSize(poolNum - 1);

            setCorePoolSize(coreNum - 1);
        }
    }

    @Override
    public JSONObject getMetrics()
    {
        if (MossProxy.iS(new Object[0], this, moss, false, 32413, new Class[0], JSONObject.class)) {
            return (JSONObject) MossProxy.aD(new Object[0], this, moss, false, 32413, new Class[0], JSONObject.class);
        }
        JSONObject obj = super.getMetrics();

        if(obj == null)
            return obj;

        try {
            obj.put("serial_max_consumer",consumerCount.get());
            // Must match the capacity given to the LinkedBlockingDeque in getInstance; it is not
            // read from the queue.
            obj.put("task_queue_capacity",128);// 从队列构造函数得来
        } catch (JSONException e) {
            Log.e("SerialThdPoolExecutor", "getCoreThreadPoolMetrics: josn execption", e);
        }

        return obj;
    }

    private Object proxySuper8820(String s, Object[] os) {
        if (s.hashCode() != 1944347836) {
            return null;
        }
        return super.getMetrics();
    }

    @Override
    public String getPoolName() { return "CoreSerialThreadPoolExecutor";  }

}
