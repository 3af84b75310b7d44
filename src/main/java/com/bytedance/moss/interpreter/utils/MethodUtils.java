/*
 * Finds and invokes methods and constructors by reflection. Method lookups match parameter types
 * exactly, make the result accessible and store it in a shared cache keyed by class, name and
 * parameter types. A failed lookup is not cached. The invoke helpers return null both when no
 * method is found and when the method itself returns null or is void, so callers cannot tell these
 * apart.
 */
package com.bytedance.moss.interpreter.utils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class MethodUtils {

    /**
     * Shared by findMethod and findCachedMethod under one key scheme, so a method stored by one is
     * returned by the other. It is guarded by locking on the map.
     */
    private static final Map<String, Method> methodCache = new HashMap<>();

    /**
     * Maps each primitive type, and void, to its wrapper class.
     */
    private static final HashMap<Class<?>, Class<?>> primitiveToWrapper = new HashMap<Class<?>, Class<?>>();

    static {
        primitiveToWrapper.put(boolean.class, Boolean.class);
        primitiveToWrapper.put(byte.class, Byte.class);
        primitiveToWrapper.put(char.class, Character.class);
        primitiveToWrapper.put(short.class, Short.class);
        primitiveToWrapper.put(int.class, Integer.class);
        primitiveToWrapper.put(long.class, Long.class);
        primitiveToWrapper.put(double.class, Double.class);
        primitiveToWrapper.put(float.class, Float.class);
        primitiveToWrapper.put(void.class, Void.class);
    }

    /**
     * Example: Foo.bar(int) gives "class Foo#barint#". A no-argument bar gives "class Foo#barclass
     * java.lang.Void", which differs from bar(Void) by the trailing '#'.
     */
    private static String buildMethodKey(Class<?> clazz, String methodName, Class<?>... paramTypes) {
        StringBuilder key = new StringBuilder();
        key.append(clazz.toString());
        key.append('#');
        key.append(methodName);
        if (paramTypes != null && paramTypes.length > 0) {
            for (Class<?> ept : paramTypes) {
                key.append(ept.toString());
                key.append('#');
            }
        } else {
            key.append(Void.class.toString());
        }
        return key.toString();
    }

    /**
     * 不合法的参数可能导致空指针
     */
    private static Method findMethod(Class<?> clazz, String methodName, Class<?>... paramTypes) {

        String key = buildMethodKey(clazz, methodName, paramTypes);
        Method method;
        synchronized (methodCache) {
            method = methodCache.get(key);
        }
        if (method != null) {
            if (!method.isAccessible()) {
                method.setAccessible(true);
            }
            return method;
        }

        // Searches the class, then each superclass. getDeclaredMethod does not match by widening
        // or boxing, so the types must be exact.
        while (clazz != null) {
            method = null;
            try {
                method = clazz.getDeclaredMethod(methodName, paramTypes);
            } catch (NoSuchMethodException e) {
                // ignore
            }
            if (method != null) {
                method.setAccessible(true);
                synchronized (methodCache) {
                    methodCache.put(key, method);
                }
                return method;
            }

            clazz = clazz.getSuperclass();
        }

        // method returned is null.
        return null;
    }

    /**
     * Looks only at clazz's own declarations, not its superclasses, and only when clazz is a
     * non-interface class that object is an instance of; any other case gives null.
     */
    private static Method findCachedMethod(Object object, Class<?> clazz, String methodName,
                                           Class<?>... paramTypes) {
        if (clazz == null || clazz.isInterface()) {
            return null;
        }

        if (object == null) {
            return null;
        }

        if (!clazz.isAssignableFrom(object.getClass())) {
            return null;
        }

        String key = buildMethodKey(clazz, methodName, paramTypes);
        Method method;
        synchronized (methodCache) {
            method = methodCache.get(key);
        }
        if (method != null) {
            if (!method.isAccessible()) {
                method.setAccessible(true);
            }
            return method;
        }

        if (clazz != null) {
            method = null;
            try {
                method = clazz.getDeclaredMethod(methodName, paramTypes);
            } catch (NoSuchMethodException e) {
                // ignore
            }
            if (method != null) {
                method.setAccessible(true);
                synchronized (methodCache) {
                    methodCache.put(key, method);
                }
                return method;
            }
        }

        // method returned is null.
        return null;
    }

    public static Object invokeMethod(Object object, String methodName, Object[] args,
                                      Class<?>[] parameterTypes)
            throws IllegalAccessException, InvocationTargetException {
        // The search starts at the runtime class of object, so a null object throws
        // NullPointerException.
        Method method = findMethod(object.getClass(), methodName, parameterTypes);
        if (method != null) {
            return method.invoke(object, args);
        }
        return null;
    }

    public static Object invokeMethodWithClass(final Object object, String methodName, Object[] args,
                                               final Class<?>[] parameterTypes, Class clazz)
            throws IllegalAccessException, InvocationTargetException {
        // The declaration on clazz is tried first, with the runtime-class search as fallback.
        // Method.invoke still dispatches virtually, so for a non-private method an override in
        // object's class is what runs.
        Method method = findCachedMethod(object, clazz, methodName, parameterTypes);
        if (method == null) {
            method = findMethod(object.getClass(), methodName, parameterTypes);
        }
        if (method != null) {
            return method.invoke(object, args);
        }
        return null;
    }

    public static Object invokeStaticMethod(Class clazz, String methodName, Object[] args,
                                            Class<?>[] parameterTypes)
            throws IllegalAccessException, InvocationTargetException {
        Method method = findMethod(clazz, methodName, parameterTypes);
        if (method != null) {
            // Invoked with a null receiver, which Method.invoke accepts only for static methods.
            return method.invoke(null, args);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static <T> T newInstance(Class<T> clazz, Object[] args, Class<?>[] parameterTypes)
            throws IllegalAccessException, InvocationTargetException, InstantiationException, NoSuchMethodException {
        Constructor<T> constructor = getConstructor(clazz, parameterTypes);
        if (constructor != null) {
            return constructor.newInstance(args);
        }
        return null;
    }

    public static <T> Constructor<T> getConstructor(Class<T> clazz, Class<?>... parameterTypes)
            throws NoSuchMethodException {
        // Exact-type lookup that is not cached. A missing constructor throws NoSuchMethodException
        // rather than returning null.
        Constructor<T> constructor = clazz.getDeclaredConstructor(parameterTypes);
        if (!constructor.isAccessible()) {
            constructor.setAccessible(true);
        }
        return constructor;
    }
}
