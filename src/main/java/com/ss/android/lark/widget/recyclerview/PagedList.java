/*
 * Keeps an ordered list of values plus a map from each value's key to its position, so items can
 * be found by key. Edits build fresh copies of both and swap them in together. The update, remove,
 * append and prepend runnables build those copies from the current state and pass them to a
 * dispatch method. That method counts the swap as posted, runs it on notifyExecutor or inline,
 * then blocks up to 100 ms until the swap is done. Each swap replaces items and indexMap, raises
 * the completed count to wake waiters, and reports the changed range to listUpdateCallback.
 */
package com.ss.android.lark.widget.recyclerview;

import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;
import android.support.v7.util.ListUpdateCallback;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Extends AbstractList, so get and size back the inherited read methods such as iteration. add,
 * set and remove keep AbstractList's defaults, which throw UnsupportedOperationException.
 */
public class PagedList<Key, Value> extends AbstractList<Value> {
    /**
     * Static handle given to each MossProxy check in this class.
     */
    public static IMoss changeQuickRedirect;

    public interface ItemKey<Key, Value> {
        /**
         * The returned key is what indexMap stores; a second value with the same key overwrites
         * the first one's position.
         */
        Key getKey(@NonNull Value value);
    }

    /**
     * Receives the current value for a key, or null when the key is absent, and returns its
     * replacement. A null return removes an existing item, or inserts nothing when the key was
     * absent.
     */
    public interface UpdateAction<Value> {
        @Nullable
        @WorkerThread
        Value update(@Nullable Value oldValue);
    }

    /**
     * Runs the swaps and their callbacks. When null, they run on the dispatching thread before it
     * starts waiting.
     */
    Executor notifyExecutor;
    /**
     * Volatile so that a list swapped in on the executor thread is visible to threads that read it
     * afterwards.
     */
    volatile List<Value> items;

    /**
     * Maps each key to its position in items. It must agree with items, which is why every swap
     * replaces both in one step.
     */
    volatile Map<Key, Integer> indexMap;

    ItemKey<Key, Value> itemKey;

    /**
     * Told the position and count of each swapped range; when null, swaps still happen but nobody
     * is notified.
     */
    ListUpdateCallback listUpdateCallback;

    /**
     * A zero-length array used only as the monitor for the two counters and for wait and
     * notifyAll.
     */
    byte[] lock = new byte[0];

    // Swaps posted by dispatch calls and swaps completed, both guarded by lock.
    int postedUpdates;
    int doneUpdates;

    /**
     * Appends in place to the current list instead of swapping, and sends no callback. Each added
     * key maps to a position counted up from the old size: with 2 items, adding [P, Q] stores P→2
     * and Q→3. Returns true even for an empty collection.
     */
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
        if (newList != null) {
            items = newList;
            indexMap = newIndexList;
        }
    }

    /**
     * With no executor, the runnable runs at once on the caller's thread.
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
     * Counts the swap as posted before posting it, so the target snapshot taken in waitForUpdate
     * includes this swap. Returns once the swap has run or 100 ms have passed. The callback
     * reports onChanged with a null payload.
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
                // Data is swapped before waiters wake and before the callback fires, so both see
                // the new list.
                PagedList.this.replaceData(newItems, newIndexMap);
                PagedList.this.wakeWaiters();
                if (PagedList.this.listUpdateCallback != null) {
                    PagedList.this.listUpdateCallback.onChanged(position, count, null);
                }
            }
        });
        try {
            waitForUpdate();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same sequence as dispatchChanged, but the swap is reported through onInserted(position,
     * count).
     */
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

    /**
     * Same sequence as dispatchChanged, but the swap is reported through onRemoved(position,
     * count).
     */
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
        synchronized (lock) {
            // The target is read inside the lock, so swaps posted by other threads after this
            // point are not waited for. If the swap already ran inline, doneUpdates equals the
            // target and the loop never waits.
            int target = postedUpdates;
            long remaining = 100;
            long deadline = System.currentTimeMillis() + remaining;
            // Remaining time is recomputed from a fixed deadline after each wake, so early or
            // unrelated wakeups don't extend the total wait. For example, if it is woken after 30
            // ms with doneUpdates still short, it waits at most 70 ms more.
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
            // The count is raised under the lock the waiters hold, and notifyAll wakes every
            // waiter because each one checks its own target.
            doneUpdates++;
            lock.notifyAll();
        }
    }

    /**
     * Returns -1 for an unknown key. The position comes from indexMap, so it is correct only while
     * that map matches items.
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

    /**
     * Handles one key in four cases. With no action and an existing key, it only re-reports that
     * position as changed. With an action and a missing key, it appends the action's result. With
     * an action and an existing key, it replaces the item, or removes it when the action returns
     * null. With no action and a missing key, it does nothing.
     */
    public static class UpdateItemRunnable implements Runnable {
        public static IMoss changeQuickRedirect;
        Object key;
        PagedList pagedList;
        PagedList.UpdateAction updateAction;

        @Override
        public void run() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27811, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27811, new Class[0], Void.TYPE);
                return;
            }
            // The index is read once, and the later steps copy items and indexMap as they stand at
            // that moment.
            final int index = this.pagedList.indexOfKey(this.key);
            ArrayList arrayList = new ArrayList();
            HashMap hashMap = new HashMap();
            Object update;
            if (this.updateAction == null && index >= 0) {
                // This path swaps no data and does not touch the update counters, so the thread
                // does not wait for it.
                this.pagedList.postToExecutor(new Runnable() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public void run() {
                        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27812, new Class[0], Void.TYPE)) {
                            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27812, new Class[0], Void.TYPE);
                            return;
                        }
                        UpdateItemRunnable.this.pagedList.listUpdateCallback.onChanged(index, 1, null);
                    }
                });
            } else if (this.updateAction != null && index < 0) {
                // Passing null tells the action that the key is absent. With 4 items, a non-null
                // result is appended at position 4 and its key is mapped to 4.
                update = this.updateAction.update(null);
                if (update != null) {
                    int size = this.pagedList.items.size();
                    arrayList.addAll(this.pagedList.items);
                    arrayList.add(update);
                    hashMap.putAll(this.pagedList.indexMap);
                    hashMap.put(this.pagedList.itemKey.getKey(update), Integer.valueOf(size));
                    this.pagedList.dispatchInserted(size, 1, arrayList, hashMap);
                }
            } else if (this.updateAction != null) {
                update = this.pagedList.items.get(index);
                Object update2 = this.updateAction.update(update);
                if (update2 != null) {
                    arrayList.addAll(this.pagedList.items);
                    arrayList.set(index, update2);
                    hashMap.putAll(this.pagedList.indexMap);
                    // The old key is dropped first because the new value may carry a different
                    // key. The other positions stay valid because the list length is unchanged.
                    hashMap.remove(this.key);
                    hashMap.put(this.pagedList.itemKey.getKey(update2), Integer.valueOf(index));
                    this.pagedList.dispatchChanged(index, 1, arrayList, hashMap);
                } else {
                    // A null result removes the item. With items [A, B, C, D] and B's key at 1,
                    // the list becomes [A, C, D], C is remapped to 1 and D to 2, and
                    // dispatchRemoved(1, 1) follows.
                    arrayList.addAll(this.pagedList.items);
                    arrayList.remove(index);
                    hashMap.putAll(this.pagedList.indexMap);
                    hashMap.remove(this.key);
                    for (int i = index; i < arrayList.size(); i++) {
                        hashMap.put(this.pagedList.itemKey.getKey(arrayList.get(i)), Integer.valueOf(i));
                    }
                    this.pagedList.dispatchRemoved(index, 1, arrayList, hashMap);
                }
            }
        }
    }

    /**
     * Removes the item stored under key. An unknown key dispatches nothing, so the thread does not
     * wait.
     */
    public static class RemoveItemRunnable implements Runnable {
        public static IMoss changeQuickRedirect;
        Object key;
        PagedList pagedList;

        @Override
        public void run() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27813, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27813, new Class[0], Void.TYPE);
                return;
            }
            int index = this.pagedList.indexOfKey(this.key);
            if (index >= 0) {
                ArrayList arrayList = new ArrayList();
                HashMap hashMap = new HashMap();
                arrayList.addAll(this.pagedList.items);
                arrayList.remove(index);
                hashMap.putAll(this.pagedList.indexMap);
                hashMap.remove(this.key);
                // Only the entries from index onward move down by one, so only they are rewritten;
                // earlier positions are kept from the copied map.
                for (int i = index; i < arrayList.size(); i++) {
                    hashMap.put(this.pagedList.itemKey.getKey(arrayList.get(i)), Integer.valueOf(i));
                }
                this.pagedList.dispatchRemoved(index, 1, arrayList, hashMap);
            }
        }
    }

    /**
     * Appends newItems after the current list and maps their keys to positions that continue from
     * the old size. For example, with 3 items, appending [X, Y] maps X→3 and Y→4 and calls
     * dispatchInserted(3, 2).
     */
    public static class AppendItemsRunnable implements Runnable {
        public static IMoss changeQuickRedirect;
        List newItems;
        PagedList pagedList;

        @Override
        public void run() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27814, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27814, new Class[0], Void.TYPE);
                return;
            }
            int size = this.pagedList.items.size();
            List arrayList = new ArrayList(this.pagedList.items);
            arrayList.addAll(this.newItems);
            Map hashMap = new HashMap(this.pagedList.indexMap);
            int i = size;
            for (Object next : this.newItems) {
                // Post-increment written out: i holds the position being stored, and nextIndex
                // moves to the following one.
                int nextIndex = i + 1;
                hashMap.put(this.pagedList.itemKey.getKey(next), Integer.valueOf(i));
                i = nextIndex;
            }
            this.pagedList.dispatchInserted(size, this.newItems.size(), arrayList, hashMap);
        }
    }

    /**
     * Prepending shifts every existing item by newItems.size(), so the whole map is rebuilt
     * instead of copied. For example, prepending [X] to [A, B] gives X→0, A→1 and B→2, then
     * dispatchInserted(0, 1).
     */
    public static class PrependItemsRunnable implements Runnable {
        public static IMoss changeQuickRedirect;
        List newItems;
        PagedList pagedList;

        @Override
        public void run() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27815, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27815, new Class[0], Void.TYPE);
                return;
            }
            List arrayList = new ArrayList(this.pagedList.items);
            arrayList.addAll(0, this.newItems);
            // An initial capacity of twice the entry count keeps the map under HashMap's default
            // 0.75 load factor, so it doesn't resize while being filled.
            Map hashMap = new HashMap(arrayList.size() * 2);
            for (int i = 0; i < arrayList.size(); i++) {
                hashMap.put(this.pagedList.itemKey.getKey(arrayList.get(i)), Integer.valueOf(i));
            }
            this.pagedList.dispatchInserted(0, this.newItems.size(), arrayList, hashMap);
        }
    }
}
