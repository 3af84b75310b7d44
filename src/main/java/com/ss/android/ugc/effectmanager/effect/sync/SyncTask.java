/*
 * Forwards start, complete, success and error notifications to one optional listener, passing
 * along the task each call is about. Each notify method first lets MossProxy take over the call,
 * and otherwise does nothing while no listener is set. The task is an argument rather than this,
 * so whatever reference the caller passes is what the listener receives.
 */
package com.ss.android.ugc.effectmanager.effect.sync;

import android.support.annotation.NonNull;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.effectmanager.common.task.ExceptionResult;

public class SyncTask<T> {

    /**
     * Starts false and is only read by isDone.
     */
    private boolean done;
    private SyncTaskListener<T> listener;

    public void notifyStart(SyncTask<T> task) {
        if (MossProxy.iS(new Object[]{task}, this, moss, false, 34110, new Class[]{SyncTask.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{task}, this, moss, false, 34110, new Class[]{SyncTask.class}, Void.TYPE);
            return;
        }
        if (listener != null) {
            listener.onStart(task);
        }
    }

    public void notifyComplete(SyncTask<T> task) {
        if (MossProxy.iS(new Object[]{task}, this, moss, false, 34111, new Class[]{SyncTask.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{task}, this, moss, false, 34111, new Class[]{SyncTask.class}, Void.TYPE);
            return;
        }
        if (listener != null) {
            listener.onComplete(task);
        }
    }

    /**
     * The result is typed by T, so a listener set for this task receives a value of the task's
     * result type.
     */
    public void notifySuccess(SyncTask<T> task, T result) {
        if (MossProxy.iS(new Object[]{task, result}, this, moss, false, 34112, new Class[]{SyncTask.class, Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{task, result}, this, moss, false, 34112, new Class[]{SyncTask.class, Object.class}, Void.TYPE);
            return;
        }
        if (listener != null) {
            listener.onSuccess(task, result);
        }
    }

    public void notifyError(SyncTask<T> task, ExceptionResult exceptionResult) {
        if (MossProxy.iS(new Object[]{task, exceptionResult}, this, moss, false, 34113, new Class[]{SyncTask.class, ExceptionResult.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{task, exceptionResult}, this, moss, false, 34113, new Class[]{SyncTask.class, ExceptionResult.class}, Void.TYPE);
            return;
        }
        if (listener != null) {
            listener.onError(task, exceptionResult);
        }
    }

    public void setListener(@NonNull SyncTaskListener<T> listener) {
        this.listener = listener;
    }

    public void release() {
    }

    public boolean isDone() {
        return done;
    }

    public static IMoss moss;
}
