/*
 * Bounded FIFO list: add appends at the tail and, once the list has grown beyond limit, first
 * drops the oldest element at the head.
 */
package com.bytedance.apm.structure;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.LinkedList;

public class LimitQueue<T> {
    public static IMoss moss;
    private LinkedList<T> items = new LinkedList<>();
    private int limit;

    public LimitQueue(int limit) {
        this.limit = limit;
    }

    public void add(T element) {
        if (MossProxy.iS(new Object[]{element}, this, moss, false, 1110, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{element}, this, moss, false, 1110, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        if (this.items.size() > this.limit) {
            this.items.removeFirst();
        }
        this.items.addLast(element);
    }

    /**
     * Returns the live list, so callers that change it also change the queue.
     */
    public LinkedList<T> getItems() {
        return this.items;
    }
}
