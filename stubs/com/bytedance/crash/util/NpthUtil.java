// Stand-in for the crash SDK (the maker's, not in the tree): its collection helper.
package com.bytedance.crash.util;

import java.util.Collection;

public final class NpthUtil {
    private NpthUtil() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
