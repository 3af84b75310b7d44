package com.bytedance.apm.util;

/**
 * Array helpers.
 */
public class ArrayUtils {
    /** The index of the first element that is a type, or -1. */
    public static int indexOfType(Object[] array, Class<?> type) {
        if (array == null) {
            return -1;
        }
        for (int i = 0; i < array.length; i++) {
            if (type.isInstance(array[i])) {
                return i;
            }
        }
        return -1;
    }
}
