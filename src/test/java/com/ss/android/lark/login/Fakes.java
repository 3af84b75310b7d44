/*
 * Builds dynamic-proxy doubles of interfaces for the login tests. of creates one proxy per
 * interface and caches it, so asking twice, or reaching an interface through a getter, gives the
 * same object. Every fake made from one Fakes shares the answers map and the calls list.
 */
package com.ss.android.lark.login;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Test doubles of the app's dependency interfaces: every call is recorded by method name; a
 * method with a given answer returns it, one that returns an interface gives a fake of that
 * interface, and the rest return null, false or 0.
 */
public final class Fakes {
    /**
     * Appends are synchronized on the list itself, and called reads it under the same lock.
     */
    public final List<String> calls = new ArrayList<>();
    /**
     * Keyed by method name alone, so one answer serves that name in every faked interface and for
     * every overload.
     */
    private final Map<String, Function<Object[], Object>> answers = new HashMap<>();
    private final Map<Class<?>, Object> nested = new HashMap<>();

    public Fakes answer(String method, Function<Object[], Object> answer) {
        answers.put(method, answer);
        return this;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T of(Class<T> type) {
        Object existing = nested.get(type);
        if (existing != null) {
            return (T) existing;
        }
        Object fake = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            String name = method.getName();
            // Object's own methods are answered here and not recorded: equals is identity,
            // hashCode is the identity hash, and toString is the interface's simple name.
            if (method.getDeclaringClass() == Object.class) {
                return name.equals("hashCode") ? System.identityHashCode(proxy)
                        : name.equals("equals") ? proxy == args[0] : type.getSimpleName();
            }
            synchronized (calls) {
                calls.add(name);
            }
            Function<Object[], Object> answer = answers.get(name);
            if (answer != null) {
                // The proxy passes null args to a method without parameters, so an empty array is
                // passed to the answer instead.
                return answer.apply(args == null ? new Object[0] : args);
            }
            Class<?> result = method.getReturnType();
            if (result.isInterface()) {
                // The nested fake comes from the same cache, so its calls also land in this calls
                // list.
                return of(result);
            }
            if (result == boolean.class) {
                return false;
            }
            if (result == int.class || result == long.class) {
                return result == int.class ? (Object) 0 : (Object) 0L;
            }
            return null;
        });
        nested.put(type, fake);
        return (T) fake;
    }

    public boolean called(String method) {
        synchronized (calls) {
            return calls.contains(method);
        }
    }
}
