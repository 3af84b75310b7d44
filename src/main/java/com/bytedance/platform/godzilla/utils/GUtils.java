/*
 * Small array helpers for reflective calls: getTypes maps each argument to its runtime class, and
 * nonEmptyTypes and nonEmptyArgs replace a null or empty array with the shared empty constants so
 * callers never pass null to reflection.
 */
package com.bytedance.platform.godzilla.utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class GUtils {
    public static IMoss changeQuickRedirect;

    private GUtils() {
    }

    private static final String TAG = GUtils.class.getSimpleName();

    /**
     * Shared zero-length arrays returned for every null or empty input, so no new array is
     * allocated in those cases.
     */
    public static final Object[] EMPTY_ARGS = new Object[0];
    public static final Class<?>[] EMPTY_TYPES = new Class[0];

    /**
     * 从arguments中获取对应的类型
     */
    public static Class<?>[] getTypes(Object... args) {
        if (MossProxy.iS(new Object[]{args}, null, changeQuickRedirect, true, 6052,
                new Class[]{Object[].class}, Class[].class)) {
            return (Class<?>[]) MossProxy.aD(new Object[]{args}, null, changeQuickRedirect, true, 6052,
                    new Class[]{Object[].class}, Class[].class);
        }
        if (args == null || args.length == 0) {
            return EMPTY_TYPES;
        }

        Class<?>[] types = new Class[args.length];
        for (int i = 0; i < args.length; i++) {
            // A null argument leaves a null slot, which MethodUtils.isParamAssignable treats as
            // matching any non-primitive parameter; a boxed argument reports its wrapper class,
            // e.g. 5 gives Integer, not int.
            types[i] = (args[i] == null ? null : args[i].getClass());
        }
        return types;
    }

    /**
     * 避免出现null types
     */
    public static Class<?>[] nonEmptyTypes(Class<?>[] types) {
        if (types == null || types.length == 0) {
            return EMPTY_TYPES;
        }
        return types;
    }

    /**
     * 数组非空
     */
    public static Object[] nonEmptyArgs(Object[] args) {
        if (args == null || args.length == 0) {
            return EMPTY_ARGS;
        }
        return args;
    }
}
