/*
 * Provides emptiness and size checks for any Collection that accept null, each behind the same
 * MossProxy guard used across these utilities.
 */
package com.ss.android.vc.common.utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.Collection;

public class VcCollectionUtils {
    public static IMoss changeQuickRedirect;

    public static boolean isEmpty(Collection<?> collection) {
        if (MossProxy.iS(new Object[]{collection}, null, changeQuickRedirect, true, 35236,
                new Class[]{Collection.class}, boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[]{collection}, null, changeQuickRedirect, true, 35236,
                    new Class[]{Collection.class}, boolean.class);
        }
        // null counts as empty, so isEmpty(null) is true.
        return collection != null ? collection.isEmpty() : true;
    }

    public static int size(Collection<?> collection) {
        if (MossProxy.iS(new Object[]{collection}, null, changeQuickRedirect, true, 35237,
                new Class[]{Collection.class}, int.class)) {
            return (Integer) MossProxy.aD(new Object[]{collection}, null, changeQuickRedirect, true, 35237,
                    new Class[]{Collection.class}, int.class);
        }
        // null reports size 0, consistent with isEmpty(null) being true.
        return collection != null ? collection.size() : 0;
    }
}
