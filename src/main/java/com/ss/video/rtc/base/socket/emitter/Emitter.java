/*
 * Maps each event name to a concurrent queue of listeners, so any thread can register, remove and
 * emit. addListener creates a queue the first time an event is used. emit calls that event's
 * listeners in the order they were added, passing the same args to each. once wraps a listener in
 * a OnceListener that unregisters itself before it delegates. removeListener matches either the
 * listener itself or the listener inside such a wrapper.
 */
package com.ss.video.rtc.base.socket.emitter;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;

/**
 * 除了on,once,emit等标准操作,
 * 此类还添加了以下函数:
 * 1. removeAllListeners(String type) 该函数会删除某一个消息类型的所有监听器
 * 2. clearListeners() 该函数会清楚所有type
 */

public class Emitter
{
    /**
     * Queues may be iterated while other threads add or remove. A queue emptied by removeListener
     * stays in the map until removeAllListeners or clearListeners drops it.
     */
    private ConcurrentMap<String, ConcurrentLinkedQueue<Listener>> listeners
            = new ConcurrentHashMap<String, ConcurrentLinkedQueue<Listener>>();

    public Emitter addListener(String event, Listener fn) {
        ConcurrentLinkedQueue<Listener> list = this.listeners.get(event);
        if (list == null) {
            list = new ConcurrentLinkedQueue<Listener>();
            // If another thread stored a queue for the same event first, putIfAbsent returns that
            // queue and it is used instead, so neither listener is lost.
            ConcurrentLinkedQueue<Listener> currentList = this.listeners.putIfAbsent(event, list);
            if (null != currentList) {
                list = currentList;
            }
        }

        // Duplicates are allowed: adding the same listener twice makes emit call it twice.
        list.add(fn);
        return this;
    }

    public Emitter once(String event, Listener fn) {
        addListener(event, new OnceListener(event, fn));
        return this;
    }

    public Emitter clearListeners() {
        this.listeners.clear();
        return this;
    }

    public Emitter removeAllListeners(String event) {
        this.listeners.remove(event);
        return this;
    }

    public Emitter removeListener(String event, Listener fn) {
        ConcurrentLinkedQueue<Listener> list = this.listeners.get(event);
        if (null == list) {
            return this;
        }

        // Stops after the first match, so a listener added twice needs two calls to remove it
        // fully.
        for (Iterator<Listener> iterator = list.iterator(); iterator.hasNext(); ) {
            if (isSameListener(fn, iterator.next())) {
                iterator.remove();
                break;
            }
        }

        return this;
    }

    /**
     * Also matching the wrapped listener lets removeListener(event, fn) cancel an earlier
     * once(event, fn).
     */
    private static boolean isSameListener(Listener listener, Listener onceListener) {
        return listener.equals(onceListener)
                || (onceListener instanceof OnceListener && listener.equals(((OnceListener) onceListener).listener));
    }

    public Emitter emit(String event, Object... args) {
        ConcurrentLinkedQueue<Listener> list = this.listeners.get(event);
        if (list != null) {
            // ConcurrentLinkedQueue iterators are weakly consistent, so a OnceListener removing
            // itself during this loop does not throw.
            for (Listener fn : list) {
                fn.call(args);
            }
        }
        return this;
    }


    public interface Listener {
        void call(Object... args);
    }


    public class OnceListener implements Listener {

        public final Listener listener;
        public final String event;

        public OnceListener(String event, Listener fn) {
            this.event = event;
            this.listener = fn;
        }

        @Override
        public void call(Object... args) {
            // Removal comes first, so an emit of the same event from inside the wrapped listener
            // no longer reaches this wrapper.
            removeListener(this.event, this);
            this.listener.call(args);
        }
    }

}
