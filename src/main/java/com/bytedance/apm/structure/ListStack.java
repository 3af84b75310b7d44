/*
 * Unbounded stack over a LinkedList: push appends at the end and pop removes the last element,
 * with top and size moving together.
 */
package com.bytedance.apm.structure;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.LinkedList;
import java.util.List;

public class ListStack<T> implements IStack<T> {
    public static IMoss moss;
    private List<T> items = new LinkedList<>();
    /**
     * Always equal to size and to the list length, so top - 1 is the index of the newest element.
     */
    private int top = 0;
    int size = 0;

    @Override // com.bytedance.apm.structure.IStack
    public T pop() {
        if (MossProxy.iS(new Object[0], this, moss, false, 1115, new Class[0], Object.class)) {
            return (T) MossProxy.aD(new Object[0], this, moss, false, 1115, new Class[0], Object.class);
        }
        // Popping an empty stack calls get(-1), which makes LinkedList throw
        // IndexOutOfBoundsException, so callers must push first.
        T data = this.items.get(this.top - 1);
        this.items.remove(this.top - 1);
        this.size--;
        this.top--;
        return data;
    }

    @Override // com.bytedance.apm.structure.IStack
    public void push(T data) {
        if (MossProxy.iS(new Object[]{data}, this, moss, false, 1116, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data}, this, moss, false, 1116, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        this.items.add(data);
        this.size++;
        this.top++;
    }
}
