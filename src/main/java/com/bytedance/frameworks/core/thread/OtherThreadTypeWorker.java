/*
 * Callable that runs the assigned task's doInBackground with its own mParams, marking the task
 * invoked first and posting the result afterwards. It lowers the thread to background priority
 * only when threadType is DEFAULT, so API-type or null work keeps the pool thread's current
 * priority.
 */
package com.bytedance.frameworks.core.thread;

import android.os.Binder;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class OtherThreadTypeWorker extends AsyncTask.WorkerRunnable {
    public static IMoss mossRedirect;
    TTPriority.ThreadType threadType;
    AsyncTask task;

    @Override
    public Object call() throws Exception {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 4899, new Class[0], Object.class)) {
            return (Object) MossProxy.aD(new Object[0], this, mossRedirect, false, 4899, new Class[0], Object.class);
        }
        task.mTaskInvoked.set(true);
        if (threadType != null && threadType.getValue() == TTPriority.ThreadType.DEFAULT
                .getValue()) {
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        }
        //noinspection unchecked
        Object result = task.doInBackground((Object[]) mParams);
        Binder.flushPendingCommands();
        return task.postResult(result);
    }

    protected OtherThreadTypeWorker() {}

}
