/*
 * Wraps an object so that a method without arguments can be found by name on its class or on a
 * superclass and then run; the result is wrapped again for the next call or taken out with get.
 */
package com.bytedance.common.utility.reflect;

import java.lang.reflect.Method;

/**
 * Calls a method of an object by name, hidden ones included: Reflect.on(obj).call("name").get().
 */
public class Reflect {
    private final Object object;

    private Reflect(Object object) {
        this.object = object;
    }

    public static Reflect on(Object object) {
        return new Reflect(object);
    }

    public Reflect call(String name) throws ReflectException {
        Class<?> type = object.getClass();
        // The search starts at the runtime class and climbs one superclass per step, so a private
        // method declared only in the parent is found on the second step.
        while (type != null) {
            try {
                Method method = type.getDeclaredMethod(name);
                method.setAccessible(true);
                return new Reflect(method.invoke(object));
            } catch (NoSuchMethodException e) {
                type = type.getSuperclass();
            } catch (Exception e) {
                // Any other failure, such as the invoked method throwing, ends the search and
                // comes back wrapped in ReflectException.
                throw new ReflectException(e);
            }
        }
        throw new ReflectException(new NoSuchMethodException(name));
    }

    @SuppressWarnings("unchecked")
    public <T> T get() {
        // The cast is unchecked, so a wrong T shows up as a ClassCastException where the caller
        // uses the value.
        return (T) object;
    }

    public static class ReflectException extends RuntimeException {
        public ReflectException(Throwable cause) {
            super(cause);
        }
    }
}
