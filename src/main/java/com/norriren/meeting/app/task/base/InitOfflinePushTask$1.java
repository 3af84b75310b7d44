/*
 * Runnable that holds an InitOfflinePushTask and a Context in package-visible fields set by its
 * creator. When run, it goes on only if push is supported for the context or the task's dialog
 * check passes. It then drains the task's pending runnables on an IO thread.
 */
package com.norriren.meeting.app.task.base;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.android.module.offlinepush.OfflinePush;
import com.ss.lark.signinsdk.util.rxjava.RxScheduledExecutor;

public class InitOfflinePushTask$1 implements Runnable {
    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, moss, false, 8512, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, moss, false, 8512, new Class[0], Void.TYPE);
            return;
        }
        // The dialog check runs only when push is unsupported. A false result from it means the
        // dialog flag is still set, and then the dialog's button, not this runnable, drains the
        // pending runnables.
        if (!OfflinePush.isPushSupported(context) && !task.checkHmsDialog(context)) {
            return;
        }
        // The drain runs on an IO thread, so the pending runnables never run on the thread that
        // called run.
        RxScheduledExecutor.justInIO(() -> this.runPendingTasks());
    }

    private void runPendingTasks() {

        if (MossProxy.iS(new Object[0], this, moss, false, 8513, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, moss, false, 8513, new Class[0], Void.TYPE);
            return;
        }
        task.runPendingRunnables();
    }

    public static IMoss moss;

    InitOfflinePushTask task;
    Context context;
}
