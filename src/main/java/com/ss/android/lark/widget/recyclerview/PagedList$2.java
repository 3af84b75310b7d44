package com.ss.android.lark.widget.recyclerview;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Removes the item with the given key; an unknown key is ignored with no callback.
 */
public class PagedList$2 implements Runnable {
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
            // Reindexes from the removed position; e.g. removing index 1 of 4 moves the items at 2
            // and 3 to 1 and 2.
            for (int i = index; i < arrayList.size(); i++) {
                hashMap.put(this.pagedList.itemKey.getKey(arrayList.get(i)), Integer.valueOf(i));
            }
            this.pagedList.dispatchRemoved(index, 1, arrayList, hashMap);
        }
    }
}
