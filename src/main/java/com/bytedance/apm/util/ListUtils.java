/*
 * Helpers for collections: an emptiness test, a set-to-array copy, in-place removal by a
 * caller-supplied predicate, delimiter joining, and conversion of an android.util.Pair list into a
 * map. toMap and ParseUtils rely on isEmpty treating null as empty. Every method returns
 * MossProxy.aD's result instead of its body when MossProxy.iS returns true for its id.
 */
package com.bytedance.apm.util;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ListUtils {

    public static boolean isEmpty(List<?> list) {
        if (MossProxy.iS(new Object[]{list}, null, mossInstance, true, 1307, new Class[]{List.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{list}, null, mossInstance, true, 1307, new Class[]{List.class}, Boolean.TYPE)).booleanValue();
        }
        return list == null || list.size() == 0;
    }

    public static String[] setToArray(Set<String> set) {
        if (MossProxy.iS(new Object[]{set}, null, mossInstance, true, 1308, new Class[]{Set.class}, String[].class)) {
            return (String[]) MossProxy.aD(new Object[]{set}, null, mossInstance, true, 1308, new Class[]{Set.class}, String[].class);
        }
        // Filled in the set's iteration order; set must not be null.
        String[] strings = new String[set.size()];
        int i = 0;
        for (String s : set) {
            strings[i++] = s;
        }
        return strings;
    }

    /**
     * Predicate that removeMatching calls with each element as item and its single fixed value as
     * other.
     */
    public interface ComparableDiffType<A, B> {
        boolean matches(A item, B other);
    }

    public static <L, O> boolean removeMatching(Collection<L> left, O other, ComparableDiffType<? super L, O> comparator) {
        if (MossProxy.iS(new Object[]{left, other, comparator}, null, mossInstance, true, 1311, new Class[]{Collection.class, Object.class, ComparableDiffType.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{left, other, comparator}, null, mossInstance, true, 1311, new Class[]{Collection.class, Object.class, ComparableDiffType.class}, Boolean.TYPE)).booleanValue();
        }
        boolean removed = false;
        // Every matching element is removed, not just the first, through Iterator.remove, so left
        // must support removal; the result is true when at least one element was removed.
        for (Iterator<L> it = left.iterator(); it.hasNext(); ) {
            if (comparator.matches(it.next(), other)) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }

    public static String join(Collection collection, String delim) {
        if (MossProxy.iS(new Object[]{collection, delim}, null, mossInstance, true, 1309, new Class[]{Collection.class, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{collection, delim}, null, mossInstance, true, 1309, new Class[]{Collection.class, String.class}, String.class);
        }
        if (collection == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        // out becomes true after the first element, so the delimiter goes only between elements:
        // a, b, c with ", " gives "a, b, c"; an empty collection gives "" and null elements are
        // not allowed.
        boolean out = false;
        for (Object object : collection) {
            if (out) {
                sb.append(delim);
            } else {
                out = true;
            }
            sb.append(object.toString());
        }
        return sb.toString();
    }

    public static Map<String, String> toMap(List<android.util.Pair<String, String>> pair) {
        if (MossProxy.iS(new Object[]{pair}, null, mossInstance, true, 1310, new Class[]{List.class}, Map.class)) {
            return (Map) MossProxy.aD(new Object[]{pair}, null, mossInstance, true, 1310, new Class[]{List.class}, Map.class);
        }
        // An empty or null list gets the immutable Collections.emptyMap, not a new HashMap.
        if (isEmpty(pair)) {
            return Collections.emptyMap();
        }
        Map<String, String> map = new HashMap<>();
        for (android.util.Pair<String, String> next : pair) {
            // Null pairs and null keys are skipped; a repeated key keeps its last value.
            if (next != null && next.first != null) {
                map.put(next.first, next.second);
            }
        }
        return map;
    }

    public static IMoss mossInstance;
}
