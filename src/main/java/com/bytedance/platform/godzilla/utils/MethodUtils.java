/*
 * Reflective method lookup and static invocation. findMethod walks the class and its superclasses,
 * trying an exact parameter-type match and then a loose match over same-named declared methods
 * using isParamAssignable, which allows boxing and null arguments; each hit is made accessible and
 * cached in a static map. invokeStatic derives the types from its arguments' runtime classes and
 * delegates to invokeStaticWithTypes, which invokes the found method with a null receiver.
 */
package com.bytedance.platform.godzilla.utils;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class MethodUtils {
    public static IMoss changeQuickRedirect;
    /**
     * Holds only successful lookups, keyed by class, name and requested types, so the same method
     * requested with different argument types gets separate entries.
     */
    private static Map<String, Method> methodCache = new HashMap<>();

    /**
     * The key is the class text, "#" and the name, then each type followed by "#", or Void's class
     * text when there are no types; e.g. class Foo, name bar, types int and String give "class
     * Foo#barint#class java.lang.String#".
     */
    private static String methodKey(Class<?> clazz, String name, Class... args) {
        if (MossProxy.iS(new Object[]{clazz, name, args}, null, changeQuickRedirect, true, 6058,
                new Class[]{Class.class, String.class, Class[].class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{clazz, name, args}, null, changeQuickRedirect, true, 6058,
                    new Class[]{Class.class, String.class, Class[].class}, String.class);
        }
        StringBuilder builder = new StringBuilder();
        builder.append(clazz.toString());
        builder.append("#");
        builder.append(name);
        if (args != null && args.length > 0) {
            for (Class a : args) {
                builder.append(String.valueOf(a));
                builder.append("#");
            }
        } else {
            builder.append(Void.class.toString());
        }

        return builder.toString();
    }

    public static Method findMethod(Class<?> clazz, String name, Class... args) {
        if (MossProxy.iS(new Object[]{clazz, name, args}, null, changeQuickRedirect, true, 6059,
                new Class[]{Class.class, String.class, Class[].class}, Method.class)) {
            return (Method) MossProxy.aD(new Object[]{clazz, name, args}, null, changeQuickRedirect, true, 6059,
                    new Class[]{Class.class, String.class, Class[].class}, Method.class);
        }
        Preconditions.checkNotNull(clazz, "The class must not be null");
        Preconditions.checkCondition(!TextUtils.isEmpty(name),
                "The method name must not be blank");

        String key = methodKey(clazz, name, args);

        Method method;
        //从缓存中读取
        synchronized (methodCache) {
            method = methodCache.get(key);
        }
        if (method != null) {
            if (!method.isAccessible()) {
                method.setAccessible(true);
            }
            return method;
        }

        while (clazz != null) {
            try {
                // Exact match on the declared parameter types; a miss throws, and the exception is
                // ignored so the loose scan below runs.
                method = clazz.getDeclaredMethod(name, args);
            } catch (NoSuchMethodException ignore) {

            }

            if (method == null) {
                Method[] methods = clazz.getDeclaredMethods();
                if (methods != null) {
                    // Loose scan: same name, same parameter count, and each argument type
                    // assignable to its parameter; if several methods qualify, the last one in
                    // getDeclaredMethods order wins, and that order is not specified.
                    for (Method m : methods) {
                        if (m != null && TextUtils.equals(m.getName(), name)) {
                            Class[] paramTypes = m.getParameterTypes();
                            if (args != null && paramTypes != null && args.length == paramTypes.length) {
                                boolean same = true;
                                for (int i = 0; i < args.length; i++) {
                                    if (!isParamAssignable(args[i], paramTypes[i])) {
                                        same = false;
                                    }
                                }

                                if (same) {
                                    method = m;
                                }
                            }
                        }
                    }
                }
            }

            // Cached under the key of the originally requested class, even when the method came
            // from a superclass.
            if (method != null) {
                method.setAccessible(true);
                synchronized (methodCache) {
                    methodCache.put(key, method);
                }
                return method;
            }

            clazz = clazz.getSuperclass();
        }
        return null;
    }

    /**
     * Maps each primitive type to its wrapper so that assignability can be checked across boxing.
     */
    private static final HashMap<Class<?>, Class<?>> PRIMITIVE_WRAPPERS = new HashMap<>();

    static {
        PRIMITIVE_WRAPPERS.put(boolean.class, Boolean.class);
        PRIMITIVE_WRAPPERS.put(byte.class, Byte.class);
        PRIMITIVE_WRAPPERS.put(char.class, Character.class);
        PRIMITIVE_WRAPPERS.put(short.class, Short.class);
        PRIMITIVE_WRAPPERS.put(int.class, Integer.class);
        PRIMITIVE_WRAPPERS.put(long.class, Long.class);
        PRIMITIVE_WRAPPERS.put(double.class, Double.class);
        PRIMITIVE_WRAPPERS.put(float.class, Float.class);
        PRIMITIVE_WRAPPERS.put(void.class, Void.class);
    }

    /**
     * Decides whether a value of type arg can be passed for param: a null param fails, a null arg
     * fits any reference type, and when only one side is primitive that side is boxed first. E.g.
     * arg int with param Object: int becomes Integer and the result is true; arg Integer with
     * param long: long becomes Long and the result is false, because no widening is applied.
     */
    public static boolean isParamAssignable(Class<?> arg, Class<?> param) {
        if (MossProxy.iS(new Object[]{arg, param}, null, changeQuickRedirect, true, 6060,
                new Class[]{Class.class, Class.class}, boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[]{arg, param}, null, changeQuickRedirect, true, 6060,
                    new Class[]{Class.class, Class.class}, boolean.class);
        }
        if (param == null) {
            return false;
        } else if (arg == null) {
            return !param.isPrimitive();
        } else {
            if (arg.isPrimitive() && !param.isPrimitive()) {
                arg = PRIMITIVE_WRAPPERS.get(arg);
            }

            if (param.isPrimitive() && !arg.isPrimitive()) {
                param = PRIMITIVE_WRAPPERS.get(param);
            }

            return param.isAssignableFrom(arg);
        }
    }

    /**
     * 调用静态方法
     */
    public static Object invokeStaticWithTypes(Class clazz, String name, Object[] args, Class<?>[] paramTypes) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        if (MossProxy.iS(new Object[]{clazz, name, args, paramTypes}, null, changeQuickRedirect, true, 6062,
                new Class[]{Class.class, String.class, Object[].class, Class[].class}, Object.class)) {
            return MossProxy.aD(new Object[]{clazz, name, args, paramTypes}, null, changeQuickRedirect, true, 6062,
                    new Class[]{Class.class, String.class, Object[].class, Class[].class}, Object.class);
        }
        // Null or empty arrays become the shared empty ones; when findMethod returns null, null is
        // returned without invoking, which the caller cannot tell apart from a method that
        // returned null.
        paramTypes = GUtils.nonEmptyTypes(paramTypes);
        args = GUtils.nonEmptyArgs(args);
        Method method = findMethod(clazz, name, paramTypes);

        if (method != null) {
            return method.invoke(null, args);
        }
        return null;
    }

    /**
     * 调用静态方法
     */
    public static Object invokeStatic(Class clazz, String name, Object... args) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        if (MossProxy.iS(new Object[]{clazz, name, args}, null, changeQuickRedirect, true, 6063,
                new Class[]{Class.class, String.class, Object[].class}, Object.class)) {
            return MossProxy.aD(new Object[]{clazz, name, args}, null, changeQuickRedirect, true, 6063,
                    new Class[]{Class.class, String.class, Object[].class}, Object.class);
        }
        args = GUtils.nonEmptyArgs(args);
        // The types come from runtime classes, so a boxed argument matches a primitive overload
        // only through the loose scan; e.g. invokeStatic(Math.class, "abs", 5) looks up
        // abs(Integer), misses, and then accepts abs(int) but not abs(long).
        return invokeStaticWithTypes(clazz, name, args, GUtils.getTypes(args));
    }
}
