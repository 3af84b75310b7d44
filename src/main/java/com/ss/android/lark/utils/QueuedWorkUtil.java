/*
 * Swaps internal static fields of android.app.QueuedWork, found by reflection, for proxies so that
 * finisher runnables are never polled off and queued work is not run on the main thread.
 * hookQueuedWork acts at most once and chooses a path by SDK level: below O it wraps the
 * pending-finishers queue, from O up to P it replaces the finishers list, the work list and the
 * handler, and from P onward it does nothing. The Oreo proxies share sLock, sHandler and
 * sHandlerProxy. processPendingWork copies and empties the work list under sLock, then runs the
 * copied items.
 */
package com.ss.android.lark.utils;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ss.android.lark.log.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.LinkedList;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public class QueuedWorkUtil {
    private static final String TAG = "QueuedWork";
    private static final boolean DEBUG = false;

    private static final int MSG_RUN = 1;
    private static final int MSG_RUN_PROXY = Integer.MAX_VALUE;
    /**
     * compareAndSet lets only the first caller proceed, so a repeat or concurrent call returns at
     * once, even if the first attempt failed.
     */
    private static AtomicBoolean sHooked = new AtomicBoolean(false);
    /**
     * Holds QueuedWork's own lock object, so proxy edits are serialized with the framework code
     * that uses the same lock.
     */
    private static Object sLock = null;
    private static Handler sHandler = null;
    private static Handler sHandlerProxy = null;

    public static void hookQueuedWork() {
        if (!sHooked.compareAndSet(false, true)) {
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            hookQueuedWorkPreOreo();
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            hookQueuedWorkOreo();
        }
    }

    @SuppressLint("PrivateApi")
    private static void hookQueuedWorkPreOreo() {
        try {
            Class<?> queuedWorkClass = Class.forName("android.app.QueuedWork");
            Field pendingWorkFinishersField = queuedWorkClass.getDeclaredField("sPendingWorkFinishers");
            pendingWorkFinishersField.setAccessible(true);
            // The original queue becomes the proxy's delegate, so finishers already in it are
            // kept.
            ConcurrentLinkedQueue<Runnable> pendingWorkFinishers =
                    (ConcurrentLinkedQueue<Runnable>) pendingWorkFinishersField.get(null);

            pendingWorkFinishersField.set(null, new ConcurrentLinkedQueueProxy<>(pendingWorkFinishers));
            Log.i(TAG, "Succeed to process");
        } catch (Exception e) {
            Log.i(TAG, "Failed to process", e);
        }
    }

    @SuppressLint({"PrivateApi", "SoonBlockedPrivateApi", "DiscouragedPrivateApi"})
    private static void hookQueuedWorkOreo() {
        try {
            Class<?> queuedWorkClass = Class.forName("android.app.QueuedWork");
            Field finishersField = queuedWorkClass.getDeclaredField("sFinishers");
            finishersField.setAccessible(true);
            LinkedList finishers = (LinkedList) finishersField.get(null);

            Field lockField = queuedWorkClass.getDeclaredField("sLock");
            lockField.setAccessible(true);
            sLock = lockField.get(null);

            Field pendingWorkField = queuedWorkClass.getDeclaredField("sWork");
            pendingWorkField.setAccessible(true);
            LinkedList<Runnable> work = (LinkedList<Runnable>) pendingWorkField.get(null);

            Field handlerField = queuedWorkClass.getDeclaredField("sHandler");
            handlerField.setAccessible(true);
            sHandler = (Handler) handlerField.get(null);

            // The handler field can still be null at this point, so getHandler is invoked to
            // obtain the handler.
            if (sHandler == null) {
                Method getHandler = queuedWorkClass.getDeclaredMethod("getHandler");
                getHandler.setAccessible(true);
                sHandler = (Handler) getHandler.invoke(null);
            }

            // Any missing piece aborts before a field is replaced, leaving QueuedWork as it was.
            if (finishers == null || work == null || sHandler == null || sLock == null) {
                Log.i(TAG, "Failed to process: " + (finishers == null) + ", "
                        + (work == null) + ", " + (sHandler == null) + ", " + (sLock == null));
                return;
            }

            // All three swaps happen under the framework lock, so QueuedWork never sees a mix of
            // original and proxy fields; sHandlerProxy is assigned before the work field because
            // WorkProxy.clear on the main thread reads it.
            synchronized (sLock) {
                finishersField.set(null, new FinishersProxy(finishers));
                WorkProxy proxy = new WorkProxy(work);

                // The proxy reuses the original handler's looper, so work is still processed on
                // that thread.
                sHandlerProxy = new HandlerProxy(sHandler.getLooper(), proxy);
                handlerField.set(null, sHandlerProxy);
                pendingWorkField.set(null, proxy);
            }
            Log.i(TAG, "Succeed to process");
        } catch (Exception e) {
            Log.i(TAG, "Failed to process", e);
        }
    }

    private static void processPendingWork(WorkProxy work) {
        final LinkedList<Runnable> temp;

        synchronized (sLock) {
            // Called on the handler thread, so clone and clear take their non-main branches: the
            // copy holds every item and the list is emptied. Pending MSG_RUN and MSG_RUN_PROXY
            // messages are removed because this copy already covers their work.
            temp = (LinkedList<Runnable>) work.clone();
            work.clear();

            sHandlerProxy.removeMessages(MSG_RUN);
            sHandlerProxy.removeMessages(MSG_RUN_PROXY);
        }

        if (temp.size() > 0) {
            // Items run after the lock is released, so sLock is not held while work executes; null
            // entries are skipped.
            for (Runnable work_item : temp) {
                if (work_item == null) {
                    continue;
                }

                work_item.run();
            }
        }
    }

    public static class ConcurrentLinkedQueueProxy<E> extends ConcurrentLinkedQueue<E> {

        private ConcurrentLinkedQueue<E> mQueue;

        private ConcurrentLinkedQueueProxy(ConcurrentLinkedQueue<E> queue) {
            mQueue = queue;
        }

        // Always reported empty, so nothing is taken from this queue by polling.
        @Override
        public boolean isEmpty() {
            return true;
        }

        @Override
        public boolean add(E e) {
            // Adds go to the wrapped queue; without one, add returns false.
            if (mQueue != null && mQueue.add(e)) {
                return true;
            } else {
                return false;
            }
        }

        @Override
        public E remove() {
            if (mQueue == null) {
                return null;
            } else {
                return mQueue.remove();
            }
        }

        @Override
        public boolean remove(Object o) {
            return mQueue != null && mQueue.remove(o);
        }

        @Override
        public E poll() {
            return null;
        }
    }

    public static class FinishersProxy extends LinkedList {

        /**
         * Starts as a copy of the framework's finishers; poll always yields null, so draining this
         * list gets nothing.
         */
        private FinishersProxy(LinkedList<Runnable> finishers) {
            super(finishers);
        }

        @Override
        public Runnable poll() {
            return null;
        }
    }

    public static class HandlerProxy extends Handler {

        private final WorkProxy mWorkProxy;

        private HandlerProxy(Looper looper, WorkProxy workProxy) {
            super(looper);
            mWorkProxy = workProxy;
        }

        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);

            // Both codes drain the work list: MSG_RUN (1) as posted by the framework and
            // MSG_RUN_PROXY (Integer.MAX_VALUE) from WorkProxy.clear; any other code is handed to
            // the original handler.
            if (msg.what == MSG_RUN || msg.what == MSG_RUN_PROXY) {
                processPendingWork(mWorkProxy);
            } else {
                sHandler.handleMessage(msg);
            }
        }
    }

    public static class WorkProxy extends LinkedList<Runnable> {
        /**
         * Empty list returned to the main thread in place of a copy.
         */
        private final LinkedList<Runnable> mEmpty = new LinkedList<>();

        private WorkProxy(LinkedList<Runnable> work) {
            super(work);
        }

        @Override
        public boolean addAll(Collection<? extends Runnable> collection) {
            // A null collection returns false instead of throwing.
            if (collection == null) {
                return false;
            }

            // Merging under sLock keeps additions from interleaving with processPendingWork's
            // copy-and-clear.
            synchronized (sLock) {
                return super.addAll(collection);
            }
        }

        @Override
        public Object clone() {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // The main thread gets no work to run itself.
                return mEmpty;
            } else {
                return super.clone();
            }
        }

        @Override
        public void clear() {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // Keep the work and let the handler thread process it instead.
                if (sHandlerProxy != null) {
                    sHandlerProxy.sendEmptyMessage(MSG_RUN_PROXY);
                }
            } else {
                // Off the main thread the list is emptied normally, which processPendingWork
                // relies on after taking its copy.
                super.clear();
            }
        }
    }
}
