/*
 * Adds a non-null item to a list, first running the handler's onEmpty when the list is empty, with
 * emptiness checked again under the list's own lock.
 */
package com.ss.android.lark.sdk;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.List;

public class PushDispatchUtils {
    public interface IHandler {
        void onEmpty();
    }

    public static <T> void addWithEmptyCallback(List<T> list, T item, IHandler handler) {
        // Hand the call to an installed hot patch, if there is one.
        if (MossProxy.iS(new Object[]{list, item, handler}, null, mossHandle, true, 24340, new Class[]{List.class, Object.class, IHandler.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{list, item, handler}, null, mossHandle, true, 24340, new Class[]{List.class, Object.class, IHandler.class}, Void.TYPE);
        } else if (item != null) {
            // The unlocked check skips the lock whenever the list already holds items; onEmpty
            // fires before the add, so it sees the list still empty.
            if (list.isEmpty()) {
                synchronized (list) {
                    if (list.isEmpty()) {
                        handler.onEmpty();
                    }
                }
            }
            list.add(item);
        }
    }

    public static IMoss mossHandle;
}
