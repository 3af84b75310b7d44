/*
 * Gives each check a null-safe form, so callers can pass a missing collection, map or array
 * without checking for null first.
 */
package com.ss.android.util;

import java.util.Collection;
import java.util.Map;

/**
 * Null-safe checks and helpers for collections.
 */
public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * Both null and a zero-length array count as empty.
     */
    public static <T> boolean isEmpty(T[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static boolean isNotEmpty(Map<?, ?> map) {
        return !isEmpty(map);
    }

    /**
     * Does nothing when either side is null, so a null source never throws.
     */
    public static <T> void addAll(Collection<T> target, Collection<? extends T> source) {
        if (target != null && source != null) {
            target.addAll(source);
        }
    }

    /**
     * Builds the text by hand so that null prints as "null". For example, [1, 2] gives "[1, 2]"
     * and an empty list gives "[]".
     */
    public static String toString(Collection<?> collection) {
        if (collection == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder("[");
        boolean first = true;
        for (Object o : collection) {
            // A separator goes before every element except the first, so there is no trailing ",
            // ".
            if (!first) {
                sb.append(", ");
            }
            sb.append(o);
            first = false;
        }
        return sb.append("]").toString();
    }
}
