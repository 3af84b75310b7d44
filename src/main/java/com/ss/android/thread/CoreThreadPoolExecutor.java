/*
 * Runs tasks on a ThreadPoolExecutor while collecting statistics: execute wraps each Runnable in a
 * CoreTask and tracks the peak queue length, and afterExecute sums each task's wait and run times
 * and counts failures. Rejected tasks go to one shared handler, which records them and runs them
 * on a single lazily started background thread instead of dropping them. Failure and rejection
 * records share a static list capped at 40 entries across all pools. getMetrics turns the counters
 * into a JSON report, with averages per completed task.
 */
package com.ss.android.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

// 优化线程池 继承ThreadPoolExecutor
public class CoreThreadPoolExecutor extends ThreadPoolExecutor {

	public static IMoss moss;
	/**
	 * One handler instance shared by every pool built from this class or its subclasses.
	 */
	private static CoreRejectedExecutionHandler rejectedHandler = new CoreRejectedExecutionHandler();
	/**
	 * Per-pool count, raised by the shared rejection handler through incrementRejectCount.
	 */
	private AtomicInteger rejectCount = new AtomicInteger(0);

	/**
	 * Created on the first rejection by initRejectHandler; rejected tasks from all pools then run
	 * one at a time on its thread.
	 */
	private static Handler rejectHandler;
	private AtomicInteger peakQueueSize = new AtomicInteger(0);
	private AtomicInteger exceptionCount = new AtomicInteger(0);
	/**
	 * Millisecond sums of queue wait and run time over finished CoreTasks, written under the
	 * pool's monitor in accumulateMetrics.
	 */
	private volatile double totalWaitTime = 0;
	private volatile double totalExecuteTime = 0;

	public CoreThreadPoolExecutor(int corePoolSize, int maxPoolSize, long keepAliveSecs, BlockingQueue<Runnable> queue, CoreThreadFactory factory)
	{
		super(corePoolSize, maxPoolSize, keepAliveSecs, TimeUnit.SECONDS, queue,factory);
		setRejectedExecutionHandler(rejectedHandler);
	}

	@Override
	public void execute(Runnable task)
	{
		if (MossProxy.iS(new Object[]{task}, this, moss, false, 32441, new Class[]{Runnable.class}, void.class)) {
			MossProxy.aD(new Object[]{task}, this, moss, false, 32441, new Class[]{Runnable.class}, void.class);
			return;
		}
		// Wrapping lets afterExecute and the rejection handler read timing and task details; a
		// task that is already a CoreTask passes through unchanged.
		if(!(task instanceof CoreTask))
		{
			CoreTask wrapTask = new CoreTask(task);
			task = wrapTask;
		}
		// Stores the queue length plus this task as a new peak. Example: queue 5 and peak 3 sets
		// the peak to 6; if the CAS fails because another thread raised the peak, the loop
		// re-reads it and stops once the stored peak exceeds the queue length. The length is read
		// before submission, so a task handed straight to a thread is still counted.
		int queueNum = getQueueSize();

		int peak = peakQueueSize.get();
		while(queueNum >= peak && !peakQueueSize.compareAndSet(peak, queueNum + 1))
		{
			peak = peakQueueSize.get();
		}

		super.execute(task);
	}

	private Object proxySuper4a35(String s, Object[] os) {
		if (s.hashCode() != 852817609) {
			return null;
		}
		super.execute((Runnable) os[0]);
		return null;
	}

	/**
	 * Does nothing; CoreTask.run takes the start timestamp itself.
	 */
	@Override
	public void beforeExecute(Thread t, Runnable r)
	{

	}

	@Override
	public void afterExecute(Runnable r,Throwable t)
	{
		if (MossProxy.iS(new Object[]{r, t}, this, moss, false, 32438, new Class[]{Runnable.class, Throwable.class},
				void.class)) {
			MossProxy.aD(new Object[]{r, t}, this, moss, false, 32438, new Class[]{Runnable.class, Throwable.class},
					void.class);
			return;
		}
		//累加指标
		if(r instanceof CoreTask)
		{
            // Timing is added for failed tasks as well as successful ones.
            accumulateMetrics(((CoreTask)r).getTaskMetrics());
        }

		// 异常不为空时，发生了异常，将任务基本信息记录下来
		if(t == null)
			return;
		else
			exceptionCount.incrementAndGet();

		// 对任务进行进一步的包装，添加任务的基本信息
		try {
			JSONObject json = new JSONObject();

			json.put("task_pool_name", getPoolName());

			// Only CoreTask instances are recorded, which every task passed through execute is.
			if(r instanceof CoreTask) {
				JSONObject infoJSON = ((CoreTask) r).appendTaskInfo(json);
				String exception = t.getClass().getName() + "exception message: " + t.getMessage();
				infoJSON.put("task_exception", exception);

				// 缓存该记录
				recordRejection(infoJSON);
			}
		}catch (JSONException e) {
			e.printStackTrace();
		}
	}



	public static class CoreRejectedExecutionHandler implements RejectedExecutionHandler {
		public static IMoss moss;
		private static AtomicInteger rejectCount = new AtomicInteger(0);

		private CoreRejectedExecutionHandler() {}

		@Override
		public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
			if (MossProxy.iS(new Object[]{r, executor}, this, moss, false, 32444,
					new Class[]{Runnable.class, ThreadPoolExecutor.class}, void.class)) {
				MossProxy.aD(new Object[]{r, executor}, this, moss, false, 32444,
						new Class[]{Runnable.class, ThreadPoolExecutor.class}, void.class);
				return;
			}
			// This static count covers all pools together; the per-pool count is raised separately
			// below.
			rejectCount.incrementAndGet();

			// 添加记录
			try {
				JSONObject tpeJson = new JSONObject();
				if( executor instanceof  CoreThreadPoolExecutor )
				{
					CoreThreadPoolExecutor coreTPE = (CoreThreadPoolExecutor)executor;

					((CoreThreadPoolExecutor)executor).incrementRejectCount();

					tpeJson.put("task_pool_name",coreTPE.getPoolName());

					tpeJson.put("active_worker_count",coreTPE.getActiveCount());
				}
				if(r instanceof CoreTask)
				{
					JSONObject jobject =  ((CoreTask)r).appendTaskInfo(tpeJson);
					// This is the submitting thread, because ThreadPoolExecutor calls
					// rejectedExecution on the thread that called execute.
					String threadName = Thread.currentThread().getName();
					jobject.put("task_add_thread_name",threadName);

					recordRejection(jobject);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

			// 将被拒绝的任务交给拒绝处理线程执行
			postOnRejectHandler(r);
		}
	}

	private static void postOnRejectHandler(Runnable r)
	{
		if (MossProxy.iS(new Object[]{r}, null, moss, true, 32430, new Class[]{Runnable.class}, void.class)) {
			MossProxy.aD(new Object[]{r}, null, moss, true, 32430, new Class[]{Runnable.class}, void.class);
			return;
		}
		if(rejectHandler == null)
			initRejectHandler();

		// Rechecked because initRejectHandler can return without creating the handler when its
		// MossProxy branch is taken.
		if(rejectHandler !=  null)
			rejectHandler.post(r);
	}

	private static void initRejectHandler()
	{
		if (MossProxy.iS(new Object[0], null, moss, true, 32431, new Class[0], void.class)) {
			MossProxy.aD(new Object[0], null, moss, true, 32431, new Class[0], void.class);
			return;
		}
		// Double-checked under the class lock so concurrent first rejections start only one
		// HandlerThread; getLooper waits until the started thread's looper is ready.
		if(rejectHandler == null) {
			synchronized (CoreThreadPoolExecutor.class) {
				if(rejectHandler == null) {
					HandlerThread thread = new HandlerThread("core-reject");
					thread.start();
					rejectHandler = new Handler(thread.getLooper());
				}
			}
		}
	}

	////////////////////// 记录被线程池拒绝或执行异常的任务信息 //////////////////////////////////
	static private ArrayDeque<String>  recentRejections = new ArrayDeque<String>();

	private static void recordRejection(JSONObject bigJson)
	{
		if (MossProxy.iS(new Object[]{bigJson}, null, moss, true, 32432, new Class[]{JSONObject.class}, void.class)) {
			MossProxy.aD(new Object[]{bigJson}, null, moss, true, 32432, new Class[]{JSONObject.class}, void.class);
			return;
		}
		// ArrayDeque is not thread-safe and this one is shared by all pools and the rejection
		// handler, so each access locks on it.
		synchronized (recentRejections)
		{
			recentRejections.offer(bigJson.toString());

			// 最多保留40条记录
			if(recentRejections.size() > 40)
			{
				// Adding the 41st string drops the oldest, keeping the 40 most recent.
				recentRejections.poll();
			}
		}
	}

	////////////////////// 统计任务的相关的指标：拒绝数、待处理数量、异常数量、执行任务数、平均等待时间、 平均执行时间，////////////////

	// 增加拒绝任务数目
	public void incrementRejectCount()
	{
		if (MossProxy.iS(new Object[0], this, moss, false, 32434, new Class[0], void.class)) {
			MossProxy.aD(new Object[0], this, moss, false, 32434, new Class[0], void.class);
			return;
		}
		rejectCount.incrementAndGet();
		return;
	}

	// 获取拒绝任务的数目
	public int getRejectCount()
	{
		if (MossProxy.iS(new Object[0], this, moss, false, 32435, new Class[0], int.class)) {
			return (Integer) MossProxy.aD(new Object[0], this, moss, false, 32435, new Class[0], int.class);
		}
		return rejectCount.get();
	}

	// 当前线程池中等待的任务数目
	public int getQueueSize()
	{
		if (MossProxy.iS(new Object[0], this, moss, false, 32436, new Class[0], int.class)) {
			return (Integer) MossProxy.aD(new Object[0], this, moss, false, 32436, new Class[0], int.class);
		}
		return getQueue().size();
	}

	// 队列中等待的任务最高峰值
	public int getPeakQueueSize()
	{
		if (MossProxy.iS(new Object[0], this, moss, false, 32437, new Class[0], int.class)) {
			return (Integer) MossProxy.aD(new Object[0], this, moss, false, 32437, new Class[0], int.class);
		}
		return peakQueueSize.get();
	}

	// 累加每个任务的指标
	private void accumulateMetrics(Map<String,Long> taskMetrics)
	{
		if (MossProxy.iS(new Object[]{taskMetrics}, this, moss, false, 32439, new Class[]{Map.class}, void.class)) {
			MossProxy.aD(new Object[]{taskMetrics}, this, moss, false, 32439, new Class[]{Map.class}, void.class);
			return;
		}
		// 检测入参
		if(taskMetrics == null)
		{
			throw new IllegalArgumentException("CoreThreadPool taskMetrics not illegal!");
		}

		// 累加时间指标
		synchronized (this)
		{
			// Both keys are always present because getTaskMetrics puts them; a missing key would
			// throw NullPointerException on longValue.
			totalWaitTime += taskMetrics.get("queue_wait_time").longValue();
			totalExecuteTime += taskMetrics.get("execute_time").longValue();
		}
	}

	// 获取指标
	public JSONObject getMetrics()
	{
		if (MossProxy.iS(new Object[0], this, moss, false, 32440, new Class[0], JSONObject.class)) {
			return (JSONObject) MossProxy.aD(new Object[0], this, moss, false, 32440, new Class[0], JSONObject.class);
		}
		JSONObject json = new JSONObject();

		// Read once so the same count decides whether averages are written and is the divisor for
		// both.
		long completedTask = this.getCompletedTaskCount();

		try {
			json.put("threadpool_name",getPoolName());

			json.put("core_pool_size",getCorePoolSize());

			json.put("max_pool_size",getMaximumPoolSize());

			json.put("active_worker_count",getActiveCount());

			json.put("completed_task_count",completedTask);

			json.put("max_backup_task_count",getPeakQueueSize());

			json.put("reject_task_count",getRejectCount());

			json.put("task_exception_count",exceptionCount.get());

			// 如果已完成的任务非0 则计算平均数
			if(completedTask > 0)
			{
				double meanWaitTime = totalWaitTime / completedTask;

				json.put("average_wait_time",meanWaitTime);

				double meanExecuteTime = totalExecuteTime / completedTask;

				json.put("average_execute_time",meanExecuteTime);
			}
		} catch (JSONException e) {
			Log.e("CoreThreadPoolExecutor", "getCoreThreadPoolMetrics: josn execption", e);
		}

		return json;
	}

	/**
	 * Subclasses override this; the name appears in metrics and in rejection and failure records.
	 */
	public String getPoolName() { return "CoreThreadPoolExecutor"; }
}
