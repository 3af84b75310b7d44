package com.ss.android.lark.widget.recyclerview;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Upserts one item by key: with no updateAction it only re-notifies an existing row, a missing key
 * gets the updater's result appended, and an existing key is replaced, or removed when the updater
 * returns null.
 */
public class PagedList$1 implements Runnable {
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
        final int index = this.pagedList.indexOfKey(this.key);
        ArrayList arrayList = new ArrayList();
        HashMap hashMap = new HashMap();
        Object update;
        // Nothing happens when updateAction is null and the key is absent.
        if (this.updateAction == null && index >= 0) {
            this.pagedList.postToExecutor(new Runnable() {
                public IMoss changeQuickRedirect;

                @Override
                public void run() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27812, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27812, new Class[0], Void.TYPE);
                        return;
                    }
                    PagedList$1.this.pagedList.listUpdateCallback.onChanged(index, 1, null);
                }
            });
        } else if (this.updateAction != null && index < 0) {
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
                // The old key is removed first because the replacement may carry a different key;
                // the index stays the same.
                hashMap.remove(this.key);
                hashMap.put(this.pagedList.itemKey.getKey(update2), Integer.valueOf(index));
                this.pagedList.dispatchChanged(index, 1, arrayList, hashMap);
            } else {
                arrayList.addAll(this.pagedList.items);
                arrayList.remove(index);
                hashMap.putAll(this.pagedList.indexMap);
                hashMap.remove(this.key);
                // Only positions after the removed one shift down by one; earlier entries keep
                // their indices.
                for (int i = index; i < arrayList.size(); i++) {
                    hashMap.put(this.pagedList.itemKey.getKey(arrayList.get(i)), Integer.valueOf(i));
                }
                this.pagedList.dispatchRemoved(index, 1, arrayList, hashMap);
            }
        }
    }
}
