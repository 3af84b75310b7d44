/*
 * Builds a java.lang.reflect.Proxy that implements every interface the given object's class
 * implements, directly or through its superclasses and superinterfaces, and routes all calls to
 * the supplied handler. getAllInterfaces collects those interfaces in a LinkedHashSet, which drops
 * duplicates and keeps discovery order, and newProxy creates the proxy in the object's class
 * loader.
 */
package com.bytedance.platform.godzilla.utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

public class ProxyHelper {
    public static IMoss changeQuickRedirect;

    /**
     * 创建动态代理
     */
    public static Object newProxy(Object origin, InvocationHandler handler) {
        if (MossProxy.iS(new Object[]{origin, handler}, null, changeQuickRedirect, true, 6079,
                new Class[]{Object.class, InvocationHandler.class}, Object.class)) {
            return MossProxy.aD(new Object[]{origin, handler}, null, changeQuickRedirect, true, 6079,
                    new Class[]{Object.class, InvocationHandler.class}, Object.class);
        }
        // origin must be non-null because getClass is called on it; the proxy does not call origin
        // by itself, so the handler decides what each call does.
        List<Class<?>> classes = getAllInterfaces(origin.getClass());
        Class<?>[] interfaces;
        if (classes != null && classes.size() > 0) {
            interfaces = new Class[classes.size()];
            interfaces = classes.toArray(interfaces);
        } else {
            // With no interfaces the proxy is still created, but it exposes only Object's methods.
            interfaces = new Class[0];
        }
        return Proxy.newProxyInstance(origin.getClass().getClassLoader(),
                interfaces, handler);
    }

    /**
     * 获取所有的接口
     */
    private static List<Class<?>> getAllInterfaces(Class<?> clazz) {
        if (MossProxy.iS(new Object[]{clazz}, null, changeQuickRedirect, true, 6080,
                new Class[]{Class.class}, List.class)) {
            return (List<Class<?>>) MossProxy.aD(new Object[]{clazz}, null, changeQuickRedirect, true, 6080,
                    new Class[]{Class.class}, List.class);
        }
        if (clazz == null) {
            return null;
        }
        LinkedHashSet<Class<?>> interfacesFound = new LinkedHashSet<>();
        collectInterfaces(clazz, interfacesFound);
        return new ArrayList<Class<?>>(interfacesFound);
    }

    /**
     * 递归收集所有的接口
     */
    private static void collectInterfaces(Class<?> clazz, HashSet<Class<?>> interfacesFound) {
        if (MossProxy.iS(new Object[]{clazz, interfacesFound}, null, changeQuickRedirect, true, 6081,
                new Class[]{Class.class, HashSet.class}, void.class)) {
            MossProxy.aD(new Object[]{clazz, interfacesFound}, null, changeQuickRedirect, true, 6081,
                    new Class[]{Class.class, HashSet.class}, void.class);
            return;
        }
        // Walks the superclass chain and recurses into each interface's own superinterfaces; add
        // returning false stops repeat visits, e.g. two classes in the chain that both implement
        // Runnable add it once and recurse into it once.
        for (Class<?> current = clazz; current != null; current = current.getSuperclass()) {
            Class<?>[] interfaces = current.getInterfaces();
            for (Class<?> ifc : interfaces) {
                if (interfacesFound.add(ifc)) {
                    collectInterfaces(ifc, interfacesFound);
                }
            }
        }
    }
}
