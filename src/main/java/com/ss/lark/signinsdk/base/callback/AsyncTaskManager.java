/*
 * Keeps a list of pending cancelable tasks so they can all be cancelled in one call. add and
 * cancel register and unregister single tasks, and cancelAll calls cancel() on each remaining task
 * and then empties the list. All three methods take the write lock; the read lock is never used.
 */
package com.ss.lark.signinsdk.base.callback;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AsyncTaskManager {
    public static IMoss changeQuickRedirect;
    private List<ICancelable> mCancelableTasks = new ArrayList<>();
    private ReadWriteLock mLock = new ReentrantReadWriteLock();

    public void add(ICancelable task) {
        if (MossProxy.iS(new Object[]{task}, this, changeQuickRedirect, false, 45180, new Class[]{ICancelable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{task}, this, changeQuickRedirect, false, 45180, new Class[]{ICancelable.class}, Void.TYPE);
            return;
        }
        if (task == null) {
            return;
        }
        try {
            mLock.writeLock().lock();
            mCancelableTasks.add(task);
        } finally {
            mLock.writeLock().unlock();
        }
    }

    public void cancel(ICancelable task) {
        if (MossProxy.iS(new Object[]{task}, this, changeQuickRedirect, false, 45181, new Class[]{ICancelable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{task}, this, changeQuickRedirect, false, 45181, new Class[]{ICancelable.class}, Void.TYPE);
            return;
        }
        if (task == null) {
            return;
        }
        try {
            mLock.writeLock().lock();
            // Only unregisters the first matching entry; it does not call the task's own cancel().
            mCancelableTasks.remove(task);
        } finally {
            mLock.writeLock().unlock();
        }
    }

    public void cancelAll() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45182, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45182, new Class[0], Void.TYPE);
            return;
        }
        try {
            mLock.writeLock().lock();
            // add does not skip duplicates, so a task added twice has cancel() called twice here.
            for (ICancelable task : mCancelableTasks) {
                if (task != null) {
                    task.cancel();
                }
            }
            mCancelableTasks.clear();
        } finally {
            mLock.writeLock().unlock();
        }
    }
}
