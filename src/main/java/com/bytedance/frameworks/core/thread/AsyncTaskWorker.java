/*
 * Callable that runs doInBackground for the AsyncTask in its task field, using its own mParams. It
 * follows the same steps as the task's built-in worker: mark the task invoked, lower thread
 * priority, flush Binder commands, then post the result and return it as the future's value.
 */
package com.bytedance.frameworks.core.thread;

import android.os.Binder;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class AsyncTaskWorker extends AsyncTask.WorkerRunnable {
    public static IMoss mossRedirect;
    AsyncTask task;

    @Override
    public Object call() throws Exception {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 4892, new Class[0], Object.class)) {
            return (Object) MossProxy.aD(new Object[0], this, mossRedirect, false, 4892, new Class[0], Object.class);
        }
        task.mTaskInvoked.set(true);

        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        //noinspection unchecked
                Object result = task.doInBackground((Object[]) mParams);
        Binder.flushPendingCommands();
        return task.postResult(result);
    }

    protected AsyncTaskWorker() {}

}
