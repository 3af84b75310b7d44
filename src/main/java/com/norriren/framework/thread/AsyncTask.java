/*
 * Runs doInBackground through a FutureTask and delivers its result to onPostExecute or
 * onCancelledResult on a looper's thread. The worker Callable posts a what 1 message carrying the
 * result to the task's handler. The FutureTask's done hook posts only when the worker never
 * started, so a result is not posted twice. InternalHandler unpacks the message and calls
 * dispatchResult, which chooses the callback from the cancelled flag and then sets FINISHED.
 * SerialExecutor runs submitted runnables one after another on backgroundExecutor.
 */
package com.norriren.framework.thread;

import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.MainThread;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AsyncTask<Params, Progress, Result> {
    /**
     * Shared by every task in the process; the static block also makes it the initial
     * defaultExecutor.
     */
    public static final Executor serialExecutor;
    private static InternalHandler mainHandler;
    private static volatile Executor defaultExecutor;
    public static final Executor backgroundExecutor;
    private final AtomicBoolean cancelled;
    private final AtomicBoolean started;
    private volatile AsyncTask.Status status;
    private final WorkerRunnable<Params, Result> worker;
    private final FutureTask<Result> future;
    private final Handler handler;

    public AsyncTask(@Nullable Looper callbackLooper) {
        this.cancelled = new AtomicBoolean();
        this.started = new AtomicBoolean();
        this.status = Status.PENDING;
        // A null or main looper shares the single lazily created main-thread handler; any other
        // looper gets a handler of its own, so callbacks run on that looper's thread.
        this.handler = callbackLooper != null && callbackLooper != Looper.getMainLooper() ? new InternalHandler(callbackLooper) : getMainHandler();
        this.worker = new WorkerRunnable<Params, Result>() {
            @Override
            public Result call() throws Exception {
                // Set before doInBackground so finishTask can tell that the worker has posted, or
                // will post, the result itself.
                AsyncTask.this.started.set(true);
                Result result = null;

                try {
                    result = AsyncTask.this.doInBackground(this.params);
                    Binder.flushPendingCommands();
                } catch (Throwable t) {
                    // A throwing doInBackground marks the task cancelled, so delivery goes to
                    // onCancelledResult instead of onPostExecute.
                    AsyncTask.this.cancelled.set(true);
                    throw t;
                } finally {
                    // Posts even when doInBackground threw; the result is then null.
                    AsyncTask.this.postResult(result);
                }
                return result;
            }
        };
        this.future = new FutureTask<Result>(this.worker) {
            @Override
            public void done() {
                try {
                    // get() does not block here because done runs after the future has completed;
                    // finishTask then posts only if the worker never started.
                    AsyncTask.this.finishTask(this.get());
                } catch (InterruptedException e) {
                    Log.w("AsyncTask", e);
                } catch (ExecutionException e) {
                    // Reached when the worker rethrew from doInBackground; by then it has already
                    // posted a null result with the cancelled flag set, and the original cause is
                    // rethrown wrapped.
                    throw new RuntimeException("An error occurred while executing doInBackground()", e.getCause());
                } catch (CancellationException e) {
                    // Cancelled before the worker ran: a null result is delivered through
                    // finishTask, to onCancelledResult.
                    AsyncTask.this.cancelled.set(true);
                    AsyncTask.this.finishTask(null);
                }

            }
        };
    }

    public AsyncTask() {
        this((Looper)null);
    }

    private static Handler getMainHandler() {
        // Locking on the class keeps concurrent first constructions from creating two main
        // handlers.
        synchronized(AsyncTask.class) {
            if(mainHandler == null) {
                mainHandler = new InternalHandler(Looper.getMainLooper());
            }

            return mainHandler;
        }
    }

    private Handler getHandler() {
        return this.handler;
    }

    @WorkerThread
    public abstract Result doInBackground(Params... params);

    @MainThread
    public void onPostExecute(Result result) {
    }

    @MainThread
    public void onProgressUpdate(Progress... values) {
    }

    // Posts the result only when the worker never ran, e.g. when cancelled before starting.
    private void finishTask(Result result) {
        if(!this.started.get()) {
            this.postResult(result);
        }

    }

    private Result postResult(Result result) {
        // The what value 1 is the result code that InternalHandler reads; the result is wrapped in
        // a one-element array so results and progress share AsyncTaskResult.
        Message message = this.getHandler().obtainMessage(1, new AsyncTask.AsyncTaskResult(this, new Object[]{result}));
        message.sendToTarget();
        return result;
    }

    @MainThread
    public void onCancelledResult(Result result) {
        // By default a cancelled result goes to the no-argument onCancelled, so subclasses can
        // override either method.
        this.onCancelled();
    }

    @MainThread
    public void onCancelled() {
    }

    public final boolean isCancelled() {
        return this.cancelled.get();
    }

    private void dispatchResult(Result result) {
        // The flag is read at delivery time, so it decides the callback even if it was set after
        // the result was posted.
        if(this.isCancelled()) {
            this.onCancelledResult(result);
        } else {
            this.onPostExecute(result);
        }

        // Set only after the callback returns, on the handler's thread.
        this.status = Status.FINISHED;
    }

    static {
        serialExecutor = new SerialExecutor();
        defaultExecutor = serialExecutor;
        // SerialExecutor runs its queued work on this executor, which is taken from CoreThreadPool
        // when the class loads.
        backgroundExecutor = CoreThreadPool.getInstance().getBackgroundExecutor();
    }

    public static class AsyncTaskResult<Data> {
        final Data[] data;
        final AsyncTask task;

        AsyncTaskResult(AsyncTask task, Data... data) {
            this.task = task;
            this.data = data;
        }
    }

    public abstract static class WorkerRunnable<Params, Result> implements Callable<Result> {
        Params[] params;

        private WorkerRunnable() {
        }
    }

    public static class InternalHandler extends Handler {
        public InternalHandler(Looper looper) {
            super(looper);
        }

        // what == 1: deliver the result, what == 2: deliver progress values
        @Override
        public void handleMessage(Message msg) {
            AsyncTaskResult result = (AsyncTaskResult)msg.obj;
            switch(msg.what) {
                case 1:
                    // Only data[0] is read because postResult always wraps a single value.
                    result.task.dispatchResult(result.data[0]);
                    return;
                case 2:
                    // Progress passes the whole array on as the varargs.
                    result.task.onProgressUpdate(result.data);
                default:
            }
        }
    }

    public static class SerialExecutor implements Executor {
        final ArrayDeque<Runnable> tasks;
        Runnable active;

        private SerialExecutor() {
            this.tasks = new ArrayDeque<Runnable>();
        }

        @Override
        public synchronized void execute(final Runnable runnable) {
            this.tasks.offer(new Runnable() {
                @Override
                public void run() {
                    try {
                        runnable.run();
                    } finally {
                        SerialExecutor.this.scheduleNext();
                    }

                }
            });
            if(this.active == null) {
                this.scheduleNext();
            }

        }

        public synchronized void scheduleNext() {
            // active becomes null when the deque is empty, which lets the next execute start its
            // work immediately.
            if((this.active = this.tasks.poll()) != null) {
                AsyncTask.backgroundExecutor.execute(this.active);
            }

        }
    }

    public static enum Status {
        PENDING,
        RUNNING,
        FINISHED;

    }
}
