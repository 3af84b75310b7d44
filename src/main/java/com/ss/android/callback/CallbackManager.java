/*
 * Tracks cancelable callbacks for one owner so they can all be canceled together. register adds a
 * callback under a lock, or cancels it at once if cancelAll has already run. wrapGetDataCallback
 * and registerCallback first wrap the given callback and then register the wrapper.
 * createCancelableProxy builds a dynamic proxy whose CallbackInvocationHandler forwards calls to
 * the target until cancel clears it; after that, calls get default values. The canceled flag is
 * read and written under lock.
 */
package com.ss.android.callback;

import android.util.Log;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * CallbackManager:
 * keeps registered callbacks and cancels them all in {@link #cancelAll()};
 * callbacks registered after that are canceled right away.
 */
public class CallbackManager {
    public static IMoss mossRedirector;
    /**
     * Guards both canceled and the adding of callbacks, so no callback can be added after
     * cancelAll sets the flag and then be missed by its loop.
     */
    private final Object lock = new Object();
    /**
     * Changes only from false to true, in cancelAll; nothing here resets it.
     */
    private boolean canceled;

    /**
     * Entries are never removed, so every registered callback stays referenced for the manager's
     * life.
     */
    private List<ICancelableCallback> callbacks = new ArrayList<>();

    public <T extends ICancelableCallback> void register(T cancelableCallback) {
        // If MossProxy.iS returns true, MossProxy.aD handles the call, and the lock and list are
        // not touched.
        if (MossProxy.iS(new Object[]{cancelableCallback}, this, mossRedirector, false, 10841, new Class[]{ICancelableCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{cancelableCallback}, this, mossRedirector, false, 10841, new Class[]{ICancelableCallback.class}, Void.TYPE);
            return;
        }
        // Checking and adding under one lock means each callback is either in the list before
        // canceled is set or is canceled here.
        synchronized (lock) {
            if (!canceled) {
                callbacks.add(cancelableCallback);
            } else {
                cancelableCallback.cancel();
            }
        }
    }

    public void cancelAll() {
        if (MossProxy.iS(new Object[0], this, mossRedirector, false, 10842, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossRedirector, false, 10842, new Class[0], Void.TYPE);
        } else {
            synchronized (lock) {
                // Set before the loop, so any register that runs after this block cancels its own
                // callback instead of adding it.
                canceled = true;
                Log.d("lark", "cancel CallbackManager");
            }
            // Runs outside the lock, so the callbacks' cancel methods run without holding it. The
            // list cannot grow once the flag is set, and null entries that register may have added
            // are skipped.
            for (ICancelableCallback callback : callbacks) {
                if (callback != null) {
                    callback.cancel();
                }
            }
        }
    }

    /**
     * generate a new {@link UIGetDataCallback} from callback.
     * register it in this manager
     */
    public <Data> UIGetDataCallback<Data> wrapGetDataCallback(IGetDataCallback<Data> callback) {
        if (MossProxy.iS(new Object[]{callback}, this, mossRedirector, false, 10843, new Class[]{IGetDataCallback.class}, UIGetDataCallback.class)) {
            return (UIGetDataCallback) MossProxy.aD(new Object[]{callback}, this, mossRedirector, false, 10843, new Class[]{IGetDataCallback.class}, UIGetDataCallback.class);
        }
        UIGetDataCallback<Data> uiCallback = newUIGetDataCallback(callback);
        // Registers before returning, so a manager that is already canceled hands back a wrapper
        // that has already been canceled.
        register((ICancelableCallback) uiCallback);
        return uiCallback;
    }

    private <Data> UIGetDataCallback<Data> newUIGetDataCallback(IGetDataCallback<Data> callback) {
        if (MossProxy.iS(new Object[]{callback}, this, mossRedirector, false, 10844, new Class[]{IGetDataCallback.class}, UIGetDataCallback.class)) {
            return (UIGetDataCallback) MossProxy.aD(new Object[]{callback}, this, mossRedirector, false, 10844, new Class[]{IGetDataCallback.class}, UIGetDataCallback.class);
        }
        return new UIGetDataCallback<>(callback);
    }

    /**
     * register to this callback manager
     * it will return a registered callback
     */
    public <T extends ICallback> T registerCallback(T callback) {
        if (MossProxy.iS(new Object[]{callback}, this, mossRedirector, false, 10845, new Class[]{ICallback.class}, ICallback.class)) {
            return (T) MossProxy.aD(new Object[]{callback}, this, mossRedirector, false, 10845, new Class[]{ICallback.class}, ICallback.class);
        }
        // createCancelableProxy returns null for a null callback or a failed proxy, and that null
        // is passed to register and returned.
        T cb = createCancelableProxy(callback);
        register((ICancelableCallback) cb);
        // Callers must use the returned proxy, not their original callback; cancellation affects
        // only calls made through the proxy.
        return cb;
    }

    /**
     * create a cancelable callback proxy
     * once canceled, calls are no longer forwarded to the callback
     */
    public <T extends ICallback> T createCancelableProxy(T callback) {
        if (MossProxy.iS(new Object[]{callback}, this, mossRedirector, false, 10846, new Class[]{ICallback.class}, ICallback.class)) {
            return (T) MossProxy.aD(new Object[]{callback}, this, mossRedirector, false, 10846, new Class[]{ICallback.class}, ICallback.class);
        } else if (callback == null) {
            return null;
        } else {
            T cancelable = null;
            try {
                // getInterfaces lists only interfaces declared directly by the callback's class,
                // not those of its superclasses, so the proxy exposes only these plus
                // ICancelableCallback.
                Class<?> cls = callback.getClass();
                Class<?>[] interfaces = cls.getInterfaces();
                boolean implementICancelable = false;
                boolean delegateCancel = false;
                for (int i = 0; i < interfaces.length; i++) {
                    // A directly declared ICancelableCallback means the proxy already has cancel
                    // and isCanceled, and they are forwarded to the target.
                    if (ICancelableCallback.class.equals(interfaces[i])) {
                        implementICancelable = true;
                        delegateCancel = true;
                    }
                }
                // A target that is ICancelable only through a superclass or an inherited interface
                // still gets cancel forwarded, while the proxy adds ICancelableCallback itself.
                if (!implementICancelable && ICancelable.class.isAssignableFrom(cls)) {
                    delegateCancel = true;
                }
                if (!implementICancelable) {
                    // Grows the array by one so the proxy can always be cast to
                    // ICancelableCallback, as register requires; e.g. [IGetDataCallback] becomes
                    // [IGetDataCallback, ICancelableCallback].
                    interfaces = Arrays.copyOf(interfaces, interfaces.length + 1);
                    interfaces[interfaces.length - 1] = ICancelableCallback.class;
                }
                // The proxy uses the callback class's loader, so every listed interface must be
                // visible from it; anything thrown here is caught and leaves cancelable null.
                cancelable = (T) Proxy.newProxyInstance(cls.getClassLoader(),
                        interfaces,
                        new CallbackInvocationHandler<>(callback, delegateCancel));
            } catch (Throwable e) {
            }
            return cancelable;
        }

    }

    /**
     * Invocation handler that holds the target until cancel; a null callback is the canceled
     * state, with no separate flag.
     */
    public static class CallbackInvocationHandler<T extends ICallback> implements InvocationHandler {
        public static IMoss mossRedirector;
        /**
         * Volatile so a cancel on one thread is seen by calls on other threads without locking
         * each call.
         */
        private volatile T callback;
        /**
         * When true, cancel and isCanceled are also forwarded to the target instead of being
         * answered only here.
         */
        private boolean propagateCancel;

        CallbackInvocationHandler(T target, boolean delegateCancel) {
            callback = target;
            propagateCancel = delegateCancel;
        }

        // After cancel, calls return default values instead of reaching the target.
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {

            if (MossProxy.iS(new Object[]{proxy, method, args}, this, mossRedirector, false, 10847, new Class[]{Object.class, Method.class, Object[].class}, Object.class)) {
                return MossProxy.aD(new Object[]{proxy, method, args}, this, mossRedirector, false, 10847, new Class[]{Object.class, Method.class, Object[].class}, Object.class);
            } else {
                // Snapshot taken once; a cancel that races after it is handled by reading callback
                // again in the branches below.
                boolean canceled = isReleased();

                Object retVal = null;
                if (canceled) {
                    // A proxy cannot return null for a primitive return type, so each primitive or
                    // wrapper type gets its zero value. E.g. an int method gets 0 and a boolean
                    // method gets false; void and object types fall through to null.
                    Class<?> rt = method.getReturnType();
                    if (rt == null) {
                        return null;
                    } else if (rt != Boolean.TYPE && rt != Boolean.class) {
                        if (rt != Byte.TYPE && rt != Byte.class) {
                            if (rt != Character.TYPE && rt != Character.class) {
                                if (rt != Short.TYPE && rt != Short.class) {
                                    if (rt != Integer.TYPE && rt != Integer.class) {
                                        if (rt != Long.TYPE && rt != Long.class) {
                                            if (rt != Float.TYPE && rt != Float.class) {
                                                if (rt == Double.TYPE || rt == Double.class) {
                                                    retVal = 0.0;
                                                }

                                                return retVal;
                                            } else {
                                                retVal = 0.0F;
                                                return retVal;
                                            }
                                        } else {
                                            retVal = 0L;
                                            return retVal;
                                        }
                                    } else {
                                        retVal = 0;
                                        return retVal;
                                    }
                                } else {
                                    retVal = (short) 0;
                                    return retVal;
                                }
                            } else {
                                retVal = '\0';
                                return retVal;
                            }
                        } else {
                            retVal = (byte) 0;
                            return retVal;
                        }
                    } else {
                        retVal = false;
                        return retVal;
                    }
                } else if (method.equals(ICancelable.class.getMethod("cancel"))) {
                    T tRef;
                    // Reading and clearing under the instance lock means only one of several
                    // concurrent cancels gets the non-null target, so the target's cancel runs at
                    // most once.
                    synchronized (this) {
                        tRef = callback;
                        clearTarget();
                    }
                    // After the target is cleared, its own cancel runs only when propagateCancel
                    // is set; otherwise the target is simply dropped.
                    if (propagateCancel && tRef != null) {
                        retVal = invokeTarget(tRef, method, args);
                    } else {
                        retVal = null;
                    }
                    return retVal;
                } else if (method.equals(ICancelable.class.getMethod("isCanceled"))) {
                    if (propagateCancel) {
                        T target = callback;
                        // A cleared target counts as canceled; otherwise the target's own answer
                        // is used, which may be true while this handler still holds it.
                        retVal = target == null || (boolean) invokeTarget(target, method, args);
                    } else {
                        // Without propagation, the answer is only whether this handler has dropped
                        // its target.
                        retVal = isReleased();
                    }
                    return retVal;
                } else {
                    // callback is read once more into a local; if a concurrent cancel cleared it
                    // after the check above, null is returned.
                    T target = callback;
                    return target != null ? invokeTarget(target, method, args) : null;
                }
            }
        }

        private void clearTarget() {
            callback = null;
        }

        private static Object invokeTarget(Object target, Method method, Object[] args) throws Throwable {
            try {
                // Passes the proxy's args unchanged; args is null for methods with no parameters,
                // and Method.invoke accepts that.
                return method.invoke(target, args);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so the caller sees the exception the target
                // itself threw.
                throw e.getCause();
            }
        }

        private boolean isReleased() {
            return callback == null;
        }
    }
}
