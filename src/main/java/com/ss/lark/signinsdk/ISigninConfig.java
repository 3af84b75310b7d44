/*
 * Every member is a query or hook the SDK calls on the host; the device id comes in four forms,
 * returned directly or through IGetDeviceIdCallback, each with or without the isDataEncrypt flag.
 */
package com.ss.lark.signinsdk;

import android.content.Context;

import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.base.activity.IActivityLifeCycle;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.base.http.IHttpExecutor;
import com.ss.lark.signinsdk.base.log.ILog;
import com.ss.lark.signinsdk.entity.CommonEnv;
import com.ss.lark.signinsdk.entity.DeviceInfo;
import com.ss.lark.signinsdk.entity.HostPathEnv;
import com.ss.lark.signinsdk.util.rxjava.IThreadPoolProvider;
import com.ss.lark.signinsdk.v1.http.logout.LogoutResponse;

/**
 * What the host app tells the sign-in SDK: device, environment, hosts, logger, threads and the
 * HTTP executor.
 */
public interface ISigninConfig {
    String getUserAgent();

    DeviceInfo getDeviceInfo();

    String getDeviceId(boolean isDataEncrypt);

    String getDeviceId();

    void getDeviceId(boolean isDataEncrypt, IGetDeviceIdCallback callback);

    void getDeviceId(IGetDeviceIdCallback callback);

    String getRequestId();

    CommonEnv getCommonEnv();

    void clearHostEnv(Context context);

    HostPathEnv getHostPathEnv();

    String getHost();

    ILog getLogger();

    IThreadPoolProvider getThreadPoolProvider();

    IActivityLifeCycle getLifecycleListener();

    UserAccount getRestoreUserAccount();

    IHttpExecutor getHttpExecutor();

    int getAppId();

    /**
     * Receives the SDK's own logout request, so the host can hand back either that one or its own
     * request of the same response type.
     */
    ILogoutRequest<LogoutResponse> getLogoutRequest(ILogoutRequest<LogoutResponse> defaultRequest);

    /**
     * Asks the host for a captcha token for the given type, id, params and url; the answer comes
     * through the sign-in SDK's own IGetDataCallback, not the com.ss.android.callback one used
     * elsewhere.
     */
    void getCaptchaToken(String captchaType, String captchaId, String params, String url, IGetDataCallback<String> callback);

    void login();

    void signup();
}
