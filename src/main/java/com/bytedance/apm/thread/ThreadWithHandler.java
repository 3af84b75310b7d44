/*
 * Wraps a HandlerThread so that work can be posted before its Looper exists. Until the thread's
 * Handler is created, sendMessageAtTime stores each message with its absolute due uptime in
 * entityQueue. When onLooperPrepared builds the Handler on the new thread, it posts a
 * CheckCacheRunnable that forwards the cached messages to that Handler. handlerLock orders the
 * null check of handler against its assignment, so each message is either cached before the
 * handler appears or sent straight to it. post and postDelayed go through sendMessageDelayed into
 * sendMessageAtTime, and removeCallbacks clears a runnable from both caches and from the live
 * handler.
 */
package com.bytedance.apm.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;

import com.bytedance.apm.util.ListUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * A HandlerThread paired with its own Handler. Messages sent before the handler is ready
 * are cached and delivered once the looper has been prepared.
 */
public class ThreadWithHandler {

    public static IMoss moss;
    public ThreadWithHandler(String name) {
        // Only creates the thread. start must be called before the handler can exist and any
        // cached work can run.
        handlerThread = new InnerThread(name);
    }

    public ThreadWithHandler(String name, int priority) {
        handlerThread = new InnerThread(name, priority);
    }

    public void start() {
        if (MossProxy.iS(new Object[0], this, moss, false, 1136, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, moss, false, 1136, new Class[0], Void.TYPE);
        } else {
            handlerThread.start();
        }
    }


    /**
     * whether the sub thread's handler has been created
     */
    public boolean isHandlerReady() {
        // Becomes true once onLooperPrepared, running on the worker thread, has assigned handler.
        return handler != null;
    }

    private Message obtainMessage(Runnable runnable) {
        if (MossProxy.iS(new Object[]{runnable}, this, moss, false, 1137, new Class[]{Runnable.class}, Message.class)) {
            return (Message) MossProxy.aD(new Object[]{runnable}, this, moss, false, 1137, new Class[]{Runnable.class}, Message.class);
        }
        // Before the handler exists this yields a message with a null target.
        // Handler.sendMessageAtTime sets the target when the message is finally enqueued.
        return Message.obtain(handler, runnable);
    }

    /**
     * @see Handler#post(Runnable)
     */
    public final boolean post(Runnable runnable) {
        if (MossProxy.iS(new Object[]{runnable}, this, moss, false, 1139, new Class[]{Runnable.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{runnable}, this, moss, false, 1139, new Class[]{Runnable.class}, Boolean.TYPE)).booleanValue();
        }
        return sendMessageDelayed(obtainMessage(runnable), 0);
    }

    /**
     * @see Handler#postDelayed(Runnable, long)
     */
    public final boolean postDelayed(Runnable runnable, long delayMillis) {
        if (MossProxy.iS(new Object[]{runnable, new Long(delayMillis)}, this, moss, false, 1142, new Class[]{Runnable.class, Long.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{runnable, new Long(delayMillis)}, this, moss, false, 1142, new Class[]{Runnable.class, Long.TYPE}, Boolean.TYPE)).booleanValue();
        }
        return sendMessageDelayed(obtainMessage(runnable), delayMillis);
    }

    /**
     * @see Handler#removeCallbacks(Runnable)
     */
    public final void removeCallbacks(Runnable runnable) {
        if (MossProxy.iS(new Object[]{runnable}, this, moss, false, 1145, new Class[]{Runnable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{runnable}, this, moss, false, 1145, new Class[]{Runnable.class}, Void.TYPE);
            return;
        }
        // The emptiness checks skip both scans when the caches hold nothing, which is the usual
        // state after startup.
        if (!entityQueue.isEmpty() || !messageQueue.isEmpty()) {
            // Cached entries are matched by their message callback using the matchers below, so a
            // runnable posted before start can still be cancelled.
            ListUtils.removeMatching(entityQueue, runnable, entityDiffType);
            ListUtils.removeMatching(messageQueue, runnable, messageDiffType);
        }

        if (handler != null) {
            // Covers messages that were already handed to the live handler.
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * @see Handler#sendMessageDelayed(Message, long)
     */
    public final boolean sendMessageDelayed(Message  message, long delayMillis) {
        if (MossProxy.iS(new Object[]{message, new Long(delayMillis)}, this, moss, false, 1150, new Class[]{Message.class, Long.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{message, new Long(delayMillis)}, this, moss, false, 1150, new Class[]{Message.class, Long.TYPE}, Boolean.TYPE)).booleanValue();
        }
        // A negative delay is clamped so the message is due now rather than in the past.
        if (delayMillis < 0) {
            delayMillis = 0;
        }
        // The delay becomes an absolute time at call time: 30000 ms at uptime 1000 gives 31000. A
        // cached message therefore keeps its due time, and it runs at once if the cache drains
        // after that time.
        return sendMessageAtTime(message, SystemClock.uptimeMillis() + delayMillis);
    }

    /**
     * @see Handler#sendMessageAtTime(Message, long)
     */
    public final boolean sendMessageAtTime(Message  message, long uptimeMillis) {
        if (MossProxy.iS(new Object[]{message, new Long(uptimeMillis)}, this, moss, false, 1151, new Class[]{Message.class, Long.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{message, new Long(uptimeMillis)}, this, moss, false, 1151, new Class[]{Message.class, Long.TYPE}, Boolean.TYPE)).booleanValue();
        }
        // The unlocked check keeps the lock off the common path once the handler is ready. The
        // second check, under handlerLock, stops a message from being cached after the handler was
        // set and the cache may already have been drained.
        if (handler == null) {
            synchronized (handlerLock) {
                if (handler == null) {
                    entityQueue.add(new MessageEntity(message, uptimeMillis));
                    // Cached messages report success even though nothing is on a Looper yet.
                    return true;
                }
            }
        }
        // handler is volatile, so the assignment made on the worker thread is visible here without
        // taking the lock.
        return handler.sendMessageAtTime( message, uptimeMillis);
    }

    public class CheckCacheRunnable implements Runnable {
        public static IMoss moss;

        CheckCacheRunnable() {
        }

        @Override
        public void run() {
            if (MossProxy.iS(new Object[0], this, moss, false, 1157, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, moss, false, 1157, new Class[0], Void.TYPE);
            } else {
                // Runs on the worker thread as a message of the new handler, so handler is already
                // set. messageQueue is drained before the cached entities.
                drainMessageQueue();
                drainEntityQueue();
            }
        }

        void drainEntityQueue() {
            if (MossProxy.iS(new Object[0], this, moss, false, 1158, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, moss, false, 1158, new Class[0], Void.TYPE);
                return;
            }
            // Each poll happens under handlerLock. Entries are sent with their original uptime, so
            // the Looper orders them by their original due times.
            while (!entityQueue.isEmpty()) {
                synchronized (handlerLock) {
                    MessageEntity messageEntity = entityQueue.poll();
                    if (handler != null && messageEntity != null) {
                        handler.sendMessageAtTime(messageEntity.message, messageEntity.uptimeMillis);
                    }
                }
            }
        }

        void drainMessageQueue() {
            if (MossProxy.iS(new Object[0], this, moss, false, 1159, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, moss, false, 1159, new Class[0], Void.TYPE);
                return;
            }
            while (!messageQueue.isEmpty()) {
                synchronized (handlerLock) {
                    if (handler != null) {
                        // Each message goes to the very front of the handler's queue, so a message
                        // polled later lands ahead of one polled earlier.
                        handler.sendMessageAtFrontOfQueue(messageQueue.poll());
                    }
                }
            }
        }
    }

    static final ListUtils.ComparableDiffType<MessageEntity, Runnable> entityDiffType = new ListUtils.ComparableDiffType() {
        public static IMoss moss;

        public boolean matches(MessageEntity item, Runnable request) {
            if (MossProxy.iS(new Object[]{item, request}, this, moss, false, 1153, new Class[]{MessageEntity.class, Runnable.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{item, request}, this, moss, false, 1153, new Class[]{MessageEntity.class, Runnable.class}, Boolean.TYPE)).booleanValue();
            }
            // A null request matches null items, items without a message, and messages with no
            // callback. Otherwise the message callback must equal the request.
            if (request == null) {
                return item == null || item.message == null || item.message.getCallback() == null;
            } else {
                return item != null && item.message != null && request.equals(item.message.getCallback());
            }
        }

        @Override
        public boolean matches(Object item, Object request) {
            if (MossProxy.iS(new Object[]{item, request}, this, moss, false, 1154, new Class[]{Object.class, Object.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{item, request}, this, moss, false, 1154, new Class[]{Object.class, Object.class}, Boolean.TYPE)).booleanValue();
            }
            // The Object overload casts and delegates to the typed one above, so an item that is
            // not a MessageEntity would throw ClassCastException.
            return matches((MessageEntity) item, (Runnable) request);
        }
    };

    static final ListUtils.ComparableDiffType<Message, Runnable> messageDiffType = new ListUtils.ComparableDiffType() {
        public static IMoss moss;

        public boolean matches( Message  item, Runnable request) {
            if (MossProxy.iS(new Object[]{item, request}, this, moss, false, 1155, new Class[]{Message.class, Runnable.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{item, request}, this, moss, false, 1155, new Class[]{Message.class, Runnable.class}, Boolean.TYPE)).booleanValue();
            }
            if (request == null) {
                // Same rule as entityDiffType, applied to bare messages.
                return item == null || item.getCallback() == null;
            } else {
                return item != null && request.equals(item.getCallback());
            }
        }

        @Override
        public boolean matches(Object item, Object request) {
            if (MossProxy.iS(new Object[]{item, request}, this, moss, false, 1156, new Class[]{Object.class, Object.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{item, request}, this, moss, false, 1156, new Class[]{Object.class, Object.class}, Boolean.TYPE)).booleanValue();
            }
            return matches((Message) item, (Runnable) request);
        }
    };

    public class InnerThread extends HandlerThread  {
        public static IMoss moss;

        InnerThread(String name) {
            super(name);
        }

        InnerThread(String name, int priority) {
            super(name, priority);
        }

        @Override
        public void onLooperPrepared() {
            if (MossProxy.iS(new Object[0], this, moss, false, 1160, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, moss, false, 1160, new Class[0], Void.TYPE);
                return;
            }
            super.onLooperPrepared();
            synchronized (handlerLock) {
                // new Handler() with no Looper argument binds to the calling thread's Looper,
                // which here is this worker thread. Assigning it under handlerLock orders the
                // assignment against senders that are deciding whether to cache.
                handler = new Handler();
            }
            // Posting the drain rather than running it inline makes it run from this thread's
            // Looper once the loop begins.
            handler.post(new CheckCacheRunnable());
        }

        // gives patch code access to the super implementation
        private Object dispatchSuper(String name, Object[] args) {
            if (name.hashCode() == 883865672) {
                super.onLooperPrepared();
                return null;
            }
            return null;
        }
    }

    /**
     * messages cached until the handler is ready
     */
    private final Queue<MessageEntity> entityQueue = new ConcurrentLinkedQueue<>();
    /**
     * Drained ahead of entityQueue by CheckCacheRunnable and cleared by removeCallbacks like
     * entityQueue.
     */
    private final Queue<Message> messageQueue = new ConcurrentLinkedQueue<>();

    private final Object handlerLock = new Object();
    /**
     * Stays null until onLooperPrepared runs on the worker thread; volatile so the unlocked null
     * checks see the assignment.
     */
    private volatile Handler handler;

    private final HandlerThread handlerThread;

    /**
     * Pairs a cached message with the absolute uptime it was due at, so a later drain keeps the
     * original schedule.
     */
    static public class MessageEntity {
        Message message;
        long uptimeMillis;

        MessageEntity(Message m, long millis) {
            message = m;
            uptimeMillis = millis;
        }
    }
}
