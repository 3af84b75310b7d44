/*
 * Supplies the sign-in SDK with host-side configuration by implementing ISigninConfig, mostly by
 * delegating to the login module's dependency object, the account manager and device utilities.
 * The constructor builds the shared state once: the context, the language dependency, the account
 * manager, a logger, and an HTTP executor that is given that same logger. Device-id lookups come
 * in synchronous and asynchronous forms, and both can encrypt a non-null id. Environment data such
 * as the request id, the language and oversea env, and the host paths is rebuilt on every call
 * rather than cached. Captcha tokens are fetched through SdkSender, and a nested wrapper adapts
 * the module's callback type to the SDK's.
 */
package com.ss.android.lark.login.service.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.norriren.component.metriclogger_constants.domains.passport.login.LoginDomain;
import com.norriren.meeting.utils.NeoBuildUtils;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.login.LoginModule;
import com.ss.android.lark.login.dependency.ILoginModuleDependency;
import com.ss.android.lark.login.dto.LoginInfo;
import com.ss.android.lark.login.service.IAccountManager;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.GetCaptchaEncryptedTokenRequest;
import com.ss.android.lark.pb.videoconference.v1.GetCaptchaEncryptedTokenResponse;
import com.ss.android.lark.sdk.SdkSender;
import com.ss.android.util.EncryptUtils;
import com.ss.android.util.RandomUtils;
import com.ss.android.util.RomUtils;
import com.ss.lark.signinsdk.IGetDeviceIdCallback;
import com.ss.lark.signinsdk.SigninDependency;
import com.ss.lark.signinsdk.ILogoutRequest;
import com.ss.lark.signinsdk.ISigninConfig;
import com.ss.lark.signinsdk.account.AccountDataHelper;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.base.activity.IActivityLifeCycle;
import com.ss.lark.signinsdk.base.http.IHttpExecutor;
import com.ss.lark.signinsdk.base.log.ILog;
import com.ss.lark.signinsdk.base.log.Log;
import com.ss.lark.signinsdk.entity.CommonEnv;
import com.ss.lark.signinsdk.entity.DeviceInfo;
import com.ss.lark.signinsdk.entity.HostPathEnv;
import com.ss.lark.signinsdk.util.EnvUtils;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.util.rxjava.IThreadPoolProvider;
import com.ss.lark.signinsdk.v1.http.logout.LogoutResponse;

import java.io.IOException;
import java.util.Locale;

/**
 * SigninSdk的配置
 * <p>
 * 包含sdk所需要的公共上下文配置信息，需要用户在上层实现主要上下文配置包括
 * userAgent，deviceId，deviceInfo ,getRestoreUserAccount()
 */
public class SigninConfig implements ISigninConfig {
    private Context context;
    IAccountManager accountManager;
    ILoginModuleDependency.ILanguageDependency languageDependency;
    private ILog logger;
    private IHttpExecutor httpExecutor;

    /**
     * The logger is created before the HTTP executor because the executor is handed it, so
     * getLogger and the executor share one SigninLog instance.
     */
    public SigninConfig(Context context) {
        this.context = context;
        languageDependency = LoginModule.getDependency().getLanguageDependency();
        accountManager = AccountManager.getInstance();
        // Adds the "SigninConfig" tag, which every LogUpload call in this class uses, to the
        // LogUpload white list.
        LogUpload.addWhiteList("SigninConfig");
        logger = new SigninLog();
        httpExecutor = new SdkHttpExecutor(logger);
    }

    @Override
    public String getUserAgent() {
        return NeoBuildUtils.getUserAgent(context, null, languageDependency.getLocale());
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        String deviceName = RomUtils.getDeviceName();
        String deviceOs = RomUtils.getDeviceOs();
        String deviceModel = RomUtils.getDeviceModel();
        return new DeviceInfo.Builder().deviceName(deviceName).deviceOs(deviceOs).deviceModel(deviceModel).build();
    }

    @Nullable
    @Override
    public String getDeviceId(boolean isDataEncrypt) {
        String deviceId = LoginModule.getDependency().getDeviceDependency().getDeviceId();
        // A null id is returned as is, without encryption; a non-null id goes through EncryptUtils
        // only when isDataEncrypt is true.
        if (deviceId != null && isDataEncrypt) {
            deviceId = EncryptUtils.encrypt(deviceId);
        }
        return deviceId;
    }

    @Override
    public String getDeviceId() {
        return getDeviceId(false);
    }

    @Override
    public void getDeviceId(final boolean isDataEncrypt, final IGetDeviceIdCallback callback) {
        // Fetches the id asynchronously from the device dependency; the caller's callback receives
        // either the id, optionally encrypted, or the error's getMessage text.
        LoginModule.getDependency().getDeviceDependency().fetchDeviceId(new IGetDataCallback<String>() {
            @Override
            public void onSuccess(String deviceId) {
                // This runs before encryption, so the recorded length is that of the raw id.
                judgeDeviceId(deviceId);
                if (deviceId != null && isDataEncrypt) {
                    deviceId = EncryptUtils.encrypt(deviceId);
                }
                callback.onSuccess(deviceId);
            }

            @Override
            public void onError(@NonNull ErrorResult errorResult) {
                callback.onError(errorResult.getMessage());
                LogUpload.e("SigninConfig", errorResult.getErrorMsg(), null);
            }
        });
    }

    /**
     * Records only whether the id is empty, or else its length, and never the id itself; for
     * example, a 32-character id yields "deviceLength: 32", which goes both to LogUpload and to a
     * debug metric.
     */
    private void judgeDeviceId(String deviceId){
        StringBuilder sb = new StringBuilder();
        if (TextUtils.isEmpty(deviceId)){
            sb.append("device is empty;");
        } else {
            sb.append("deviceLength: " + deviceId.length());
        }
        LogUpload.i("SigninConfig", "judgeDeviceID: " + sb.toString(), null);
        Log.metric(LoginDomain.loginEventThree).debugMsg(sb.toString()).flush();
    }

    @Override
    public void getDeviceId(IGetDeviceIdCallback callback) {
        getDeviceId(false, callback);
    }

    @Override
    public String getRequestId() {
        return buildRequestId(context);
    }

    @Override
    public CommonEnv getCommonEnv() {
        CommonEnv commonEnv = new CommonEnv(buildLanguageEnv());
        // Env types 5 and 6 are the oversea ones.
        commonEnv.setOverSea(LoginModule.getDependency().getEnvType() == 5 || LoginModule.getDependency().getEnvType() == 6);
        return commonEnv;
    }

    @Override
    public void clearHostEnv(Context context) {
        com.ss.android.lark.log.Log.i("SigninConfig", "clearHostEnv");
        // The steps run in order: clear the stored host env, pass the cleared value read back from
        // SpUtil to the dependency, refresh its environment, then reset the captcha id address and
        // the EnvUtils host env so no older host stays in use.
        SpUtil.clearHostEnv();
        LoginModule.getDependency().setLoginEnvPath(SpUtil.getHostEnv());
        LoginModule.getDependency().refreshEnv();
        AccountDataHelper.setCaptchaIdAddress("");
        EnvUtils.setHostEnv(null, null);
    }

    /**
     * 生成 hostEnv配置，用于SDK对应请求使用
     *
     * @return HostPathEnv
     */
    @Override
    public HostPathEnv getHostPathEnv() {
        // A new EnvConfig is created on each call, so the returned paths reflect whatever env is
        // stored at that moment.
        return new EnvConfig().createHostPathEnv();
    }

    @Override
    public String getHost() {
        return SigninDependency.getPassportNewHost();
    }

    @Override
    public ILog getLogger() {
        return logger;
    }

    @Override
    public IThreadPoolProvider getThreadPoolProvider() {
        // Each call returns a new provider instance, as getLifecycleListener does for its
        // listener.
        return new ThreadPoolProvider();
    }

    @Override
    public IActivityLifeCycle getLifecycleListener() {
        return new LifeCycleListener();
    }

    @Override
    public UserAccount getRestoreUserAccount() {
        // Restores an account only when login info exists, its contact point (used as the token)
        // and its session are both non-empty, and its tenant id is empty; for example, info with a
        // non-empty tenant id yields null.
        LoginInfo loginInfo = accountManager.getLoginInfo();
        String token = loginInfo == null ? "" : loginInfo.getContactPoint();
        String session = loginInfo == null ? "" : loginInfo.getSession();
        if (loginInfo != null && !TextUtils.isEmpty(token) && !TextUtils.isEmpty(session) && TextUtils.isEmpty(loginInfo.getTenantId())) {
            return new UserAccount(token, session);
        } else {
            return null;
        }
    }

    @Override
    public IHttpExecutor getHttpExecutor() {
        // Returns the executor built in the constructor only when the dependency enables it, and
        // null otherwise.
        return LoginModule.getDependency().isHttpExecutorEnabled() ? httpExecutor : null;
    }

    private String buildRequestId(Context context) {
        // Outside the special env type, the request id is the empty string.
        if (!LoginModule.getDependency().isSpecialEnvType()) {
            return "";
        }
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // For example, a stored value "abc" gives "abc#" followed by 16 random characters; if
        // nothing is stored, the result starts with "#".
        String deviceId = sharedPreferences.getString("staging_feature_id", "");
        String threadId = RandomUtils.generateRandomString(16);
        return deviceId + "#" + threadId;
    }

    private CommonEnv.LanguageEnv buildLanguageEnv() {
        Locale language = languageDependency.getLocale();
        return new CommonEnv.LanguageEnv(language, new LanguageChangeListener());
    }

    @Override
    public int getAppId() {
        return LoginModule.getDependency().getAppId();
    }

    @Override
    public ILogoutRequest<LogoutResponse> getLogoutRequest(ILogoutRequest<LogoutResponse> defaultRequest) {
        // When the feature gate is on, an SdkLogoutRequest replaces the default request; otherwise
        // the default passed in is returned unchanged.
        return LoginModule.getDependency().getFeatureGatingDependency().isEnabled("lark.logout.offline")
                ? new SdkLogoutRequest() : defaultRequest;
    }

    @Override
    public void getCaptchaToken(String captchaType, String captchaId, String params, String url,
            com.ss.lark.signinsdk.base.callback.IGetDataCallback<String> callback) {

        GetCaptchaEncryptedTokenRequest.Builder builder = new GetCaptchaEncryptedTokenRequest.Builder()
                .captchaType(captchaType).captchaId(captchaId).params(params).url(url);
        // The wrapper converts the module-side callback results into the SDK's callback type.
        GetDataCallbackWrapper wrapper = new GetDataCallbackWrapper(callback);
        SdkSender.sendRequest(Command.GET_CAPTCHA_ENCRYPTED_TOKEN, builder, wrapper, new SdkSender.IParser<String>() {
            @Override
            public String parse(byte[] data) throws IOException {
                // Decodes the response bytes with the protobuf adapter and returns only the token
                // field; a decode failure surfaces as an IOException from parse.
                GetCaptchaEncryptedTokenResponse response = GetCaptchaEncryptedTokenResponse.ADAPTER.decode(data);
                com.ss.android.lark.log.Log.i("SigninConfig", "getCaptchaToken received");
                return response.token;
            }
        });
    }

    @Override
    public void login() {
        // Both login and signup delegate to the LoginServiceImpl singleton, using the context
        // stored at construction.
        LoginServiceImpl.getInstance().loginDefault(context);
    }

    @Override
    public void signup() {
        LoginServiceImpl.getInstance().signUp(context);
    }

    /**
     * Adapts the module's IGetDataCallback to the SDK's callback type; a null wrapped callback
     * makes both methods do nothing.
     */
    public class GetDataCallbackWrapper implements IGetDataCallback<String> {
        com.ss.lark.signinsdk.base.callback.IGetDataCallback<String> callback;

        public GetDataCallbackWrapper(com.ss.lark.signinsdk.base.callback.IGetDataCallback<String> callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(String data) {
            if (callback != null) {
                callback.onSuccess(data);
            }
        }

        @Override
        public void onError(@NonNull ErrorResult errorResult) {
            // A null error result is dropped, so the wrapped callback is not notified at all.
            if (errorResult == null) {
                return;
            }
            if (callback != null) {
                // Only the error code and the display message carry over into the SDK's
                // ErrorResult.
                callback.onError(new com.ss.lark.signinsdk.base.callback.ErrorResult(errorResult.getErrorCode(),
                        errorResult.getDisplayMsg()));
            }
        }
    }
}
