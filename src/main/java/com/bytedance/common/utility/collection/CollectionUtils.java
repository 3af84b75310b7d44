/*
 * Treats a null collection the same as one without elements, so callers need no separate null
 * check.
 */
package com.bytedance.common.utility.collection;

import java.util.Collection;

/**
 * Collection checks.
 */
public class CollectionUtils {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
