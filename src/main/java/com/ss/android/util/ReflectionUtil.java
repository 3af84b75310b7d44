package com.ss.android.util;

import java.lang.reflect.Method;

/**
 * Finds a method, declared or inherited, by name.
 */
public class ReflectionUtil {

    public static Method getMethod(Object target, String name, Class<?>... parameterTypes) {
        for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
            try {
                Method method = cls.getDeclaredMethod(name, parameterTypes);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException e) {
                // look in the super class
            }
        }
        return null;
    }
}
