/*
 * Runs a background computation off the main thread and delivers its result to callbacks on the
 * main thread. Each task wraps its doInBackground call in a WorkerRunnable, which is wrapped in a
 * TTFutureTask. The worker posts the result through one shared InternalHandler bound to the main
 * looper. That handler calls onPostExecute, or onCancelledWithResult if the task was marked
 * cancelled. The mTaskInvoked flag keeps a result from being posted twice: the worker sets it
 * first, and the future's done() posts only if the worker never started. SerialExecutor keeps a
 * priority queue per thread type and passes one entry at a time from each to a TTExecutor pool.
 */
package com.bytedance.frameworks.core.thread;

import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.MainThread;
import android.support.annotation.WorkerThread;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * SDK轻量级异步任务类，需要注意不支持并发
 */

public abstract class AsyncTask<Params, Progress, Result> {
    public static IMoss mossRedirect;

    /**
     * Message codes read by InternalHandler: a result message carries one value in
     * AsyncTaskResult.data, while a progress message carries the whole array.
     */
    private static final int MESSAGE_POST_RESULT = 0x1;
    private static final int MESSAGE_POST_PROGRESS = 0x2;

    /**
     * Created on first use by getHandler and then shared by every task.
     */
    private static InternalHandler sHandler;

    private static final BlockingQueue<Runnable> sPendingQueue = new PriorityBlockingQueue<Runnable>();

    /**
     * An {@link Executor} that runs tasks one at a time per thread type, in priority order.
     */
    public static final Executor serialExecutor = new SerialExecutor();

    private static volatile Executor defaultExecutor = serialExecutor;

    /**
     * Set in the constructor and wrapped by mFuture; its call() is what actually runs
     * doInBackground.
     */
    private final WorkerRunnable<Params, Result> mWorker;
    /**
     * Package-visible so runners in this package, such as FutureRunner, can call mFuture.run() on
     * a pool thread; its done() fires once the worker returns, throws or the future is cancelled.
     */
    final TTFutureTask<Result> mFuture;

    /**
     * Starts as PENDING and becomes FINISHED in dispatchResult after the main-thread callback has
     * run.
     */
    private volatile Status mStatus = Status.PENDING;

    /**
     * Set only when get() in the future's done() reports cancellation; read by isCancelled and so
     * by dispatchResult.
     */
    private final AtomicBoolean mCancelled = new AtomicBoolean();
    /**
     * Package-visible because the worker classes in this package set it on the task they run; once
     * it is true, finish() no longer posts a result.
     */
    final AtomicBoolean mTaskInvoked = new AtomicBoolean();

    public enum Status {

        PENDING,

        RUNNING,

        FINISHED;

        public static IMoss changeQuickRedirect;
    }

    /**
     * Lazily creates the single handler under the class lock, so tasks finishing on different pool
     * threads all post to the same main-thread handler.
     */
    private static Handler getHandler() {
        if (MossProxy.iS(new Object[0], null, mossRedirect, true, 4875, new Class[0], Handler.class)) {
            return (Handler) MossProxy.aD(new Object[0], null, mossRedirect, true, 4875, new Class[0], Handler.class);
        }
        synchronized (AsyncTask.class) {
            if (sHandler == null) {
                sHandler = new InternalHandler();
            }
            return sHandler;
        }
    }

    /**
     * Builds the worker and its future; the future gets NORMAL priority and DEFAULT thread type,
     * so SerialExecutor puts it in its default queue and runs it on the secondary pool.
     */
    public AsyncTask() {
        mWorker = new WorkerRunnable<Params, Result>() {
            public static IMoss mossRedirect;

            @Override
            public Result call() throws Exception {
                if (MossProxy.iS(new Object[0], this, mossRedirect, false, 4895, new Class[0], Object.class)) {
                    return (Result) MossProxy.aD(new Object[0], this, mossRedirect, false, 4895, new Class[0], Object.class);
                }
                // Marked before doInBackground runs, so finish() in done() does not post a second
                // result, even when doInBackground throws. mParams is passed as it stands, so if
                // it was never assigned doInBackground gets a null array.
                mTaskInvoked.set(true);

                // Lowers the priority of whichever pool thread runs the worker, so background work
                // competes less with foreground threads.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                //noinspection unchecked
                Result result = doInBackground(mParams);
                // Flushes any Binder commands this thread queued during doInBackground before the
                // result is posted.
                Binder.flushPendingCommands();
                // postResult returns its argument, so the future's value, later seen by get() in
                // done(), is the same result already posted to the main thread.
                return postResult(result);
            }
        };

        mFuture = new TTFutureTask<Result>(mWorker, TTPriority.Priority.NORMAL, TTPriority.ThreadType.DEFAULT) {
            public static IMoss mossRedirect;

            @Override
            public void done() {
                if (MossProxy.iS(new Object[0], this, mossRedirect, false, 4896, new Class[0], void.class)) {
                    MossProxy.aD(new Object[0], this, mossRedirect, false, 4896, new Class[0], void.class);
                    return;
                }
                try {
                    // get() does not block here, because done() runs only after the future has
                    // completed; if the worker already ran, finish does nothing.
                    finish(get());
                } catch (InterruptedException e) {
                    android.util.Log.w("AsyncTask", e);
                } catch (ExecutionException e) {
                    // Rethrows the doInBackground failure unchecked on the thread that ran the
                    // future, with the original exception as cause.
                    throw new RuntimeException("An error occurred while executing doInBackground()",
                            e.getCause());
                } catch (CancellationException e) {
                    // Setting the flag before finish makes dispatchResult choose
                    // onCancelledWithResult; finish then posts null only when the worker never
                    // started, for example for a task cancelled while still queued.
                    mCancelled.set(true);
                    finish(null);
                }
            }
        };
    }

    /**
     * Called from the future's done(); it posts only when the worker never ran, because a worker
     * that ran has already posted its own result.
     */
    final void finish(Result result) {
        if (MossProxy.iS(new Object[]{result}, this, mossRedirect, false, 4876, new Class[]{Object.class}, void.class)) {
            MossProxy.aD(new Object[]{result}, this, mossRedirect, false, 4876, new Class[]{Object.class}, void.class);
            return;
        }
        if (!mTaskInvoked.get()) {
                postResult(result);
        }
    }

    /**
     * Runs on a pool thread with the params held by the worker; its return value goes to
     * onPostExecute or onCancelledWithResult on the main thread.
     */
    @WorkerThread
    public abstract Result doInBackground(Params... params);

    @MainThread
    public void onPostExecute(Result result) {
    }

    @MainThread
    public void onProgressUpdate(Progress... values) {
    }

    @MainThread
    public void onCancelled() {
    }

    /**
     * Wraps the task and result in an AsyncTaskResult and sends it to the main-thread handler;
     * callable from any thread, and the callback runs later as a separate main-thread message.
     */
    final Result postResult(Result result) {
        if (MossProxy.iS(new Object[]{result}, this, mossRedirect, false, 4877, new Class[]{Object.class}, Object.class)) {
            return (Result) MossProxy.aD(new Object[]{result}, this, mossRedirect, false, 4877, new Class[]{Object.class}, Object.class);
        }
        @SuppressWarnings("unchecked")
        Message message = getHandler().obtainMessage(MESSAGE_POST_RESULT,
                new AsyncTaskResult<Result>(this, result));
        message.sendToTarget();
        return result;
    }

    /**
     * By default discards the result and calls onCancelled; override it to see the value a
     * cancelled task produced, which is null when cancellation came before the worker started.
     */
    @MainThread
    public void onCancelledWithResult(Result result) {
        if (MossProxy.iS(new Object[]{result}, this, mossRedirect, false, 4878, new Class[]{Object.class}, void.class)) {
            MossProxy.aD(new Object[]{result}, this, mossRedirect, false, 4878, new Class[]{Object.class}, void.class);
            return;
        }
        onCancelled();
    }

    public final boolean isCancelled() {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 4879, new Class[0], boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[0], this, mossRedirect, false, 4879, new Class[0], boolean.class);
        }
        return mCancelled.get();
    }

    /**
     * Runs on the main thread from InternalHandler; the cancelled flag is read at dispatch time,
     * not when the worker finished.
     */
    private void dispatchResult(Result result) {
        if (MossProxy.iS(new Object[]{result}, this, mossRedirect, false, 4888, new Class[]{Object.class}, void.class)) {
            MossProxy.aD(new Object[]{result}, this, mossRedirect, false, 4888, new Class[]{Object.class}, void.class);
            return;
        }
        if (isCancelled()) {
            onCancelledWithResult(result);
        } else {
            onPostExecute(result);
        }
        // Set after the callback returns, so a callback that throws leaves the status unchanged.
        mStatus = Status.FINISHED;
    }

    /**
     * Bound to the main looper in its constructor, so handleMessage runs on the main thread
     * whichever thread sent the message.
     */
    public static class InternalHandler extends Handler {
        public static IMoss mossRedirect;

        public InternalHandler() {
            super(Looper.getMainLooper());
        }

        @SuppressWarnings({"unchecked", "RawUseOfParameterizedType"})
        @Override
        public void handleMessage(Message msg) {
            if (MossProxy.iS(new Object[]{msg}, this, mossRedirect, false, 4902, new Class[]{Message.class}, void.class)) {
                MossProxy.aD(new Object[]{msg}, this, mossRedirect, false, 4902, new Class[]{Message.class}, void.class);
                return;
            }
            // Each message's obj names its task, which is how one static handler serves many
            // tasks.
            AsyncTaskResult result = (AsyncTaskResult) msg.obj;
            // Messages with any other what code fall through and are ignored.
            switch (msg.what) {
                case MESSAGE_POST_RESULT:
                    // There is only one result
                    result.task.dispatchResult(result.data[0]);
                    break;
                case MESSAGE_POST_PROGRESS:
                    result.task.onProgressUpdate(result.data);
                    break;
            }
        }
    }

    /**
     * Callable that carries the arguments for doInBackground in mParams, which the worker
     * subclasses in this package read directly.
     */
    public static abstract class WorkerRunnable<Params, Result> implements Callable<Result> {
        Params[] mParams;

        WorkerRunnable() {}
    }

    /**
     * Pairs a task with its payload so the shared handler can call back into the right task; the
     * varargs constructor turns a single result into a one-element array.
     */
    @SuppressWarnings({"RawUseOfParameterizedType"})
    public static class AsyncTaskResult<Data> {
        final AsyncTask task;
        final Data[] data;

        AsyncTaskResult(AsyncTask task, Data... data) {
            this.task = task;
            this.data = data;
        }
    }

    /**
     * Keeps one queue and one running slot per thread type: API work goes to mActiveApi and the
     * primary pool, and everything else goes to mActiveDefault and the secondary pool. A new entry
     * starts only when its type's slot is empty or when the current one finishes.
     */
    public static class SerialExecutor implements Executor {
        public static IMoss mossRedirect;

        final PriorityBlockingQueue<TTRunnable> mActiveDefault = new PriorityBlockingQueue<TTRunnable>();
        final PriorityBlockingQueue<TTRunnable> mActiveApi = new PriorityBlockingQueue<TTRunnable>();

        /**
         * Null means that type is idle; scheduleNext sets each slot to whatever it polls,
         * including null when the queue is empty.
         */
        TTRunnable mRunningDefault;
        TTRunnable mRunningApi;

        private SerialExecutor() {}

        @Override
        public synchronized void execute(final Runnable r) {
            if (MossProxy.iS(new Object[]{r}, this, mossRedirect, false, 4903, new Class[]{Runnable.class}, void.class)) {
                MossProxy.aD(new Object[]{r}, this, mossRedirect, false, 4903, new Class[]{Runnable.class}, void.class);
                return;
            }
            // Runnables that are not a TTFutureTask run with NORMAL priority in the default queue.
            TTPriority.Priority priority = TTPriority.Priority.NORMAL;
            TTPriority.ThreadType threadType = TTPriority.ThreadType.DEFAULT;
            if (r != null && r instanceof TTFutureTask) {
                priority = ((TTFutureTask) r).getPriority();
                threadType = ((TTFutureTask) r).getThreadType();
            }

            // Only the API thread type goes to the API queue; DEFAULT, any other type and null all
            // fall through to the default queue.
            if (threadType != null && threadType.getValue() == TTPriority.ThreadType.API.getValue()) {
                mActiveApi.offer(new TTRunnable(priority) {
                    public static IMoss mossRedirect;

                    @Override
                    public void run() {
                        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 4905, new Class[0], void.class)) {
                            MossProxy.aD(new Object[0], this, mossRedirect, false, 4905, new Class[0], void.class);
                            return;
                        }
                        // The finally starts the next queued entry even when r throws, so one
                        // failing task does not stall its queue; the default-queue wrapper below
                        // does the same.
                        try {
                            r.run();
                        } finally {
                            scheduleNext(TTPriority.ThreadType.API);
                        }
                    }
                });
                // Starts at once only when nothing of this type is running; otherwise the running
                // wrapper picks up the new entry when it finishes.
                if (mRunningApi == null) {
                    scheduleNext(TTPriority.ThreadType.API);
                }
            } else {
                mActiveDefault.offer(new TTRunnable(priority) {
                    public static IMoss mossRedirect;

                    @Override
                    public void run() {
                        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 4906, new Class[0], void.class)) {
                            MossProxy.aD(new Object[0], this, mossRedirect, false, 4906, new Class[0], void.class);
                            return;
                        }
                        try {
                            r.run();
                        } finally {
                            scheduleNext(TTPriority.ThreadType.DEFAULT);
                        }
                    }
                });
                if (mRunningDefault == null) {
                    scheduleNext(TTPriority.ThreadType.DEFAULT);
                }
            }
        }

        /**
         * Polls the highest-priority entry for the type and submits it; synchronized with execute
         * so the slot and the queue change together. Example: with queued priority values 1 and 3,
         * the entry with 3 is polled first, per TTRunnable's ordering.
         */
        public synchronized void scheduleNext(TTPriority.ThreadType threadType) {
            if (MossProxy.iS(new Object[]{threadType}, this, mossRedirect, false, 4904, new Class[]{TTPriority.ThreadType.class}, void.class)) {
                MossProxy.aD(new Object[]{threadType}, this, mossRedirect, false, 4904, new Class[]{TTPriority.ThreadType.class}, void.class);
                return;
            }
            if (threadType != null && threadType.getValue() == TTPriority.ThreadType.API.getValue()) {
                if ((mRunningApi = mActiveApi.poll()) != null) {
                    TTExecutor.getInstance().executeOnPrimary(mRunningApi);
                }
            } else {
                if ((mRunningDefault = mActiveDefault.poll()) != null) {
                    TTExecutor.getInstance().executeOnSecondary(mRunningDefault);
                }
            }
        }
    }
}
