/*
 * Waits for a set of keyed asynchronous callbacks to report, then runs a success action once all
 * have reported, or a timeout action if the main-thread timer fires first. createCallback
 * registers each key as pending and hands out a wrapper whose onSuccess or onError stores the
 * result and checks completion. start() arms the timer. Completion checks and the timeout share
 * the instance lock and the state field, so whichever comes first wins. Every method first asks
 * MossProxy.iS and, when it returns true, hands the call to MossProxy.aD instead of running its
 * own body.
 */
package com.ss.android.lark.login.service.impl;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class PreLaunchGuard {

    public static IMoss changeQuickRedirect;

    private Runnable successCallback;
    private Runnable timeoutCallback;

    /**
     * Set once in the constructor. For example, new PreLaunchGuard(5, TimeUnit.SECONDS) stores
     * 5000.
     */
    private long timeoutMillis;

    // 1: created, 2: started, 3: all callbacks finished, 4: timed out
    private int state = 1;

    /**
     * Maps each key to CallBackResult.PENDING until its wrapper reports, then to a result holding
     * either data or an error. Entries are never removed.
     */
    private Map<String, CallBackResult> callbackResults;

    /**
     * Bound to the main looper, so timeoutRunnable runs on the main thread whatever thread calls
     * start().
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {

        public static IMoss changeQuickRedirect;

        @Override
        public void handleMessage(Message msg) {
            if (MossProxy.iS(new Object[]{msg}, this, changeQuickRedirect, false, 14245, new Class[]{Message.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{msg}, this, changeQuickRedirect, false, 14245, new Class[]{Message.class}, Void.TYPE);
            } else {
                super.handleMessage(msg);
            }
        }
    };

    private Runnable timeoutRunnable = new Runnable() {

        public static IMoss changeQuickRedirect;

        @Override
        public void run() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14246, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14246, new Class[0], Void.TYPE);
                return;
            }
            // Takes the same monitor as the wrappers and start(), so a timeout cannot interleave
            // with a completion check.
            synchronized (PreLaunchGuard.this) {
                onTimeout();
            }

        }
    };

    public PreLaunchGuard(long timeout, TimeUnit timeUnit) {
        this.timeoutMillis = timeUnit.toMillis(timeout);
        callbackResults = new ConcurrentHashMap<>();
    }

    public PreLaunchGuard(long timeout) {
        this(timeout, TimeUnit.MILLISECONDS);
    }

    /**
     * Either argument may be null, and the matching outcome then only changes state. Set these
     * before the outcome fires, because each callback is read only when its outcome runs.
     */
    public void setCallbacks(Runnable success, Runnable timeout) {
        this.successCallback = success;
        this.timeoutCallback = timeout;
    }

    /**
     * Holds either data (onSuccess) or error (onError), never both. The shared PENDING instance is
     * compared by reference.
     */
    public static class CallBackResult<T> {
        private T data;
        private ErrorResult error;

        // Marks a callback that has not reported yet
        private static final CallBackResult PENDING = new CallBackResult();

        public T getData() {
            return data;
        }
    }

    private void onTimeout() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14237, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14237, new Class[0], Void.TYPE);
            return;
        }
        // If success already fired (state 3), a late timer does nothing. A timeout before start()
        // still sets state 4.
        if (state == 3) {
            return;
        }
        state = 4;
        if (timeoutCallback != null) {
            timeoutCallback.run();
        }
    }

    private void notifySuccess() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14238, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14238, new Class[0], Void.TYPE);
            return;
        }
        state = 3;
        if (successCallback != null) {
            successCallback.run();
        }
    }

    private void checkCompletion() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14239, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14239, new Class[0], Void.TYPE);
        } else if (state == 3 || state == 4) {
        } else {
            // Any entry still identical to PENDING means a wrapper has not reported yet, so
            // nothing happens. An empty map passes at once.
            for (Map.Entry<String, CallBackResult> result : callbackResults.entrySet()) {
                if (result.getValue() == CallBackResult.PENDING) {
                    return;
                }
            }

            // Cancels the pending timer so onTimeout cannot fire after success. Completion can
            // happen before start(). For example, if both registered keys report while state is 1,
            // success runs, and start() later sees state 3 and posts no timer.
            handler.removeCallbacks(timeoutRunnable);
            notifySuccess();
        }

    }

    public class GetDataCallbackWrapper<T> implements IGetDataCallback<T> {

        public static IMoss changeQuickRedirect;

        private String key;

        public GetDataCallbackWrapper(String key) {
            this.key = key;
        }

        @Override
        public void onSuccess(T data) {
            if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 14247, new Class[]{Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 14247, new Class[]{Object.class}, Void.TYPE);
                return;
            }
            CallBackResult<T> tCallBackResult = new CallBackResult<>();
            tCallBackResult.data = data;
            synchronized (PreLaunchGuard.this) {
                // Replaces PENDING. If the same wrapper reports twice, the later result overwrites
                // the earlier one, but once state is 3 or 4 no callback runs again.
                callbackResults.put(key, tCallBackResult);
                checkCompletion();
            }

        }

        @Override
        public void onError(ErrorResult error) {
            if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 14248, new Class[]{ErrorResult.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 14248, new Class[]{ErrorResult.class}, Void.TYPE);
                return;
            }
            CallBackResult tCallBackResult = new CallBackResult();
            tCallBackResult.error = error;
            synchronized (PreLaunchGuard.this) {
                callbackResults.put(key, tCallBackResult);
                checkCompletion();

            }
        }

    }

    public <T> IGetDataCallback<T> createCallback(String key, Class<T> tClass) {
        if (MossProxy.iS(new Object[]{key, tClass}, this, changeQuickRedirect, false, 14240, new Class[]{String.class, Class.class}, IGetDataCallback.class)) {
            return (IGetDataCallback) MossProxy.aD(new Object[]{key, tClass}, this, changeQuickRedirect, false, 14240, new Class[]{String.class, Class.class}, IGetDataCallback.class);
        }
        // Registering a key that is already present resets it to PENDING. Register all keys before
        // the first wrapper reports, or completion may be declared early.
        callbackResults.put(key, CallBackResult.PENDING);
        return new GetDataCallbackWrapper<T>(key);
    }

    public <T> CallBackResult<T> getResult(@NonNull String key) {
        if (MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 14241, new Class[]{String.class}, CallBackResult.class)) {
            return (CallBackResult) MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 14241, new Class[]{String.class}, CallBackResult.class);
        }
        // Returns null for an unregistered key, and the PENDING instance, with null data, for one
        // that has not reported.
        return callbackResults.get(key);
    }

    public synchronized void start(){
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14242, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14242, new Class[0], Void.TYPE);
        } else if (state != 3) {
            state = 2;
            handler.postDelayed(timeoutRunnable,timeoutMillis);

        }
    }


}
