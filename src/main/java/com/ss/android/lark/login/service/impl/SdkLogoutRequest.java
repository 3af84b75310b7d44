package com.ss.android.lark.login.service.impl;

import com.ss.android.lark.http.model.http.BaseRequestCallback;
import com.ss.lark.signinsdk.ILogoutRequest;
import com.ss.lark.signinsdk.v1.http.logout.LogoutResponse;

/**
 * The logout used while the "lark.logout.offline" gate is on: the session is dropped on this
 * device only, the server is not asked, so the logout always succeeds.
 */
public class SdkLogoutRequest implements ILogoutRequest<LogoutResponse> {
    @Override
    public void request(BaseRequestCallback<LogoutResponse> callback) {
        callback.onSuccess(new LogoutResponse());
    }
}
