package com.ss.android.lark.widget.recyclerview;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Prepends newItems and reports them as inserted at position 0.
 */
public class PagedList$4 implements Runnable {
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
        // Every existing item shifts by newItems.size(), so the whole map is rebuilt instead of
        // copied.
        Map hashMap = new HashMap(arrayList.size() * 2);
        for (int i = 0; i < arrayList.size(); i++) {
            hashMap.put(this.pagedList.itemKey.getKey(arrayList.get(i)), Integer.valueOf(i));
        }
        this.pagedList.dispatchInserted(0, this.newItems.size(), arrayList, hashMap);
    }
}
