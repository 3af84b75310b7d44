/*
 * Turns the result of the sign-in SDK's logout request into a logout of the local SDK layer and a
 * yes/no report to an ILogoutCallback. A failed request reports false at once. A successful one
 * moves off the main thread if needed and runs doLogout, which sends Command.LOGOUT through
 * SdkSender. Feature gate "lark.logout.offline" decides whether the report waits for the SDK's
 * reply or comes from an IO task right after sending, and both paths report true whatever the SDK
 * answers. As elsewhere, each method first lets MossProxy take the call over.
 */
package com.ss.android.lark.login.service.impl;

import android.content.Context;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.http.model.ErrorResult;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.login.LoginModule;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.LogoutRequest;
import com.ss.android.lark.sdk.SdkSender;
import com.ss.android.lark.utils.rxjava.RxScheduledExecutor;
import com.ss.lark.signinsdk.ISignInManager;
import com.ss.lark.signinsdk.base.callback.ILogoutCallback;
import com.ss.lark.signinsdk.util.ThreadUtils;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v1.http.logout.LogoutResponse;

import java.io.IOException;

public class SignoutHttpListenerWrapper implements ISignInManager.ISignoutListener {
    public static IMoss mossHandle;
    /**
     * May be null; each place that reports a result checks it before calling onResult.
     */
    private ILogoutCallback callback;
    private Context context;
    private String userId;

    public SignoutHttpListenerWrapper(Context context, String userId, ILogoutCallback logoutCallback) {
        this.callback = logoutCallback;
        this.context = context;
        this.userId = userId;
    }

    /**
     * The LogoutResponse is not inspected; reaching onSuccess is enough to start the local logout.
     * On the main looper the work goes through ThreadUtils.runOnThread, and on any other thread
     * doLogout runs synchronously on the caller's thread.
     */
    @Override
    public void onSuccess(LogoutResponse logoutResponse) {
        if (MossProxy.iS(new Object[]{logoutResponse}, this, mossHandle, false, 14349, new Class[]{LogoutResponse.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{logoutResponse}, this, mossHandle, false, 14349, new Class[]{LogoutResponse.class}, Void.TYPE);
        } else if (Looper.myLooper() == Looper.getMainLooper()) {
            // Keep the SDK logout off the main thread
            ThreadUtils.runOnThread(new Runnable() {
                public final void run() {
                    SignoutHttpListenerWrapper.this.logoutInBackground();
                }
            });
        } else {
            doLogout(this.callback);
        }
    }

    /**
     * Runs on the thread started from onSuccess and has its own MossProxy check before delegating
     * to doLogout with the stored callback.
     */
    private void logoutInBackground() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 14353, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 14353, new Class[0], Void.TYPE);
        } else {
            doLogout(this.callback);
        }
    }

    /**
     * A failed server logout reports false and returns, so no LOGOUT command is sent to the SDK.
     */
    @Override
    public void onError(ErrorResult errorResult) {
        if (MossProxy.iS(new Object[]{errorResult}, this, mossHandle, false, 14350, new Class[]{ErrorResult.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{errorResult}, this, mossHandle, false, 14350, new Class[]{ErrorResult.class}, Void.TYPE);
            return;
        }
        ILogoutCallback iLogoutCallback = this.callback;
        if (iLogoutCallback != null) {
            iLogoutCallback.onResult(false);
        }
    }

    /**
     * The callback arrives as a parameter and is captured by the anonymous classes below, so
     * replies that arrive later still report to it. The gate is read on every call, so a change
     * takes effect on the next logout. The LogoutRequest builder is sent with no fields set.
     */
    private void doLogout(final ILogoutCallback iLogoutCallback) {
        if (MossProxy.iS(new Object[]{iLogoutCallback}, this, mossHandle, false, 14351, new Class[]{ILogoutCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{iLogoutCallback}, this, mossHandle, false, 14351, new Class[]{ILogoutCallback.class}, Void.TYPE);
            return;
        }
        LogoutRequest.Builder builder = new LogoutRequest.Builder();
        boolean offlineLogoutEnabled = LoginModule.getDependency().getFeatureGatingDependency().isEnabled("lark.logout.offline");
        Log.i("SignoutHttpListenerWrapper", "logoutRustSdk " + offlineLogoutEnabled);
        // Gate on: the result is reported from the SDK callback once the request completes or
        // fails.
        if (offlineLogoutEnabled) {
            SdkSender.sendRequestWithCallback(Command.LOGOUT, builder, new IGetDataCallback<Boolean>() {
                public static IMoss mossHandle;

                // Delegates to handleResult, which performs its own separate MossProxy check.
                @Override
                public void onSuccess(Boolean bool) {
                    if (MossProxy.iS(new Object[]{bool}, this, mossHandle, false, 14357, new Class[]{Object.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{bool}, this, mossHandle, false, 14357, new Class[]{Object.class}, Void.TYPE);
                    } else {
                        handleResult(bool);
                    }
                }

                // The Boolean is not looked at, since the parser below always yields true and the
                // report is true either way. The callback is told first, and only then may offline
                // push be closed.
                public void handleResult(Boolean bool) {
                    if (MossProxy.iS(new Object[]{bool}, this, mossHandle, false, 14354, new Class[]{Boolean.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{bool}, this, mossHandle, false, 14354, new Class[]{Boolean.class}, Void.TYPE);
                        return;
                    }
                    ILogoutCallback logoutCallback = iLogoutCallback;
                    if (logoutCallback != null) {
                        logoutCallback.onResult(true);
                    }
                    clearOfflinePush();
                }

                // An SDK failure is uploaded through LogUpload but still reported as a successful
                // logout, followed by the same push cleanup. The caller's outcome therefore does
                // not depend on the local SDK's answer.
                @Override
                public void onError(@NonNull com.ss.android.callback.Entity.ErrorResult errorResult) {
                    if (MossProxy.iS(new Object[]{errorResult}, this, mossHandle, false, 14355, new Class[]{com.ss.android.callback.Entity.ErrorResult.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{errorResult}, this, mossHandle, false, 14355, new Class[]{com.ss.android.callback.Entity.ErrorResult.class}, Void.TYPE);
                        return;
                    }
                    LogUpload.e("SignoutHttpListenerWrapper", "logoutSdk error: " + errorResult.getDisplayMsg(), null);
                    ILogoutCallback logoutCallback = iLogoutCallback;
                    if (logoutCallback != null) {
                        logoutCallback.onResult(true);
                    }
                    clearOfflinePush();
                }

                // Closes offline push only while gate "android.close.offline.push" is on; with the
                // gate off, push is left as it is.
                private void clearOfflinePush() {
                    if (MossProxy.iS(new Object[0], this, mossHandle, false, 14356, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, mossHandle, false, 14356, new Class[0], Void.TYPE);
                    } else if (LoginModule.getDependency().getFeatureGatingDependency().isEnabled("android.close.offline.push")) {
                        LoginModule.getDependency().getPushDependency().closeOfflinePush();
                    }
                }
            }, new SdkSender.IParser() {
                public static IMoss mossHandle;

                // The reply bytes are never read: parseBytes returns true for any input, including
                // an empty array.
                @Override
                public Object parse(byte[] bArr) throws IOException {
                    if (MossProxy.iS(new Object[]{bArr}, this, mossHandle, false, 14360, new Class[]{byte[].class}, Object.class)) {
                        return MossProxy.aD(new Object[]{bArr}, this, mossHandle, false, 14360, new Class[]{byte[].class}, Object.class);
                    }
                    return parseBytes(bArr);
                }

                public Boolean parseBytes(byte[] bArr) throws IOException {
                    if (MossProxy.iS(new Object[]{bArr}, this, mossHandle, false, 14359, new Class[]{byte[].class}, Boolean.class)) {
                        return (Boolean) MossProxy.aD(new Object[]{bArr}, this, mossHandle, false, 14359, new Class[]{byte[].class}, Boolean.class);
                    }
                    return true;
                }
            });
        } else {
            // Gate off: the request goes out without a result callback, and neither the parsed
            // value nor sendRequest's return value is used here.
            SdkSender.sendRequest(Command.LOGOUT, builder, new SdkSender.IParser() {
                public static IMoss mossHandle;

                @Override
                public Object parse(byte[] bArr) throws IOException {
                    if (MossProxy.iS(new Object[]{bArr}, this, mossHandle, false, 14362, new Class[]{byte[].class}, Object.class)) {
                        return MossProxy.aD(new Object[]{bArr}, this, mossHandle, false, 14362, new Class[]{byte[].class}, Object.class);
                    }
                    return parseBytes(bArr);
                }

                public Boolean parseBytes(byte[] bArr) throws IOException {
                    if (MossProxy.iS(new Object[]{bArr}, this, mossHandle, false, 14361, new Class[]{byte[].class}, Boolean.class)) {
                        return (Boolean) MossProxy.aD(new Object[]{bArr}, this, mossHandle, false, 14361, new Class[]{byte[].class}, Boolean.class);
                    }
                    return true;
                }
            });
            // The caller is told true from an IO task scheduled once sendRequest returns, not from
            // any reply of the SDK.
            RxScheduledExecutor.justInIO(new Runnable() {
                public final void run() {
                    notifyLogoutDone(iLogoutCallback);
                }
            });
        }
    }

    /**
     * As a static method it passes null in place of this to MossProxy, with true where the
     * instance methods pass false.
     */
    private static void notifyLogoutDone(ILogoutCallback iLogoutCallback) {
        if (MossProxy.iS(new Object[]{iLogoutCallback}, null, mossHandle, true, 14352, new Class[]{ILogoutCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{iLogoutCallback}, null, mossHandle, true, 14352, new Class[]{ILogoutCallback.class}, Void.TYPE);
            return;
        }
        if (iLogoutCallback != null) {
            iLogoutCallback.onResult(true);
        }
    }
}
