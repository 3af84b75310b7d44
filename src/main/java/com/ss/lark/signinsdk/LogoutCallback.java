/*
 * Receives the outcome of a logout HTTP request and forwards it to an ISignoutListener. Each
 * outcome is logged locally and through LogUpload on the thread that delivers it, then the
 * listener call is posted to the UI thread with ThreadUtils.runOnUIThread. Listeners therefore run
 * on the UI thread and only after onSuccess or onError has already returned.
 */
package com.ss.lark.signinsdk;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.http.model.ErrorResult;
import com.ss.android.lark.http.model.http.BaseRequestCallback;
import com.ss.android.lark.log.Log;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.util.ThreadUtils;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v1.http.logout.LogoutResponse;

public class LogoutCallback extends BaseRequestCallback<LogoutResponse> {

    private static final String TAG = "LogoutCallback";
    private Context mContext;
    private UserAccount model;
    private ISignInManager.ISignoutListener mSignoutListener;

    public static IMoss changeQuickRedirect;

    /**
     * The listener may be null; both outcomes then only log and post a task that does nothing.
     */
    public LogoutCallback(Context context, UserAccount model, ISignInManager.ISignoutListener listener) {
        mContext = context;
        this.model = model;
        mSignoutListener = listener;
    }

    @Override
    public void onSuccess(final LogoutResponse data) {
        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 44990, new Class[]{LogoutResponse.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 44990, new Class[]{LogoutResponse.class}, Void.TYPE);
            return;
        }
        Log.i(TAG, "onSuccess");
        LogUpload.i("SigninSDK", "LogoutCallback success response:", null);
        // 退出登录回调
        ThreadUtils.runOnUIThread(new Runnable() {
            public static IMoss changeQuickRedirect;

            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 44994, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 44994, new Class[0], Void.TYPE);
                    return;
                }
                // The listener field is read when the task runs on the UI thread, not when the
                // response arrives; data is final so the Runnable can capture it.
                if (mSignoutListener != null) {
                    mSignoutListener.onSuccess(data);
                }
            }
        });
    }

    @Override
    public void onError(final ErrorResult error) {
        if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 44991, new Class[]{ErrorResult.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 44991, new Class[]{ErrorResult.class}, Void.TYPE);
            return;
        }
        Log.i(TAG, "onError");
        // A null error is logged as the text null and is still forwarded to the listener as null.
        LogUpload.e("SigninSDK", new StringBuilder().append("LogoutCallback failed error:").append(error != null ? error.toString() : "null").toString(), null);
        // 退出登录回调
        ThreadUtils.runOnUIThread(new Runnable() {
            public static IMoss changeQuickRedirect;

            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 44995, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 44995, new Class[0], Void.TYPE);
                    return;
                }
                if (mSignoutListener != null) {
                    mSignoutListener.onError(error);
                }
            }
        });
    }
}
