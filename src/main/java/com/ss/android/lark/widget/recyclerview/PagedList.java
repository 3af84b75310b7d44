package com.ss.android.lark.widget.recyclerview;

import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;
import android.support.v7.util.ListUpdateCallback;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * List view over items, with indexMap mapping each item's key from itemKey to its position. Apart
 * from addAll, changes build new copies and swap both references in replaceData rather than
 * editing them in place.
 */
public class PagedList<Key, Value> extends AbstractList<Value> {
    public static IMoss changeQuickRedirect;

    public interface ItemKey<Key, Value> {
        Key getKey(@NonNull Value value);
    }

    public interface UpdateAction<Value> {
        @Nullable
        @WorkerThread
        Value update(@Nullable Value oldValue);
    }

    Executor notifyExecutor;
    volatile List<Value> items;

    /**
     * Must stay in step with items: every key maps to its current index, or indexOfKey returns
     * stale positions.
     */
    volatile Map<Key, Integer> indexMap;

    ItemKey<Key, Value> itemKey;

    ListUpdateCallback listUpdateCallback;

    /**
     * Zero-length array used only as a monitor for waitForUpdate and wakeWaiters.
     */
    byte[] lock = new byte[0];

    // Swaps posted by dispatch calls and swaps completed, both guarded by lock.
    int postedUpdates;
    int doneUpdates;

    @Override
    public boolean addAll(@NonNull Collection<? extends Value> collection) {
        if (MossProxy.iS(new Object[]{collection}, this, changeQuickRedirect, false, 27790, new Class[]{Collection.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{collection}, this, changeQuickRedirect, false, 27790, new Class[]{Collection.class}, Boolean.TYPE)).booleanValue();
        } else {
            int count = items.size();
            items.addAll(collection);
            for (Value value : collection) {
                indexMap.put(itemKey.getKey(value), count++);
            }
            return true;
        }
    }

    @MainThread
    private void replaceData(List<Value> newList, Map<Key, Integer> newIndexList) {
        // A null list leaves both fields unchanged, so the map is never swapped without its list.
        if (newList != null) {
            items = newList;
            indexMap = newIndexList;
        }
    }

    /**
     * Without an executor the runnable runs on the calling thread before this returns.
     */
    void postToExecutor(@NonNull Runnable runnable) {
        if (MossProxy.iS(new Object[]{runnable}, this, changeQuickRedirect, false, 27793, new Class[]{Runnable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{runnable}, this, changeQuickRedirect, false, 27793, new Class[]{Runnable.class}, Void.TYPE);
        } else if (notifyExecutor != null) {
            notifyExecutor.execute(runnable);
        } else {
            runnable.run();
        }
    }

    /**
     * Posts the swap plus the onChanged callback, then blocks the caller until wakeWaiters runs or
     * 100 ms pass. dispatchInserted and dispatchRemoved follow the same pattern.
     */
    final void dispatchChanged(final int position, final int count, final List<Value> newItems, final Map<Key, Integer> newIndexMap) {
        if (MossProxy.iS(new Object[]{new Integer(position), new Integer(count), newItems, newIndexMap}, this, changeQuickRedirect, false, 27794, new Class[]{Integer.TYPE, Integer.TYPE, List.class, Map.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(position), new Integer(count), newItems, newIndexMap}, this, changeQuickRedirect, false, 27794, new Class[]{Integer.TYPE, Integer.TYPE, List.class, Map.class}, Void.TYPE);
            return;
        }
        synchronized (lock) {
            postedUpdates++;
        }
        postToExecutor(new Runnable() {
            public static IMoss changeQuickRedirect;

            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27816, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27816, new Class[0], Void.TYPE);
                    return;
                }
                // Data is swapped before the callback so the adapter sees the new size and items
                // when it handles the change.
                PagedList.this.replaceData(newItems, newIndexMap);
                PagedList.this.wakeWaiters();
                if (PagedList.this.listUpdateCallback != null) {
                    PagedList.this.listUpdateCallback.onChanged(position, count, null);
                }
            }
        });
        // An interrupt only ends the wait early; it is logged and not propagated.
        try {
            waitForUpdate();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    final void dispatchInserted(final int position, final int count, final List<Value> newItems, final Map<Key, Integer> newIndexMap) {
        if (MossProxy.iS(new Object[]{new Integer(position), new Integer(count), newItems, newIndexMap}, this, changeQuickRedirect, false, 27795, new Class[]{Integer.TYPE, Integer.TYPE, List.class, Map.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(position), new Integer(count), newItems, newIndexMap}, this, changeQuickRedirect, false, 27795, new Class[]{Integer.TYPE, Integer.TYPE, List.class, Map.class}, Void.TYPE);
            return;
        }
        synchronized (lock) {
            postedUpdates++;
        }
        postToExecutor(new Runnable() {
            public static IMoss changeQuickRedirect;

            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27817, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27817, new Class[0], Void.TYPE);
                    return;
                }
                PagedList.this.replaceData(newItems, newIndexMap);
                PagedList.this.wakeWaiters();
                if (PagedList.this.listUpdateCallback != null) {
                    PagedList.this.listUpdateCallback.onInserted(position, count);
                }
            }
        });
        try {
            waitForUpdate();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    final void dispatchRemoved(final int position, final int count, final List<Value> newItems, final Map<Key, Integer> newIndexMap) {
        if (MossProxy.iS(new Object[]{new Integer(position), new Integer(count), newItems, newIndexMap}, this, changeQuickRedirect, false, 27796, new Class[]{Integer.TYPE, Integer.TYPE, List.class, Map.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(position), new Integer(count), newItems, newIndexMap}, this, changeQuickRedirect, false, 27796, new Class[]{Integer.TYPE, Integer.TYPE, List.class, Map.class}, Void.TYPE);
            return;
        }
        synchronized (lock) {
            postedUpdates++;
        }
        postToExecutor(new Runnable() {
            public static IMoss changeQuickRedirect;

            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27818, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27818, new Class[0], Void.TYPE);
                    return;
                }
                PagedList.this.replaceData(newItems, newIndexMap);
                PagedList.this.wakeWaiters();
                if (PagedList.this.listUpdateCallback != null) {
                    PagedList.this.listUpdateCallback.onRemoved(position, count);
                }
            }
        });
        try {
            waitForUpdate();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    // 等待数据替换完成，最多等待 100ms
    private void waitForUpdate() throws InterruptedException {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27797, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27797, new Class[0], Void.TYPE);
            return;
        }
        // wait must hold the lock's monitor; the 100 ms timeout bounds the block even if no notify
        // arrives.
        synchronized (lock) {
            int target = postedUpdates;
            long remaining = 100;
            long deadline = System.currentTimeMillis() + remaining;
            while (doneUpdates < target && remaining > 0) {
                lock.wait(remaining);
                remaining = deadline - System.currentTimeMillis();
            }
        }
    }

    // 唤醒 waitForUpdate 中等待的线程
    private void wakeWaiters() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27798, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27798, new Class[0], Void.TYPE);
            return;
        }
        synchronized (lock) {
            // Wakes every dispatch call waiting on the lock, not only the one that posted this
            // runnable.
            doneUpdates++;
            lock.notifyAll();
        }
    }

    /**
     * Returns -1 for a key that is absent, including one dropped by a remove.
     */
    public int indexOfKey(Key key) {
        if (MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 27801, new Class[]{Object.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 27801, new Class[]{Object.class}, Integer.TYPE)).intValue();
        } else {
            Integer index = indexMap.get(key);
            if (index != null) {
                return index;
            }
            return -1;
        }
    }

    @Override
    public Value get(int index) {
        if (MossProxy.iS(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 27802, new Class[]{Integer.TYPE}, Object.class)) {
            return (Value) MossProxy.aD(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 27802, new Class[]{Integer.TYPE}, Object.class);
        } else {
            // Reads the current list reference; an index valid before a swap can be out of range
            // after a removal.
            return items.get(index);
        }
    }

    @Override
    public int size() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27804, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27804, new Class[0], Integer.TYPE)).intValue();
        } else {
            return items.size();
        }
    }
}
