/*
 * Finds exactly one implementation of an interface through java.util.ServiceLoader, using the
 * class loader of the given context's application context. It returns null with a logged message
 * if an argument is null or no non-null implementation turns up. It also returns null if any entry
 * follows the first non-null one. A static IMoss field can divert the call before any of this
 * runs.
 */
package com.norriren.component.dybrid.h5api;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.dybrid.h5api.utils.H5Log;

import java.util.Iterator;
import java.util.ServiceLoader;

public class ServiceLoaderApiUtils {
    /** Hook */
    public static IMoss mossProxy;

    public static <T> T loadApi(Class<T> cls, Context context) {

        // When MossProxy.iS returns true for these arguments, the method returns the value of
        // MossProxy.aD with the same arguments and skips the lookup below.
        if (MossProxy.iS(new Object[]{cls, context}, null,
                mossProxy, true, 6493, new Class[]{Class.class, Context.class}, Object.class)) return (T) MossProxy.aD(new Object[]{cls, context}, null,
                mossProxy, true, 6493, new Class[]{Class.class, Context.class}, Object.class);

        if (cls == null || context == null) {
            H5Log.error("ServiceLoaderUtils", "api == null or context == null");
            return null;
        }

        ServiceLoader<T> configs = ServiceLoader.load(cls, context.getApplicationContext().getClassLoader());
        Iterator<T> iterator = configs.iterator();

        if (!iterator.hasNext()) {
            H5Log.warn("ServiceLoaderUtils", "The api of <" + cls + "> no implement.");
            return null;
        }

        T impl = iterator.next();
        // Null entries ahead of the first real implementation are skipped; for example, the
        // entries null, A give A.
        while (impl == null && iterator.hasNext()) {
            impl = iterator.next();
        }

        if (impl == null) {
            H5Log.warn("ServiceLoaderUtils", "The api of <" + cls + "> no implement.");
            return null;
        }

        // Any entry after the chosen one, even a null entry, makes the result null, so two
        // registered providers yield nothing rather than an arbitrary pick.
        if (iterator.hasNext()) {
            H5Log.warn("ServiceLoaderUtils", "The api of <" + cls + "> has more than 1 implement.");
            return null;
        }

        return impl;
    }
}
