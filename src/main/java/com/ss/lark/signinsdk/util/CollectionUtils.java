package com.ss.lark.signinsdk.util;

import android.util.SparseArray;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static <T> List<T> makeNotNull(List<T> list) {
        return list != null ? list : Collections.<T>emptyList();
    }

    /**
     * Puts every entry of {@code from} into {@code to}; an entry of {@code from} replaces one
     * under the same key.
     */
    public static <T> void addAll(SparseArray<T> to, SparseArray<T> from) {
        if (to == null || from == null) {
            return;
        }
        for (int i = 0; i < from.size(); i++) {
            to.put(from.keyAt(i), from.valueAt(i));
        }
    }
}
