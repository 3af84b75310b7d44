/*
 * Holds a fixed capacity and a LinkedList of pooled objects, which starts out empty.
 */
package com.ss.android.lark.log;

import java.util.LinkedList;

public class ObjectPool<T> {
    private final int capacity;
    private final LinkedList<T> pool;

    public ObjectPool(int capacity) {
        this.capacity = capacity;
        this.pool = new LinkedList<>();
    }
}
