/*
 * Completes the AsyncTask held in its task field when the future finishes, the same way as the
 * future AsyncTask builds for itself. A normal result goes to finish, a doInBackground failure is
 * rethrown unchecked, and cancellation calls finish(null).
 */
package com.bytedance.frameworks.core.thread;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public class AsyncTaskFuture extends TTFutureTask {
    public static IMoss mossRedirect;
    /**
     * Must be assigned before the future completes, since done() uses it without a null check.
     */
    AsyncTask task;

    protected AsyncTaskFuture(Callable callable, Priority priority, ThreadType threadType) {
        super(callable, priority, threadType);
    }

    @Override
    public void done() {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 4894, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, mossRedirect, false, 4894, new Class[0], void.class);
            return;
        }
        try {
            task.finish(get());
        } catch (InterruptedException e) {
            android.util.Log.w("AsyncTask", e);
        } catch (ExecutionException e) {
            throw new RuntimeException("An error occurred while executing doInBackground()",
                    e.getCause());
        } catch (CancellationException e) {
            // This path leaves the task's cancelled flag untouched, so the posted null, if any,
            // reaches onPostExecute rather than onCancelledWithResult.
            task.finish(null);
        }
    }

}
