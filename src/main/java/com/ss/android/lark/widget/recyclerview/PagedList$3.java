package com.ss.android.lark.widget.recyclerview;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Appends newItems after the current items and reports one insertion range starting at the old
 * end.
 */
public class PagedList$3 implements Runnable {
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
        // Keys get consecutive indices from the old size; e.g. 5 items plus 2 new gives 5 and 6.
        for (Object next : this.newItems) {
            int nextIndex = i + 1;
            hashMap.put(this.pagedList.itemKey.getKey(next), Integer.valueOf(i));
            i = nextIndex;
        }
        this.pagedList.dispatchInserted(size, this.newItems.size(), arrayList, hashMap);
    }
}
