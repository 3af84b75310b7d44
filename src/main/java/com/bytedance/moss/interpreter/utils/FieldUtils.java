/*
 * Finds fields by name on a class or any of its superclasses through reflection, makes them
 * accessible and caches each one found under a class-and-name key. Its setters write values
 * through such fields.
 */
package com.bytedance.moss.interpreter.utils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class FieldUtils {

    /**
     * Guarded by synchronizing on the map itself, since HashMap is not thread-safe. Lookup and
     * insert lock separately.
     */
    private static final Map<String, Field> fieldCache = new HashMap<>();

    private static String fieldKey(Class<?> clazz, String fieldName) {
        // Example: field bar on class Foo gives "class Foo#bar".
        return clazz.toString() + "#" + fieldName;
    }

    /**
     * 不合法的参数可能导致空指针
     */
    public static Field getField(Class<?> clazz, String fieldName) {

        String key = fieldKey(clazz, fieldName);
        Field field;
        synchronized (fieldCache) {
            field = fieldCache.get(key);
        }
        if (field != null) {
            if (!field.isAccessible()) {
                field.setAccessible(true);
            }
            return field;
        }

        // Walks up the superclass chain until a declaration is found. A name found nowhere returns
        // null and is not cached, so each miss repeats the walk.
        while (clazz != null) {
            try {
                field = clazz.getDeclaredField(fieldName);
                if (!field.isAccessible()) {
                    field.setAccessible(true);
                }
                synchronized (fieldCache) {
                    fieldCache.put(key, field);
                }
                return field;
            } catch (NoSuchFieldException e) {
                // ignore
            }
            clazz = clazz.getSuperclass();
        }

        return null;
    }

    public static void setFieldValue(Field field, Object object, Object value)
            throws IllegalAccessException {
        if (!field.isAccessible()) {
            field.setAccessible(true);
        }
        field.set(object, value);
    }

    public static void setStaticFieldValue(Field field, Object value)
            throws IllegalAccessException {
        // A null receiver targets the static field.
        setFieldValue(field, null, value);
    }
}
