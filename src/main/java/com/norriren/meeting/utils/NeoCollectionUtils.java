/*
 * Holds static helpers for collections: a null-or-empty check and a varargs list builder, each
 * routed first through MossProxy.iS and MossProxy.aD under its own numeric id. The private
 * constructor keeps the class from being instantiated.
 */
package com.norriren.meeting.utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class NeoCollectionUtils {

    public static IMoss moss;

    private NeoCollectionUtils() {
    }

    /**
     * Treats null the same as an empty collection, so callers need no separate null check.
     */
    public static boolean isNullOrEmpty(Collection collection) {
        return MossProxy.iS(new Object[]{collection}, null, moss, true, 10530, new Class[]{Collection.class},
                boolean.class) ? (Boolean) MossProxy.aD(new Object[]{collection}, null, moss, true, 10530,
                new Class[]{Collection.class}, boolean.class) : (collection == null || collection.isEmpty());
    }


    public static <E> ArrayList<E> newArrayList(E... elements) {
        if (MossProxy.iS(new Object[]{elements}, null, moss, true, 10533, new Class[]{Object[].class},
                ArrayList.class)) {
            return (ArrayList) MossProxy.aD(new Object[]{elements}, null, moss, true, 10533, new
                    Class[]{Object[].class}, ArrayList.class);
        }
        // Sizes the list to exactly the number of arguments, so adding them causes no growth; no
        // arguments give an empty list.
        int capacity = elements.length;
        ArrayList<E> list = new ArrayList<>(capacity);
        Collections.addAll(list, elements);
        return list;
    }
}
