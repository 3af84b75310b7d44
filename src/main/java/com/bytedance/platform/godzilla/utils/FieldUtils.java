/*
 * Reflection helpers that look up a field by name, searching the class and then each superclass,
 * make it accessible, and read or write it. getField memoizes each found Field in a shared static
 * map keyed by class and field name, locking on the map for each access. The read and write
 * helpers, including the static variants that pass a null receiver, work on a Field obtained that
 * way or supplied by the caller.
 */
package com.bytedance.platform.godzilla.utils;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class FieldUtils {
    public static IMoss changeQuickRedirect;
    /**
     * Shared by all callers and holding only successful lookups, so a name that was not found is
     * searched again on every call.
     */
    private static Map<String, Field> cache = new HashMap<>();

    /**
     * Builds the key from the class's toString and the name; e.g. Thread with "target" gives
     * "class java.lang.Thread#target".
     */
    private static String fieldKey(Class<?> clazz, String name) {
        if (MossProxy.iS(new Object[]{clazz, name}, null, changeQuickRedirect, true, 6042,
                new Class[]{Class.class, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{clazz, name}, null, changeQuickRedirect, true, 6042,
                    new Class[]{Class.class, String.class}, String.class);
        }
        return clazz.toString() + "#" + name;
    }

    /**
     * 获取某个字段
     */
    public static Field getField(Class<?> clazz, String name) {
        if (MossProxy.iS(new Object[]{clazz, name}, null, changeQuickRedirect, true, 6043,
                new Class[]{Class.class, String.class}, Field.class)) {
            return (Field) MossProxy.aD(new Object[]{clazz, name}, null, changeQuickRedirect, true, 6043,
                    new Class[]{Class.class, String.class}, Field.class);
        }
        // A null class or an empty name throws IllegalArgumentException before any lookup.
        clazz = Preconditions.checkNotNull(clazz, "The class must not be null");
        Preconditions.checkCondition(!TextUtils.isEmpty(name),
                "The field name must not be blank");

        String key = fieldKey(clazz, name);

        // The lock covers only the map get and put, so the reflective search below runs unlocked.
        Field field;
        //从缓存中读取
        synchronized (cache) {
            field = cache.get(key);
        }
        // A cached Field is made accessible again if its flag was cleared after it was stored.
        if (field != null) {
            if (!field.isAccessible()) {
                field.setAccessible(true);
            }
            return field;
        }

        // Walks from the given class up through its superclasses; the key was built from the
        // original class, so a field found on a superclass is cached under the subclass's key.
        while (clazz != null) {
            try {
                field = clazz.getDeclaredField(name);
                if (!field.isAccessible()) {
                    field.setAccessible(true);
                }

                synchronized (cache) {
                    cache.put(key, field);
                }
                return field;
            } catch (NoSuchFieldException e) {
                clazz = clazz.getSuperclass();
            }
        }
        // Returns null, not an exception, when no class in the chain declares the name.
        return null;
    }

    public static Object readField(Field field, Object receiver) throws IllegalAccessException {
        if (MossProxy.iS(new Object[]{field, receiver}, null, changeQuickRedirect, true, 6044,
                new Class[]{Field.class, Object.class}, Object.class)) {
            return MossProxy.aD(new Object[]{field, receiver}, null, changeQuickRedirect, true, 6044,
                    new Class[]{Field.class, Object.class}, Object.class);
        }
        // A null field throws IllegalArgumentException; a null receiver works only for a static
        // field.
        Preconditions.checkArgument(field != null, "The field must not be null");
        if (!field.isAccessible()) {
            field.setAccessible(true);
        }
        return field.get(receiver);
    }

    public static void writeField(Field field, Object receiver, Object value) throws IllegalAccessException {
        if (MossProxy.iS(new Object[]{field, receiver, value}, null, changeQuickRedirect, true, 6045,
                new Class[]{Field.class, Object.class, Object.class}, void.class)) {
            MossProxy.aD(new Object[]{field, receiver, value}, null, changeQuickRedirect, true, 6045,
                    new Class[]{Field.class, Object.class, Object.class}, void.class);
            return;
        }
        field = Preconditions.checkNotNull(field, "The field must not be null");
        if (!field.isAccessible()) {
            field.setAccessible(true);
        }
        field.set(receiver, value);
    }

    public static Object readStatic(Field field) throws IllegalAccessException {
        if (MossProxy.iS(new Object[]{field}, null, changeQuickRedirect, true, 6048,
                new Class[]{Field.class}, Object.class)) {
            return MossProxy.aD(new Object[]{field}, null, changeQuickRedirect, true, 6048,
                    new Class[]{Field.class}, Object.class);
        }
        // Passes a null receiver, which Field.get accepts only for a static field.
        return readField(Preconditions.checkNotNull(field, "The field must not be null"), null);
    }

    public static Object readStaticField(Class<?> clazz, String name) throws IllegalAccessException {
        if (MossProxy.iS(new Object[]{clazz, name}, null, changeQuickRedirect, true, 6049,
                new Class[]{Class.class, String.class}, Object.class)) {
            return MossProxy.aD(new Object[]{clazz, name}, null, changeQuickRedirect, true, 6049,
                    new Class[]{Class.class, String.class}, Object.class);
        }
        // An absent field yields null rather than an exception, so a null result can also mean the
        // field exists and holds null.
        Field f = getField(clazz, name);
        if (f != null) {
            return readStatic(f);
        }

        return null;
    }

    public static void writeStatic(Field field, Object value) throws IllegalAccessException {
        if (MossProxy.iS(new Object[]{field, value}, null, changeQuickRedirect, true, 6050,
                new Class[]{Field.class, Object.class}, void.class)) {
            MossProxy.aD(new Object[]{field, value}, null, changeQuickRedirect, true, 6050,
                    new Class[]{Field.class, Object.class}, void.class);
            return;
        }
        // Uses a null receiver, so this works only on static fields.
        writeField(Preconditions.checkNotNull(field, "The field must not be null"), null, value);
    }

}
