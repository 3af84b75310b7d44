/*
 * Runs the first step of sign-in for a contact point as a chain of callbacks. signIn fetches a
 * captcha id, login sends a LoginRequest with it, and the reply is turned into a UILoginResponse
 * for the caller. On success, the contact point and session key are saved through
 * AccountDataHelper and added as an account through SuiteAccountManager before the caller hears
 * back; on a request error, the host environment and saved login input are cleared. LoginService
 * is one shared instance reached through getInstance, and each of its methods and callbacks first
 * lets MossProxy.iS decide whether MossProxy.aD takes over.
 */
package com.ss.lark.signinsdk.v1.http.login;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.http.model.http.BaseRequestCallback;
import com.ss.lark.signinsdk.ErrorUtil;
import com.ss.lark.signinsdk.SigninDependency;
import com.ss.lark.signinsdk.SigninManager;
import com.ss.lark.signinsdk.account.AccountDataHelper;
import com.ss.lark.signinsdk.account.SuiteAccountManager;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.base.callback.ErrorResult;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.base.log.Log;
import com.ss.lark.signinsdk.util.CollectionUtils;
import com.ss.lark.signinsdk.util.log.EncryptUtil;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v1.http.captcha.CaptChaIdFetcher;
import com.ss.lark.signinsdk.v1.http.captcha.IGetCaptChaIdCallback;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.LinkedHashMap;

public class LoginService {
    public static final String TAG = "LoginService";
    public static IMoss changeQuickRedirect;

    /**
     * Holder for one-time, lazy creation: INSTANCE is built when HOLDER is first initialized, on
     * first access in getInstance. JVM class initialization makes that happen once, even across
     * threads.
     */
    public static class HOLDER {
        public static IMoss changeQuickRedirect;
        private static final LoginService INSTANCE = new LoginService();

        private HOLDER() {
        }
    }

    public static LoginService getInstance() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 47111, new Class[0], LoginService.class)) {
            return (LoginService) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 47111, new Class[0], LoginService.class);
        }
        return HOLDER.INSTANCE;
    }

    private LoginService() {
    }

    /**
     * 登录 SDK
     *
     * @param context      上下文
     * @param contactPoint 登录信息
     */
    public void signIn(final Context context, final String contactPoint, final IGetDataCallback<UILoginResponse> callback) {
        if (MossProxy.iS(new Object[]{context, contactPoint, callback}, this, changeQuickRedirect, false, 47112, new Class[]{Context.class, String.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, contactPoint, callback}, this, changeQuickRedirect, false, 47112, new Class[]{Context.class, String.class, IGetDataCallback.class}, Void.TYPE);
            return;
        }
        // The captcha id is fetched first, with the fixed scene string suite_login_type_android.
        // login runs only from the success callback, so no login request is sent when the fetch
        // fails.
        CaptChaIdFetcher.getInstance().fetchCaptChaId(context, "suite_login_type_android", new IGetCaptChaIdCallback() {
            public static IMoss changeQuickRedirect;

            /**
             * 获取成功后进行登录请求
             *
             * @param captChaId
             */
            @Override
            public void onSuccess(String captChaId) {
                if (MossProxy.iS(new Object[]{captChaId}, this, changeQuickRedirect, false, 47117, new Class[]{String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{captChaId}, this, changeQuickRedirect, false, 47117, new Class[]{String.class}, Void.TYPE);
                    return;
                }
                login(contactPoint, captChaId, callback, context);
            }

            @Override
            public void onFailed(String errorMsg) {
                if (MossProxy.iS(new Object[]{errorMsg}, this, changeQuickRedirect, false, 47118, new Class[]{String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorMsg}, this, changeQuickRedirect, false, 47118, new Class[]{String.class}, Void.TYPE);
                    return;
                }
                if (callback != null) {
                    // A fetch failure reaches the caller as ErrorResult code -4 with the fetcher's
                    // message. clearLoginEnv is not called on this path.
                    callback.onError(new ErrorResult(-4, errorMsg));
                }
                LogUpload.e(TAG, "fetchCaptChaId failed" + errorMsg, null);
            }
        });
        // Logged once per signIn call, however the captcha fetch ends.
        LogUpload.e(TAG, "enable_upload_log_in_login=" + SigninDependency.isEnableUploadLog(), null);
    }

    private void login(final String contactPoint, String captChaId, final IGetDataCallback<UILoginResponse> callback, final Context context) {
        if (MossProxy.iS(new Object[]{contactPoint, captChaId, callback, context}, this, changeQuickRedirect, false, 47113, new Class[]{String.class, String.class, IGetDataCallback.class, Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{contactPoint, captChaId, callback, context}, this, changeQuickRedirect, false, 47113, new Class[]{String.class, String.class, IGetDataCallback.class, Context.class}, Void.TYPE);
            return;
        }
        // The session is null, so LoginRequest sends no Suite-Session-Key header for this call.
        final LoginRequest request = new LoginRequest(contactPoint, captChaId, null);
        request.request(new BaseRequestCallback<LoginResponse>() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onError(com.ss.android.lark.http.model.ErrorResult error) {
                if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 47119, new Class[]{com.ss.android.lark.http.model.ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 47119, new Class[]{com.ss.android.lark.http.model.ErrorResult.class}, Void.TYPE);
                    return;
                }
                if (callback != null) {
                    // The HTTP-layer error is converted with ErrorUtil.convert into the sign-in
                    // ErrorResult type before it reaches the caller. The environment below is
                    // cleared even when no callback was given.
                    callback.onError(ErrorUtil.convert(error));
                }
                // 清除环境
                clearLoginEnv(context);

                // The X-Request-ID header is read back from the request, so the failure log
                // carries the same request id that was sent.
                LogUpload.e(TAG, "check contact point failed" + error.toString() + " request id:" + request.getHeaders().get("X-Request-ID")
                        + ", " + error.getErrorMessage(), null);
            }

            @Override
            public void onSuccess(LoginResponse response) {
                if (MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 47120, new Class[]{LoginResponse.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 47120, new Class[]{LoginResponse.class}, Void.TYPE);
                    return;
                }
                // cp_id is handed to LogUpload before anything else, whether or not a callback was
                // given.
                LogUpload.setCpId(response.getCpId());
                Log.e(TAG, "login/type: " + EncryptUtil.confuseSession(response.getSuiteSessionKey()));
                if (callback != null) {
                    int nextStep;
                    // A null next_step becomes an empty string, because switching on a null String
                    // throws NullPointerException; the empty string then falls to UNKNOWN.
                    // Example: next_step verify_pwd maps to VERIFY_PASSWD, which is 1.
                    String stepName = response.getNextStep() == null ? "" : response.getNextStep();
                    switch (stepName) {
                        case "verify_code":
                            nextStep = UILoginResponse.NextStep.VERIFY_CODE;
                            break;
                        case "verify_pwd":
                            nextStep = UILoginResponse.NextStep.VERIFY_PASSWD;
                            break;
                        case "redirect_login_service":
                            nextStep = UILoginResponse.NextStep.REDIRECT_LOGIN_SERVICE;
                            // A redirect with empty service data is only logged. The step stays
                            // REDIRECT_LOGIN_SERVICE, and the map is still passed to the caller as
                            // received.
                            if (CollectionUtils.isEmpty(response.getLoginServiceData())) {
                                LogUpload.e(TAG, "getLogin_service_data is empty", null);
                            }
                            break;
                        default:
                            nextStep = UILoginResponse.NextStep.UNKNOWN;
                            LogUpload.e(TAG, "next step is unknown. request id:" + request.getHeaders().get("X-Request-ID"), null);
                            LogUpload.e(TAG, "login/type " + stepName, null);
                    }
                    // Saving the account name and token and adding the account all sit inside the
                    // callback null check. They happen only when a callback was passed, and they
                    // happen for every next step, UNKNOWN included.
                    AccountDataHelper.setAccountName(contactPoint);//设置账号
                    AccountDataHelper.setToken(response.getSuiteSessionKey());
                    UserAccount account = new UserAccount(contactPoint, response.getSuiteSessionKey());
                    SuiteAccountManager manager = new SuiteAccountManager(SigninManager.getInstance().getContext());
                    manager.addLarkAccount(account);

                    // isVerifyRequest is always true on this path, set through the five-argument
                    // constructor.
                    callback.onSuccess(new UILoginResponse(response.getSuiteSessionKey(), response.isNewAccount(), true, response.getLoginServiceData(), nextStep));
                }
            }
        });
    }

    /**
     * 清除登录的痕迹，包括
     * 1. 切gateway的痕迹
     * 2. 登录页面输入的账号
     *
     * @param context
     */
    private void clearLoginEnv(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 47114, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 47114, new Class[]{Context.class}, Void.TYPE);
        } else {
            // Both clears go through shared sign-in state, the sign-in config for the host
            // environment and AccountDataHelper for the typed account, so their effect reaches
            // beyond this call.
            SigninManager.getInstance().getSignInConfig().clearHostEnv(context);// 清除 gateway 痕迹
            AccountDataHelper.clearLoginUserInput();// 清除登录页面输入的账号
        }
    }

    /**
     * @hide
     */
    public static class UILoginResponse implements Serializable {
        public static IMoss changeQuickRedirect;
        private String suiteSessionKey;
        private boolean isNewAccount;
        private boolean isVerifyRequest;
        /**
         * The same map instance the LoginResponse carried, held by reference, so later changes
         * made through either object are seen by both.
         */
        private LinkedHashMap<String, LoginResponse.LoginServiceDataBean> loginServiceData;
        /**
         * Holds one of the NextStep constants. The annotation has source retention, so at runtime
         * this is a plain int and nothing checks its value.
         */
        @NextStep
        int nextStep;

        /**
         * The four-argument form leaves isVerifyRequest false. The defaults on its first lines are
         * overwritten at once by the arguments.
         */
        public UILoginResponse(String suiteSessionKey, boolean isNewAccount, LinkedHashMap<String, LoginResponse.LoginServiceDataBean> loginServiceData, @NextStep int nextStep) {
            this.suiteSessionKey = "";
            this.isNewAccount = false;
            this.suiteSessionKey = suiteSessionKey;
            this.isNewAccount = isNewAccount;
            this.nextStep = nextStep;
            this.loginServiceData = loginServiceData;
        }

        public UILoginResponse(String suiteSessionKey, boolean isNewAccount, boolean isVerifyRequest, LinkedHashMap<String, LoginResponse.LoginServiceDataBean> loginServiceData, @NextStep int nextStep) {
            this.suiteSessionKey = "";
            this.isNewAccount = false;
            this.isVerifyRequest = false;
            this.suiteSessionKey = suiteSessionKey;
            this.isNewAccount = isNewAccount;
            this.isVerifyRequest = isVerifyRequest;
            this.nextStep = nextStep;
            this.loginServiceData = loginServiceData;
        }

        public String getSuiteSessionKey() {
            return suiteSessionKey;
        }

        public boolean isNewAccount() {
            return isNewAccount;
        }

        public boolean isVerifyRequest() {
            return isVerifyRequest;
        }

        public LinkedHashMap<String, LoginResponse.LoginServiceDataBean> getLoginServiceData() {
            return loginServiceData;
        }

        public int getNextStep() {
            return nextStep;
        }

        /**
         * getNextStep returns these values as a plain int, so callers compare the result against
         * these constants.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface NextStep {
            int VERIFY_CODE = 0;
            int VERIFY_PASSWD = 1;
            int REDIRECT_LOGIN_SERVICE = 3;
            int UNKNOWN = -1;
        }
    }

}
