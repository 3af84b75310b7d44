/*
 * Keeps values wrapped with an integer priority, sorted from lowest priority to highest by
 * inserting each new value in place. DynamicRouter.dispatch reads entries by index through size
 * and get. Values with equal priority keep the order in which they were added. Each method first
 * asks MossProxy.iS and, when it returns true, returns the MossProxy.aD result instead.
 */
package com.norriren.component.dybrid.h5api.mapper.base;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * 优先级拦截器列表
 */
public class PriorityInterceptorList<T> {
    public static IMoss mossInstance;

    /**
     * Package-visible and reassignable, so every method tolerates it being null.
     */
    List<PriorityBean<T>> beans = new ArrayList<PriorityBean<T>>();

    public void add(T t, int priority) {
        if (MossProxy.iS(new Object[]{t, new Integer(priority)}, this, mossInstance, false, 6521, new Class[]{Object.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{t, new Integer(priority)}, this, mossInstance, false, 6521, new Class[]{Object.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        if (beans == null) {
            beans = new ArrayList<PriorityBean<T>>();
        }
        // Scans for the first entry whose priority is strictly greater than the new one. For
        // example, with priorities [1, 2, 2, 5], adding 2 steps past 1, 2 and 2, then inserts at
        // index 3, giving [1, 2, 2, new, 5].
        int i = 0;
        while (i < beans.size()) {
            PriorityBean<T> bean = beans.get(i);
            // A null entry is stepped over, as if its priority were lower.
            if (bean == null || priority >= bean.priority) {
                i++;
            } else {
                beans.add(i, new PriorityBean<T>(t, priority));
                return;
            }
        }
        // Reached when the list is empty or no entry has a higher priority, so the value goes
        // last.
        beans.add(new PriorityBean<T>(t, priority));
    }

    public T get(int index) {
        if (MossProxy.iS(new Object[]{new Integer(index)}, this, mossInstance, false, 6522, new Class[]{Integer.TYPE}, Object.class)) {
            return (T) MossProxy.aD(new Object[]{new Integer(index)}, this, mossInstance, false, 6522, new Class[]{Integer.TYPE}, Object.class);
        }
        if (beans == null) {
            beans = new ArrayList<PriorityBean<T>>();
        }
        // An out-of-range index yields null instead of throwing. Null is also returned when the
        // stored value itself is null.
        if (index < 0 || index > beans.size() - 1) {
            return null;
        }
        return beans.get(index).value;
    }

    public int size() {
        if (MossProxy.iS(new Object[0], this, mossInstance, false, 6523, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, mossInstance, false, 6523, new Class[0], Integer.TYPE)).intValue();
        }
        List<PriorityBean<T>> list = this.beans;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    /**
     * Only the outer class can construct these, because the constructor is private; the outer
     * class still reads the private priority field directly.
     */
    public static class PriorityBean<T> {
        public T value;
        private int priority;

        private PriorityBean(T value, int priority) {
            this.value = value;
            this.priority = priority;
        }
    }
}
