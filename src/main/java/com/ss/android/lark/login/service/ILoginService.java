/*
 * Declares the login module's entry points: setup with the application context, login or signup,
 * two logout forms, tenant switching, SSO authorization from an Activity, and reading of the login
 * environment path with a listener for its changes. The two calls that take a TenantInfo,
 * switchLoginTenantUser and requestSession, answer later with a SessionResult through
 * IGetDataCallback.
 */
package com.ss.android.lark.login.service;

import android.app.Activity;
import android.content.Context;

import com.norriren.meeting.neologin.NeoMainLoginParam;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.login.dto.SessionResult;
import com.ss.android.lark.login.dto.TenantInfo;
import com.ss.lark.signinsdk.account.model.LoginEnvPath;
import com.ss.lark.signinsdk.base.callback.ILogoutCallback;

/**
 * Login, logout, tenant switch and SSO authorization of the login module.
 */
public interface ILoginService {
    void init(Context applicationContext);

    void login(Context context, boolean isSignup);

    void startLogin(Context context, NeoMainLoginParam neoMainLoginParam);

    void logout(Context context, boolean isAutoLogout);

    /**
     * Unlike the two-argument logout, this form takes a message and a flag and reports completion
     * through ILogoutCallback.
     */
    void logout(Context context, boolean jumpCurrentNetOp, String message, ILogoutCallback callback);

    void switchLoginTenantUser(TenantInfo info, String mobile, IGetDataCallback<SessionResult> getDataCallback);

    void startAuthorization(Activity activity, String startWay);

    LoginEnvPath getLoginEnvPath(Context context);

    void addLoginEnvChangeListener(ILoginEnvChangeListener loginEnvChangeListener);

    String getSession();

    /**
     * Also takes a suiteType string; the two-argument logout above has no callback at all.
     */
    void requestSession(TenantInfo info, String suiteType, IGetDataCallback<SessionResult> callback);

    void handleLoginInfo(Activity activity, String info);

    /**
     * Hears whether a login environment path is set.
     */
    interface ILoginEnvChangeListener {
        void onLoginEnvChanged(boolean hasEnvPath);
    }

    /**
     * The action of a dialog shown during sign-in.
     */
    interface IDialogActionCallback {
    }
}
