/*
 * Starts a sign-out. It logs the attempt with the current user id and builds the default
 * LogoutRequest for the session. It then lets the sign-in config replace that request with its own
 * ILogoutRequest, and sends whichever request results with the caller's callback.
 */
package com.ss.lark.signinsdk.v1.http.logout;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.http.model.http.BaseRequestCallback;
import com.ss.lark.signinsdk.ILogoutRequest;
import com.ss.lark.signinsdk.SigninManager;
import com.ss.lark.signinsdk.account.AccountDataHelper;
import com.ss.lark.signinsdk.util.log.LogUpload;

public class LogoutService {
    public static IMoss changeQuickRedirect;

    public void signOut(String session, BaseRequestCallback<LogoutResponse> callback) {
        // When the MossProxy check passes, the call is redirected and none of the sign-out below
        // runs.
        if (MossProxy.iS(new Object[]{session, callback}, this, changeQuickRedirect, false, 47131, new Class[]{String.class, BaseRequestCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{session, callback}, this, changeQuickRedirect, false, 47131, new Class[]{String.class, BaseRequestCallback.class}, Void.TYPE);
            return;
        }
        LogUpload.i("SigninSDK", "SigninService signOut", AccountDataHelper.getUserId());
        ILogoutRequest<LogoutResponse> logoutRequest = new LogoutRequest(session);
        // The config receives the default request and may return a replacement; a null return
        // keeps the default.
        ILogoutRequest<LogoutResponse> customRequest = SigninManager.getInstance().getSignInConfig().getLogoutRequest(logoutRequest);
        if (customRequest != null) {
            logoutRequest = customRequest;
        }
        logoutRequest.request(callback);
    }
}
