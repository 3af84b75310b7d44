/*
 * Keeps a lock-guarded list of after-login callbacks and fans sign-in progress out to them.
 * addCallback wraps each callback in a UIAfterLoginCallback and skips one whose inner callback is
 * already listed, so each delivery is re-posted to the main thread and checked against the
 * wrapper's cancel state when it runs. dispatchStep sends a step to a snapshot of the list and
 * leaves every callback registered. dispatchSuccess and dispatchError take the snapshot and clear
 * the list in one locked step, so each registered callback gets one final result.
 * removeCanceledCallbacks fails and drops callbacks whose inner callback reports itself canceled.
 */
package com.ss.lark.signinsdk;

import android.support.annotation.Nullable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.log.Log;
import com.ss.lark.signinsdk.afterlogin.IAfterLoginCallback;
import com.ss.lark.signinsdk.base.callback.CancelableCallback;
import com.ss.lark.signinsdk.base.callback.ICancelable;
import com.ss.lark.signinsdk.util.rxjava.RxScheduledExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

public abstract class BaseSignListener implements ISignInManager.ISigninListener {

    /**
     * When MossProxy.iS reports a redirect for a method's id against this field, that method hands
     * its arguments to MossProxy.aD and returns that result instead of running its own body; every
     * method below opens with the same guard.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Wraps a caller's IAfterLoginCallback so its deliveries reach it on the main thread; the
     * wrapped instance is read from the inherited callback field, and the wrapper's own isCanceled
     * decides whether a queued delivery still runs.
     */
    public class UIAfterLoginCallback extends CancelableCallback<IAfterLoginCallback> implements IAfterLoginCallback {

        public static IMoss changeQuickRedirect;

        public UIAfterLoginCallback(IAfterLoginCallback callback) {
            super(callback);
        }

        @Override
        public void onStep(final String stepType) {
            if (MossProxy.iS(new Object[]{stepType}, this, changeQuickRedirect, false, 44981, new Class[]{String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{stepType}, this, changeQuickRedirect, false, 44981, new Class[]{String.class}, Void.TYPE);
                return;
            }
            // Posting means onStep returns before the caller's callback runs; stepType is final so
            // the Runnable can capture it.
            RxScheduledExecutor.runOnMainThread(new Runnable() {

                public static IMoss changeQuickRedirect;

                @Override
                public void run() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 44984, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 44984, new Class[0], Void.TYPE);
                        return;
                    }
                    // Checked when the task runs, not when it is posted: a cancel that lands
                    // between the post and this run drops the step, and a null wrapped callback is
                    // skipped.
                    if (!isCanceled() && callback != null) {
                        callback.onStep(stepType);
                    }
                }
            });
        }

        @Override
        public void onResult(final boolean success, final int code, @Nullable final String msg) {
            if (MossProxy.iS(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), new Integer(code), msg}, this, changeQuickRedirect, false, 44982, new Class[]{boolean.class, int.class, String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), new Integer(code), msg}, this, changeQuickRedirect, false, 44982, new Class[]{boolean.class, int.class, String.class}, Void.TYPE);
                return;
            }
            // success, code and msg are captured as final values, so the main-thread task delivers
            // exactly what dispatch passed in, even though it runs later.
            RxScheduledExecutor.runOnMainThread(new Runnable() {

                public static IMoss changeQuickRedirect;

                @Override
                public void run() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 44985, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 44985, new Class[0], Void.TYPE);
                        return;
                    }
                    if (!isCanceled() && callback != null) {
                        callback.onResult(success, code, msg);
                    }
                }
            });
        }

        /**
         * Two wrappers are equal when they wrap equal callbacks, and a wrapper also equals the raw
         * callback it wraps; addCallback relies on this to detect duplicates through
         * ArrayList.contains.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 44983, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 44983, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj instanceof UIAfterLoginCallback) {
                return Objects.equals(((UIAfterLoginCallback) obj).callback, this.callback);
            }
            if (obj instanceof IAfterLoginCallback) {
                return Objects.equals(obj, this.callback);
            }
            return false;
        }

        /**
         * Lets removeCanceledCallbacks reach the wrapped callback so it can test that one, rather
         * than the wrapper, for ICancelable.
         */
        IAfterLoginCallback getCallback() {
            return callback;
        }
    }

    /**
     * Holds only UIAfterLoginCallback wrappers, since addCallback is the only place entries are
     * added; every read and write happens while holding mCallbackLock.
     */
    private List<IAfterLoginCallback> mCallbacks = new ArrayList<>();
    private final Object mCallbackLock = new Object();

    /**
     * 调用回调成功
     */
    public void dispatchSuccess() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 44976, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 44976, new Class[0], Void.TYPE);
            return;
        }
        List<IAfterLoginCallback> callbacks;
        // Copying and clearing under one lock means a callback registered afterwards waits for the
        // next result instead of getting this one, and of two overlapping success or error
        // dispatches only the first finds any callbacks.
        synchronized (mCallbackLock) {
            callbacks = new ArrayList<>(mCallbacks);
            mCallbacks.clear();
        }

        // Runs on the copy outside the lock, so concurrent addCallback calls cannot disturb this
        // loop; each wrapper only posts, so listeners see success with code 0 and message ok later
        // on the main thread.
        for (IAfterLoginCallback callback : callbacks) {
            callback.onResult(true, 0, "ok");
        }
    }

    /**
     * 调用回调错误
     * @param code 错误码
     * @param message 错误信息
     */
    public void dispatchError(int code, String message) {
        if (MossProxy.iS(new Object[]{new Integer(code), message}, this, changeQuickRedirect, false, 44977, new Class[]{Integer.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(code), message}, this, changeQuickRedirect, false, 44977, new Class[]{Integer.TYPE, String.class}, Void.TYPE);
            return;
        }
        // Same snapshot-and-clear as dispatchSuccess; code and message pass through unchanged with
        // success set to false.
        List<IAfterLoginCallback> callbacks;
        synchronized (mCallbackLock) {
            callbacks = new ArrayList<>(mCallbacks);
            mCallbacks.clear();
        }

        for (IAfterLoginCallback callback : callbacks) {
            callback.onResult(false, code, message);
        }
    }

    public void removeCanceledCallbacks() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 44978, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 44978, new Class[0], Void.TYPE);
            return;
        }
        synchronized (mCallbackLock) {
            // Walks the live list under the lock so ListIterator.remove can drop entries in place
            // without a copy.
            final ListIterator<IAfterLoginCallback> iterator = mCallbacks.listIterator();

            while (iterator.hasNext()) {
                IAfterLoginCallback callback = iterator.next();
                IAfterLoginCallback innerCallback;

                // Entries are wrappers, so the cancel state tested here is that of the caller's
                // callback, not the wrapper's own; the else branch covers any raw entry.
                if (callback instanceof UIAfterLoginCallback) {
                    innerCallback = ((UIAfterLoginCallback) callback).getCallback();
                } else {
                    innerCallback = callback;
                }

                if (innerCallback instanceof ICancelable) {
                    if (((ICancelable) innerCallback).isCanceled()) {
                        // A canceled callback is told it failed with code 402 and message canceled
                        // before removal, because once removed no later success or error dispatch
                        // will reach it.
                        callback.onResult(false, 402, "canceled");
                        iterator.remove();
                    }
                }
            }
        }
    }

    public void dispatchStep(String step) {
        if (MossProxy.iS(new Object[]{step}, this, changeQuickRedirect, false, 44979, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{step}, this, changeQuickRedirect, false, 44979, new Class[]{String.class}, Void.TYPE);
            return;
        }

        Log.i("BaseSignListener", "dispatchStep " + step);
        List<IAfterLoginCallback> callbacks;
        // Copies without clearing: steps are progress, so callbacks stay registered for later
        // steps and for the final success or error.
        synchronized (mCallbackLock) {
            callbacks = new ArrayList<>(mCallbacks);
        }

        for (IAfterLoginCallback callback : callbacks) {
            callback.onStep(step);
        }
    }

    public void addCallback(IAfterLoginCallback callback) {
        if (MossProxy.iS(new Object[]{callback}, this, changeQuickRedirect, false, 44980, new Class[]{IAfterLoginCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{callback}, this, changeQuickRedirect, false, 44980, new Class[]{IAfterLoginCallback.class}, Void.TYPE);
            return;
        }
        synchronized (mCallbackLock) {
            // A null callback is ignored. The new wrapper equals any listed wrapper around an
            // equal callback, so registering the same callback twice leaves one entry and one
            // delivery per dispatch.
            if (callback != null) {
                UIAfterLoginCallback uiCallback = new UIAfterLoginCallback(callback);
                if (!mCallbacks.contains(uiCallback)) {
                    mCallbacks.add(uiCallback);
                }
            }
        }
    }
}
