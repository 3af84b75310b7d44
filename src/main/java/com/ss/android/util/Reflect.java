package com.ss.android.util;

import com.bytedance.platform.godzilla.utils.FieldUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Calls a method of an object by name: {@code Reflect.on(obj).call("name", types, args).get()}.
 */
public class Reflect {
    private final Object object;

    private Reflect(Object object) {
        this.object = object;
    }

    public static Reflect on(Object object) {
        return new Reflect(object);
    }

    public Reflect call(String name) {
        return call(name, null);
    }

    /** Calls the method with these parameter types (none when null) and wraps its result. */
    public Reflect call(String name, Class<?>[] types, Object... args) {
        Class<?>[] parameterTypes = types == null ? new Class<?>[0] : types;
        for (Class<?> cls = object.getClass(); cls != null; cls = cls.getSuperclass()) {
            try {
                Method method = cls.getDeclaredMethod(name, parameterTypes);
                method.setAccessible(true);
                return new Reflect(method.invoke(object, types == null ? new Object[0] : args));
            } catch (NoSuchMethodException e) {
                // look in the super class
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        throw new RuntimeException(new NoSuchMethodException(name));
    }

    /** Sets the field of this name (static or not, declared here or in a super class). */
    public Reflect set(String name, Object value) {
        Field field = FieldUtils.getField(object.getClass(), name);
        if (field == null) {
            throw new RuntimeException(new NoSuchFieldException(name));
        }
        try {
            FieldUtils.writeField(field, object, value);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> T get() {
        return (T) object;
    }
}
