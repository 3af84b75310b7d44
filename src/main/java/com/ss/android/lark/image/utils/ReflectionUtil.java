/*
 * Reads a field's value by name through reflection, searching the object's class and then its
 * superclasses so private and inherited fields are found. Any lookup or access failure ends in
 * null.
 */
package com.ss.android.lark.image.utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.lang.reflect.Field;

public class ReflectionUtil {
    public static IMoss mossRedirect;


    /**
     * 通过反射取字段值
     *
     * @param object    字段所在的对象
     * @param fieldName 字段的名称
     * @return 字段的值
     */
    public static Object getFieldValue(Object object, String fieldName) {
        if (MossProxy.iS(new Object[]{object, fieldName}, null, mossRedirect, true, 13765, new Class[]{Object.class, String.class}, Object.class)) {
            return (Object) MossProxy.aD(new Object[]{object, fieldName}, null, mossRedirect, true, 13765, new Class[]{Object.class, String.class}, Object.class);
        }
        Field field = findField(object, fieldName);
        // A null result is ambiguous: it can mean no such field, a failed read, or a field that
        // really holds null.
        if (field == null) {
            return null;
        }
        // Required for private or protected fields, which field.get would otherwise refuse with
        // IllegalAccessException.
        field.setAccessible(true);
        try {
            return field.get(object);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 通过反射查找字段，沿父类向上查找
     *
     * @param object    字段所在的对象
     * @param fieldName 字段的名称
     * @return 字段
     */
    private static Field findField(Object object, String fieldName) {
        if (MossProxy.iS(new Object[]{object, fieldName}, null, mossRedirect, true, 13766, new Class[]{Object.class, String.class}, Field.class)) {
            return (Field) MossProxy.aD(new Object[]{object, fieldName}, null, mossRedirect, true, 13766, new Class[]{Object.class, String.class}, Field.class);
        }
        // The nearest declaration wins, so a subclass field hides a superclass one with the same
        // name; the walk stops before Object, and a null object throws here.
        for (Class clazz = object.getClass(); clazz != Object.class; clazz = clazz.getSuperclass()) {
            try {
                return clazz.getDeclaredField(fieldName);
            } catch (Exception ignored) {
            }
        }
        return null;
    }
}
