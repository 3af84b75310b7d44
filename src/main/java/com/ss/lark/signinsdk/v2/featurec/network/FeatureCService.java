/*
 * Wraps the sign-in flow's network calls (login type lookup, registration type, verification
 * codes, passwords, account creation, naming and joining a team) behind one lazily created shared
 * instance, and turns each request's raw callback into an IGetDataCallback result. Each public
 * method builds a request object and starts it. Most use request2 and return its ICancelable;
 * getPassportConfig uses request and returns nothing. The anonymous callback then checks the
 * response and forwards the data, the whole response model or a sign-in ErrorResult. Login and
 * registration successes write the response's environment data into EnvUtils. When login type
 * answers 4205, loginOppositeTerminal switches the stored environment to the target the response
 * names and, once a device id is fetched, calls loginType again for the same contact. The
 * team-code methods log a metric before the request and another on success or failure, split by
 * whether scan content was supplied.
 */
package com.ss.lark.signinsdk.v2.featurec.network;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.metriclogger_constants.domains.passport.login.sub.JoinTenantCodeV3Domain;
import com.norriren.component.metriclogger_constants.domains.passport.login.sub.JoinTenantScanV3Domain;
import com.norriren.component.metriclogger_constants.domains.passport.login.sub.LoginTypeV3Domain;
import com.norriren.component.ui.toast.LKUIToast;
import com.ss.android.lark.http.model.ErrorResult;
import com.ss.android.lark.http.model.http.BaseRequestCallback;
import com.ss.android.lark.metriclog.consts.domains.MetricId;
import com.ss.lark.signinsdk.IGetDeviceIdCallback;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.SigninDependency;
import com.ss.lark.signinsdk.SigninManager;
import com.ss.lark.signinsdk.base.callback.ICancelable;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.base.log.Log;
import com.ss.lark.signinsdk.statistics.LoginHitPointHelper;
import com.ss.lark.signinsdk.util.EnvUtils;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v1.http.login.LoginResponse;
import com.ss.lark.signinsdk.v2.featurec.network.request.ApplyCodeRequest;
import com.ss.lark.signinsdk.v2.featurec.network.request.CreateAccountRequest;
import com.ss.lark.signinsdk.v2.featurec.network.request.GetPassportConfigRequest;
import com.ss.lark.signinsdk.v2.featurec.network.request.JoinTeamEmailRequest;
import com.ss.lark.signinsdk.v2.featurec.network.request.JoinTeamRequest;
import com.ss.lark.signinsdk.v2.featurec.network.request.LoginTypeRequest;
import com.ss.lark.signinsdk.v2.featurec.network.request.RegisterTypeRequest;
import com.ss.lark.signinsdk.v2.featurec.network.request.SetNameRequest;
import com.ss.lark.signinsdk.v2.featurec.network.request.SetPwdRequest;
import com.ss.lark.signinsdk.v2.featurec.network.request.TeamCodeConfirmRequest;
import com.ss.lark.signinsdk.v2.featurec.network.request.VerifyCodeRequest;
import com.ss.lark.signinsdk.v2.featurec.network.request.VerifyPwdRequest;
import com.ss.lark.signinsdk.v2.featurec.network.responese.ApplyCodeData;
import com.ss.lark.signinsdk.v2.featurec.network.responese.BaseStepData;
import com.ss.lark.signinsdk.v2.featurec.network.responese.CreateAccountData;
import com.ss.lark.signinsdk.v2.featurec.network.responese.GetPassportConfigData;
import com.ss.lark.signinsdk.v2.featurec.network.responese.GetTeamCodeInfo;
import com.ss.lark.signinsdk.v2.featurec.network.responese.LoginTypeData;
import com.ss.lark.signinsdk.v2.featurec.network.responese.OpsiteAccountData;
import com.ss.lark.signinsdk.v2.featurec.network.responese.RegisterTypeData;
import com.ss.lark.signinsdk.v2.featurec.network.responese.SetPwdData;
import com.ss.lark.signinsdk.v2.featurec.network.responese.VerifyCodeData;
import com.ss.lark.signinsdk.v2.featurec.network.responese.VerifyPwdData;
import com.ss.lark.signinsdk.v2.http.base.V2ResponseModel;

import java.util.Map;

/**
 * Holds no per-call state. Everything a request needs travels in its arguments and is captured by
 * that request's anonymous callback, so overlapping requests do not share data through this
 * object.
 */
public class FeatureCService {
    /**
     * Passed to every MossProxy guard in the outer methods. Each anonymous callback declares its
     * own static field with this name, and inside that callback the inner field shadows this one.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Set once by getInstance and never cleared. All callers share this one object.
     */
    private static FeatureCService sInstance;
    private static final String TAG = "FeatureCService";

    public static FeatureCService getInstance() {
        // Every method in this class, including the callbacks, opens with this pattern. When
        // MossProxy.iS answers true for the method's fixed number and argument types, the method
        // returns what MossProxy.aD returns and skips the rest of its body.
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 47892, new Class[0], FeatureCService.class)) {
            return (FeatureCService) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 47892, new Class[0], FeatureCService.class);
        } else if (sInstance == null) {
            synchronized (FeatureCService.class) {
                if (sInstance == null) {
                    sInstance = new FeatureCService();
                }
            }
        }
        return sInstance;
    }

    /**
     * Private, so getInstance is the only way to get the service.
     */
    private FeatureCService() {
    }

    /**
     * Fetches passport configuration with request rather than request2, so the caller gets no
     * cancel handle. The callback only ever hears of success.
     */
    public void getPassportConfig(final IGetDataCallback<GetPassportConfigData> iGetDataCallback) {
        if (MossProxy.iS(new Object[]{iGetDataCallback}, this, changeQuickRedirect, false, 47893, new Class[]{IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{iGetDataCallback}, this, changeQuickRedirect, false, 47893, new Class[]{IGetDataCallback.class}, Void.TYPE);
            return;
        }
        new GetPassportConfigRequest().request(new BaseRequestCallback<V2ResponseModel<GetPassportConfigData>>() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSuccess(V2ResponseModel<GetPassportConfigData> v2ResponseModel) {
                if (MossProxy.iS(new Object[]{v2ResponseModel}, this, changeQuickRedirect, false, 47911, new Class[]{V2ResponseModel.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v2ResponseModel}, this, changeQuickRedirect, false, 47911, new Class[]{V2ResponseModel.class}, Void.TYPE);
                } else if (iGetDataCallback != null && v2ResponseModel != null && v2ResponseModel.code == 0) {
                    iGetDataCallback.onSuccess((GetPassportConfigData) v2ResponseModel.data);
                }
            }

            @Override
            public void onError(ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 47912, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 47912, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                // Transport failures are only written to the local log. The caller's callback is
                // not called in this case.
                com.ss.lark.signinsdk.base.log.Log.e(FeatureCService.TAG, errorResult.toString());
            }
        });
    }

    /**
     * Looks up how a contact can log in and returns a handle that can cancel the request.
     * loginMode is read only on the 4205 path: 0 picks the phone-number toast and any other value
     * picks the email-address toast.
     */
    public ICancelable loginType(String contact, String extra, int loginMode, final IGetDataCallback<LoginTypeData> iGetDataCallback) {
        if (MossProxy.iS(new Object[]{contact, extra, new Integer(loginMode), iGetDataCallback}, this, changeQuickRedirect, false, 47894, new Class[]{String.class, String.class, Integer.TYPE, IGetDataCallback.class}, ICancelable.class)) {
            return (ICancelable) MossProxy.aD(new Object[]{contact, extra, new Integer(loginMode), iGetDataCallback}, this, changeQuickRedirect, false, 47894, new Class[]{String.class, String.class, Integer.TYPE, IGetDataCallback.class}, ICancelable.class);
        }
        return new LoginTypeRequest(contact).request2(new BaseRequestCallback<V2ResponseModel<LoginTypeData>>() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSuccess(V2ResponseModel<LoginTypeData> v2ResponseModel) {
                if (MossProxy.iS(new Object[]{v2ResponseModel}, this, changeQuickRedirect, false, 47935, new Class[]{V2ResponseModel.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v2ResponseModel}, this, changeQuickRedirect, false, 47935, new Class[]{V2ResponseModel.class}, Void.TYPE);
                } else if (iGetDataCallback == null || v2ResponseModel == null) {
                    LogUpload.i(FeatureCService.TAG, "loginType onSuccess, but null response", null);
                } else if (v2ResponseModel.code == 0) {
                    LogUpload.i(FeatureCService.TAG, "loginType success", null);
                    LoginTypeData data = (LoginTypeData) v2ResponseModel.data;
                    // The response's environment is stored before the caller hears of success, so
                    // code run inside onSuccess already sees the updated EnvUtils state.
                    FeatureCService.this.saveCurrentEnv(data);
                    iGetDataCallback.onSuccess((LoginTypeData) v2ResponseModel.data);
                } else if (v2ResponseModel.code == 4205) {
                    LogUpload.i(FeatureCService.TAG, "loginType, opposite terminal login", null);
                    if (SigninDependency.isGooglePlay()) {
                        if (loginMode == 0) {
                            LKUIToast.show(SigninDependency.getContext(), R.string.View_N_DifferentPhoneNumber);
                        } else {
                            LKUIToast.show(SigninDependency.getContext(), R.string.View_N_DifferentEmailAddress);
                        }
                    } else {
                        // The 4205 body is read as OpsiteAccountData. The cast goes through Object
                        // because the declared data type of this response is LoginTypeData.
                        FeatureCService.this.loginOppositeTerminal((OpsiteAccountData) (Object) v2ResponseModel.data, contact, iGetDataCallback);
                    }
                    com.ss.lark.signinsdk.base.callback.ErrorResult errorResult = new com.ss.lark.signinsdk.base.callback.ErrorResult();
                    errorResult.setErrorCode(v2ResponseModel.code);
                    iGetDataCallback.onError(errorResult);
                } else {
                    com.ss.lark.signinsdk.base.callback.ErrorResult errorResult2 = new com.ss.lark.signinsdk.base.callback.ErrorResult();
                    errorResult2.setErrorCode(v2ResponseModel.code);
                    errorResult2.setErrorMessage(v2ResponseModel.message);
                    iGetDataCallback.onError(errorResult2);
                }
            }

            @Override
            public void onError(ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 47936, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 47936, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                // Transport failures have no server code. They are mapped to an ErrorResult built
                // from the HTTP status code and message; for example, a 503 reaches the caller as
                // code 503.
                LogUpload.i(FeatureCService.TAG, "loginType onError:" + errorResult.getErrorMessage(), null);
                if (iGetDataCallback != null) {
                    iGetDataCallback.onError(new com.ss.lark.signinsdk.base.callback.ErrorResult(errorResult.getHttpStatusCode(), errorResult.getErrorMessage()));
                }
            }
        });
    }

    /**
     * Sends the same request and handles success the same way as the four-argument overload.
     * loginOppositeTerminal uses this overload for its retry. On 4205 it shows a fixed toast on
     * Google Play builds or switches environment again, and it never calls the caller's onError
     * for that code. If the retried request also gets 4205, the switch and retry happen again.
     */
    public ICancelable loginType(String contact, final IGetDataCallback<LoginTypeData> iGetDataCallback) {
        if (MossProxy.iS(new Object[]{contact, iGetDataCallback}, this, changeQuickRedirect, false, 47895, new Class[]{String.class, IGetDataCallback.class}, ICancelable.class)) {
            return (ICancelable) MossProxy.aD(new Object[]{contact, iGetDataCallback}, this, changeQuickRedirect, false, 47895, new Class[]{String.class, IGetDataCallback.class}, ICancelable.class);
        }
        return new LoginTypeRequest(contact).request2(new BaseRequestCallback<V2ResponseModel<LoginTypeData>>() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSuccess(V2ResponseModel<LoginTypeData> v2ResponseModel) {
                if (MossProxy.iS(new Object[]{v2ResponseModel}, this, changeQuickRedirect, false, 47939, new Class[]{V2ResponseModel.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v2ResponseModel}, this, changeQuickRedirect, false, 47939, new Class[]{V2ResponseModel.class}, Void.TYPE);
                } else if (iGetDataCallback == null || v2ResponseModel == null) {
                    LogUpload.i(FeatureCService.TAG, "loginType onSuccess, but null response", null);
                } else if (v2ResponseModel.code == 0) {
                    LogUpload.i(FeatureCService.TAG, "loginType success", null);
                    LoginTypeData data = (LoginTypeData) v2ResponseModel.data;
                    FeatureCService.this.saveCurrentEnv(data);
                    iGetDataCallback.onSuccess((LoginTypeData) v2ResponseModel.data);
                } else if (v2ResponseModel.code == 4205) {
                    LogUpload.i(FeatureCService.TAG, "loginType, opposite terminal login", null);
                    if (SigninDependency.isGooglePlay()) {
                        // Unlike the other overload, this toast uses a fixed string, not a string
                        // resource, and does not depend on a login mode.
                        LKUIToast.show(SigninDependency.getContext(), "不支持国内租户登录");
                    } else {
                        FeatureCService.this.loginOppositeTerminal((OpsiteAccountData) (Object) v2ResponseModel.data, contact, iGetDataCallback);
                    }
                } else {
                    // Non-zero codes other than 4205 carry the server's code and message, the same
                    // as in the four-argument overload.
                    com.ss.lark.signinsdk.base.callback.ErrorResult errorResult = new com.ss.lark.signinsdk.base.callback.ErrorResult();
                    errorResult.setErrorCode(v2ResponseModel.code);
                    errorResult.setErrorMessage(v2ResponseModel.message);
                    iGetDataCallback.onError(errorResult);
                }
            }

            @Override
            public void onError(ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 47940, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 47940, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                // Same transport-failure mapping as the other overload: the HTTP status code and
                // message go to the caller.
                LogUpload.i(FeatureCService.TAG, "loginType onError:" + errorResult.getErrorMessage(), null);
                if (iGetDataCallback != null) {
                    iGetDataCallback.onError(new com.ss.lark.signinsdk.base.callback.ErrorResult(errorResult.getHttpStatusCode(), errorResult.getErrorMessage()));
                }
            }
        });
    }

    /**
     * Stores the response's env map as the login service data, then sets the host environment from
     * EnvUtils.getUserEnv. Because of this order, getUserEnv is read after the new data is stored.
     * Null data leaves EnvUtils untouched.
     */
    private void saveCurrentEnv(LoginTypeData loginTypeData) {
        if (MossProxy.iS(new Object[]{loginTypeData}, this, changeQuickRedirect, false, 47896, new Class[]{LoginTypeData.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{loginTypeData}, this, changeQuickRedirect, false, 47896, new Class[]{LoginTypeData.class}, Void.TYPE);
        } else if (loginTypeData != null) {
            EnvUtils.setLoginServiceData(loginTypeData.env);
            EnvUtils.setHostEnv(EnvUtils.getUserEnv());
        }
    }

    /**
     * Reports failure with a null ErrorResult. Any onError reached through loginOppositeTerminal's
     * early exits therefore gets null and must handle it.
     */
    private void emptyErrorCallback(IGetDataCallback<LoginTypeData> iGetDataCallback) {
        if (MossProxy.iS(new Object[]{iGetDataCallback}, this, changeQuickRedirect, false, 47897, new Class[]{IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{iGetDataCallback}, this, changeQuickRedirect, false, 47897, new Class[]{IGetDataCallback.class}, Void.TYPE);
        } else if (iGetDataCallback != null) {
            iGetDataCallback.onError(null);
        }
    }

    /**
     * Switches to the environment named by changeToEvn, using that key's entry in the env map.
     * Once a device id is fetched, it reruns loginType for the same contact. Null data, a null or
     * empty target, a null map or no entry for the target each log an error and call
     * emptyErrorCallback, leaving the environment unchanged.
     */
    private void loginOppositeTerminal(OpsiteAccountData opsiteAccountData, final String contact, final IGetDataCallback<LoginTypeData> iGetDataCallback) {
        if (MossProxy.iS(new Object[]{opsiteAccountData, contact, iGetDataCallback}, this, changeQuickRedirect, false, 47898, new Class[]{OpsiteAccountData.class, String.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{opsiteAccountData, contact, iGetDataCallback}, this, changeQuickRedirect, false, 47898, new Class[]{OpsiteAccountData.class, String.class, IGetDataCallback.class}, Void.TYPE);
            return;
        }
        LogUpload.i(TAG, "loginOppositeTerminal start", null);
        if (opsiteAccountData == null) {
            LogUpload.e(TAG, "data null and return", null);
            emptyErrorCallback(iGetDataCallback);
            return;
        }
        // For example, changeToEvn "x" with env {"x": bean} goes on to the switch, while env {"y":
        // bean} stops at the lookup below, because map.get("x") is null.
        Map<String, LoginResponse.LoginServiceDataBean> map = opsiteAccountData.env;
        String targetEnv = opsiteAccountData.changeToEvn;
        if (targetEnv == null || targetEnv.isEmpty()) {
            LogUpload.e(TAG, "targetEnv is empty", null);
            emptyErrorCallback(iGetDataCallback);
        } else if (map == null) {
            LogUpload.e(TAG, "env map no contain targetKey", null);
            emptyErrorCallback(iGetDataCallback);
        } else {
            final LoginResponse.LoginServiceDataBean loginServiceDataBean = map.get(targetEnv);
            if (loginServiceDataBean == null) {
                LogUpload.e(TAG, "env map no contain targetKey", null);
                emptyErrorCallback(iGetDataCallback);
                return;
            }
            // Both the in-memory host environment and the saved login environment are updated
            // before the device id is requested. The retry started from that callback therefore
            // runs after both writes.
            EnvUtils.setHostEnv(targetEnv, loginServiceDataBean);
            EnvUtils.saveLoginEnvWithRestart(SigninManager.getInstance().getContext(), targetEnv, loginServiceDataBean);
            // The login-type metric is logged and flushed before the device id request and the
            // retry.
            Log.metric(LoginTypeV3Domain.m).flush();
            // The retry waits only for the device id call to succeed. The id itself is not used.
            SigninManager.getInstance().getSignInConfig().getDeviceId(new IGetDeviceIdCallback() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onSuccess(String deviceId) {
                    if (MossProxy.iS(new Object[]{deviceId}, this, changeQuickRedirect, false, 47943, new Class[]{String.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{deviceId}, this, changeQuickRedirect, false, 47943, new Class[]{String.class}, Void.TYPE);
                        return;
                    }
                    LogUpload.i(FeatureCService.TAG, "loginOppositeTerminal onSuccess", null);
                    // Calls the two-argument overload. A second 4205 therefore comes back through
                    // this method, not through the loginMode-dependent toast.
                    FeatureCService.this.loginType(contact, iGetDataCallback);
                }

                @Override
                public void onError(String message) {
                    if (MossProxy.iS(new Object[]{message}, this, changeQuickRedirect, false, 47944, new Class[]{String.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{message}, this, changeQuickRedirect, false, 47944, new Class[]{String.class}, Void.TYPE);
                        return;
                    }
                    // A device id failure reaches the caller with only a message, and no code is
                    // set.
                    com.ss.lark.signinsdk.base.callback.ErrorResult errorResult = new com.ss.lark.signinsdk.base.callback.ErrorResult();
                    errorResult.setErrorMessage(message);
                    iGetDataCallback.onError(errorResult);
                    LogUpload.i(FeatureCService.TAG, "loginOppositeTerminal failed: " + message, null);
                }
            });
        }
    }

    /**
     * Unlike loginType, this passes the whole response model to onSuccess whatever its code, so
     * callers must check the code themselves. Only code 0 with non-null data updates the
     * environment.
     */
    public ICancelable registerType(String contact, final IGetDataCallback<V2ResponseModel<RegisterTypeData>> iGetDataCallback) {
        if (MossProxy.iS(new Object[]{contact, iGetDataCallback}, this, changeQuickRedirect, false, 47899, new Class[]{String.class, IGetDataCallback.class}, ICancelable.class)) {
            return (ICancelable) MossProxy.aD(new Object[]{contact, iGetDataCallback}, this, changeQuickRedirect, false, 47899, new Class[]{String.class, IGetDataCallback.class}, ICancelable.class);
        }
        return new RegisterTypeRequest(contact).request2(new BaseRequestCallback<V2ResponseModel<RegisterTypeData>>() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSuccess(V2ResponseModel<RegisterTypeData> v2ResponseModel) {
                if (MossProxy.iS(new Object[]{v2ResponseModel}, this, changeQuickRedirect, false, 47945, new Class[]{V2ResponseModel.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v2ResponseModel}, this, changeQuickRedirect, false, 47945, new Class[]{V2ResponseModel.class}, Void.TYPE);
                    return;
                }
                if (v2ResponseModel != null && v2ResponseModel.code == 0) {
                    if (((RegisterTypeData) v2ResponseModel.data) != null) {
                        // Same order as saveCurrentEnv: the env data is stored first, then the
                        // host environment is read back from getUserEnv and set.
                        EnvUtils.setLoginServiceData(((RegisterTypeData) v2ResponseModel.data).env);
                        EnvUtils.setHostEnv(EnvUtils.getUserEnv());
                    } else {
                        LogUpload.i(FeatureCService.TAG, " register type  no response", null);
                    }
                }
                // Runs even when the response is null or its code is non-zero, so onSuccess can
                // receive null or a failed model.
                if (iGetDataCallback != null) {
                    iGetDataCallback.onSuccess(v2ResponseModel);
                }
            }

            @Override
            public void onError(ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 47946, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 47946, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                // Transport failures go to the caller as an HTTP status code and message, and are
                // also written to the local log.
                if (iGetDataCallback != null) {
                    iGetDataCallback.onError(new com.ss.lark.signinsdk.base.callback.ErrorResult(errorResult.getHttpStatusCode(), errorResult.getErrorMessage()));
                }
                com.ss.lark.signinsdk.base.log.Log.e(FeatureCService.TAG, errorResult.toString());
            }
        });
    }

    /**
     * Asks the server to send a verification code of the given codeType. Any non-null response,
     * including one with a non-zero code, goes to onSuccess as the full model. A null response
     * produces no callback.
     */
    public ICancelable applyVerifyCode(int codeType, final IGetDataCallback<V2ResponseModel<ApplyCodeData>> iGetDataCallback) {
        if (MossProxy.iS(new Object[]{new Integer(codeType), iGetDataCallback}, this, changeQuickRedirect, false, 47900, new Class[]{Integer.TYPE, IGetDataCallback.class}, ICancelable.class)) {
            return (ICancelable) MossProxy.aD(new Object[]{new Integer(codeType), iGetDataCallback}, this, changeQuickRedirect, false, 47900, new Class[]{Integer.TYPE, IGetDataCallback.class}, ICancelable.class);
        }
        return new ApplyCodeRequest(codeType).request2(new BaseRequestCallback<V2ResponseModel<ApplyCodeData>>() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSuccess(V2ResponseModel<ApplyCodeData> v2ResponseModel) {
                if (MossProxy.iS(new Object[]{v2ResponseModel}, this, changeQuickRedirect, false, 47949, new Class[]{V2ResponseModel.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v2ResponseModel}, this, changeQuickRedirect, false, 47949, new Class[]{V2ResponseModel.class}, Void.TYPE);
                } else if (iGetDataCallback != null && v2ResponseModel != null) {
                    iGetDataCallback.onSuccess(v2ResponseModel);
                }
            }

            @Override
            public void onError(ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 47950, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 47950, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                if (iGetDataCallback != null) {
                    iGetDataCallback.onError(new com.ss.lark.signinsdk.base.callback.ErrorResult(errorResult.getHttpStatusCode(), errorResult.getErrorMessage()));
                }
                com.ss.lark.signinsdk.base.log.Log.e(FeatureCService.TAG, errorResult.toString());
            }
        });
    }

    /**
     * Checks a user-entered code. The success metric is sent for every onSuccess, before the
     * response is checked for null or for its code. The full model, which may be null, is then
     * forwarded.
     */
    public ICancelable verifyCode(String code, int codeType, final IGetDataCallback<V2ResponseModel<VerifyCodeData>> iGetDataCallback) {
        if (MossProxy.iS(new Object[]{code, new Integer(codeType), iGetDataCallback}, this, changeQuickRedirect, false, 47901, new Class[]{String.class, Integer.TYPE, IGetDataCallback.class}, ICancelable.class)) {
            return (ICancelable) MossProxy.aD(new Object[]{code, new Integer(codeType), iGetDataCallback}, this, changeQuickRedirect, false, 47901, new Class[]{String.class, Integer.TYPE, IGetDataCallback.class}, ICancelable.class);
        }
        return new VerifyCodeRequest(code, codeType).request2(new BaseRequestCallback<V2ResponseModel<VerifyCodeData>>() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSuccess(V2ResponseModel<VerifyCodeData> v2ResponseModel) {
                if (MossProxy.iS(new Object[]{v2ResponseModel}, this, changeQuickRedirect, false, 47953, new Class[]{V2ResponseModel.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v2ResponseModel}, this, changeQuickRedirect, false, 47953, new Class[]{V2ResponseModel.class}, Void.TYPE);
                    return;
                }
                LoginHitPointHelper.sendVerifyCodeVerifySuccess();
                if (iGetDataCallback != null) {
                    iGetDataCallback.onSuccess(v2ResponseModel);
                }
            }

            @Override
            public void onError(ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 47954, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 47954, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                // The failure metric is sent for every transport failure, before the callback null
                // check.
                LoginHitPointHelper.sendVerifyCodeVerifyFail();
                if (iGetDataCallback != null) {
                    // Appending "" turns a null error message into the string "null", so this path
                    // never passes a null message on to the caller.
                    iGetDataCallback.onError(new com.ss.lark.signinsdk.base.callback.ErrorResult(errorResult.getHttpStatusCode(), errorResult.getErrorMessage() + ""));
                }
                com.ss.lark.signinsdk.base.log.Log.e(FeatureCService.TAG, errorResult.toString());
            }
        });
    }

    /**
     * Checks a password. Any non-null response model is forwarded unchanged, and the caller
     * decides success from its code. A null response produces no callback.
     */
    public ICancelable verifyPwd(String password, final IGetDataCallback<V2ResponseModel<VerifyPwdData>> iGetDataCallback) {
        if (MossProxy.iS(new Object[]{password, iGetDataCallback}, this, changeQuickRedirect, false, 47902, new Class[]{String.class, IGetDataCallback.class}, ICancelable.class)) {
            return (ICancelable) MossProxy.aD(new Object[]{password, iGetDataCallback}, this, changeQuickRedirect, false, 47902, new Class[]{String.class, IGetDataCallback.class}, ICancelable.class);
        }
        return new VerifyPwdRequest(password).request2(new BaseRequestCallback<V2ResponseModel<VerifyPwdData>>() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSuccess(V2ResponseModel<VerifyPwdData> v2ResponseModel) {
                if (MossProxy.iS(new Object[]{v2ResponseModel}, this, changeQuickRedirect, false, 47957, new Class[]{V2ResponseModel.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v2ResponseModel}, this, changeQuickRedirect, false, 47957, new Class[]{V2ResponseModel.class}, Void.TYPE);
                    return;
                }
                if (iGetDataCallback != null && v2ResponseModel != null) {
                    iGetDataCallback.onSuccess(v2ResponseModel);
                }
            }

            @Override
            public void onError(ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 47958, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 47958, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                // Transport failures are mapped from HTTP status and message, and also logged.
                if (iGetDataCallback != null) {
                    iGetDataCallback.onError(new com.ss.lark.signinsdk.base.callback.ErrorResult(errorResult.getHttpStatusCode(), errorResult.getErrorMessage()));
                }
                com.ss.lark.signinsdk.base.log.Log.e(FeatureCService.TAG, errorResult.toString());
            }
        });
    }

    /**
     * flag, value, extraValue and type go to CreateAccountRequest unchanged. The log line records
     * all of them except extraValue. For its argument array, the guard boxes flag as a Byte, 1 for
     * true and 0 for false.
     */
    public ICancelable createAccount(boolean flag, String value, String extraValue, int type, final IGetDataCallback<V2ResponseModel<CreateAccountData>> iGetDataCallback) {
        if (MossProxy.iS(new Object[]{new Byte(flag ? (byte) 1 : 0), value, extraValue, new Integer(type), iGetDataCallback}, this, changeQuickRedirect, false, 47903, new Class[]{Boolean.TYPE, String.class, String.class, Integer.TYPE, IGetDataCallback.class}, ICancelable.class)) {
            return (ICancelable) MossProxy.aD(new Object[]{new Byte(flag ? (byte) 1 : 0), value, extraValue, new Integer(type), iGetDataCallback}, this, changeQuickRedirect, false, 47903, new Class[]{Boolean.TYPE, String.class, String.class, Integer.TYPE, IGetDataCallback.class}, ICancelable.class);
        }
        com.ss.lark.signinsdk.base.log.Log.i(TAG, "createAccount " + flag + " " + value + " " + type);
        return new CreateAccountRequest(flag, value, extraValue, type).request2(new BaseRequestCallback<V2ResponseModel<CreateAccountData>>() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSuccess(V2ResponseModel<CreateAccountData> v2ResponseModel) {
                if (MossProxy.iS(new Object[]{v2ResponseModel}, this, changeQuickRedirect, false, 47961, new Class[]{V2ResponseModel.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v2ResponseModel}, this, changeQuickRedirect, false, 47961, new Class[]{V2ResponseModel.class}, Void.TYPE);
                    return;
                }
                // Like verifyPwd, this forwards any non-null model whatever its code, so callers
                // check the code.
                if (iGetDataCallback != null && v2ResponseModel != null) {
                    iGetDataCallback.onSuccess(v2ResponseModel);
                }
            }

            @Override
            public void onError(ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 47962, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 47962, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                if (iGetDataCallback != null) {
                    iGetDataCallback.onError(new com.ss.lark.signinsdk.base.callback.ErrorResult(errorResult.getHttpStatusCode(), errorResult.getErrorMessage()));
                }
                com.ss.lark.signinsdk.base.log.Log.e(FeatureCService.TAG, errorResult.toString());
            }
        });
    }

    /**
     * Sets a password. Only code 0 reaches onSuccess, with the unwrapped SetPwdData. A non-zero
     * code is logged, and the callback is not called at all, so a caller waiting on it will not
     * hear back.
     */
    public ICancelable setPwd(String password, final IGetDataCallback<SetPwdData> iGetDataCallback) {
        if (MossProxy.iS(new Object[]{password, iGetDataCallback}, this, changeQuickRedirect, false, 47904, new Class[]{String.class, IGetDataCallback.class}, ICancelable.class)) {
            return (ICancelable) MossProxy.aD(new Object[]{password, iGetDataCallback}, this, changeQuickRedirect, false, 47904, new Class[]{String.class, IGetDataCallback.class}, ICancelable.class);
        }
        return new SetPwdRequest(password).request2(new BaseRequestCallback<V2ResponseModel<SetPwdData>>() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSuccess(V2ResponseModel<SetPwdData> v2ResponseModel) {
                if (MossProxy.iS(new Object[]{v2ResponseModel}, this, changeQuickRedirect, false, 47916, new Class[]{V2ResponseModel.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v2ResponseModel}, this, changeQuickRedirect, false, 47916, new Class[]{V2ResponseModel.class}, Void.TYPE);
                } else if (iGetDataCallback != null && v2ResponseModel != null) {
                    if (v2ResponseModel.code == 0) {
                        iGetDataCallback.onSuccess((SetPwdData) v2ResponseModel.data);
                    } else {
                        LogUpload.e(FeatureCService.TAG, "setPwd error: " + v2ResponseModel.code, null);
                    }
                }
            }

            @Override
            public void onError(ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 47915, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 47915, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                // onError fires only when both the callback and the error are non-null, and it
                // carries the HTTP status code and message.
                if (iGetDataCallback != null && errorResult != null) {
                    iGetDataCallback.onError(new com.ss.lark.signinsdk.base.callback.ErrorResult(errorResult.getHttpStatusCode(), errorResult.getErrorMessage()));
                }
            }
        });
    }

    /**
     * Sets the display name. SetNameRequest takes extra before type, the reverse of this method's
     * parameter order. As in setPwd, only code 0 reaches onSuccess, and a non-zero code is logged
     * with no callback.
     */
    public ICancelable setName(String name, int type, String extra, final IGetDataCallback<BaseStepData> iGetDataCallback) {
        if (MossProxy.iS(new Object[]{name, new Integer(type), extra, iGetDataCallback}, this, changeQuickRedirect, false, 47905, new Class[]{String.class, Integer.TYPE, String.class, IGetDataCallback.class}, ICancelable.class)) {
            return (ICancelable) MossProxy.aD(new Object[]{name, new Integer(type), extra, iGetDataCallback}, this, changeQuickRedirect, false, 47905, new Class[]{String.class, Integer.TYPE, String.class, IGetDataCallback.class}, ICancelable.class);
        }
        return new SetNameRequest(name, extra, type).request2(new BaseRequestCallback<V2ResponseModel<BaseStepData>>() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSuccess(V2ResponseModel<BaseStepData> v2ResponseModel) {
                if (MossProxy.iS(new Object[]{v2ResponseModel}, this, changeQuickRedirect, false, 47920, new Class[]{V2ResponseModel.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v2ResponseModel}, this, changeQuickRedirect, false, 47920, new Class[]{V2ResponseModel.class}, Void.TYPE);
                } else if (iGetDataCallback != null && v2ResponseModel != null) {
                    if (v2ResponseModel.code == 0) {
                        iGetDataCallback.onSuccess((BaseStepData) v2ResponseModel.data);
                    } else {
                        LogUpload.e(FeatureCService.TAG, "setPwd error: " + v2ResponseModel.code, null);
                    }
                }
            }

            @Override
            public void onError(ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 47919, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 47919, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                // Same null rule as setPwd: no callback unless both the callback and the error are
                // present.
                if (iGetDataCallback != null && errorResult != null) {
                    iGetDataCallback.onError(new com.ss.lark.signinsdk.base.callback.ErrorResult(errorResult.getHttpStatusCode(), errorResult.getErrorMessage()));
                }
            }
        });
    }

    /**
     * Confirms a team code before joining. A non-empty scanContent marks the request as a scan:
     * the scan text becomes the metric target and scan-domain metrics are used. Otherwise
     * tenantCode is the target and code-domain metrics are used. Both strings go to
     * TeamCodeConfirmRequest either way. For example, scanContent null and tenantCode "ABC" gives
     * isScan false and target "ABC".
     */
    public ICancelable confirmTeamCode(String tenantCode, String scanContent, final IGetDataCallback<V2ResponseModel> iGetDataCallback) {
        String targetString;
        final MetricId metricId;
        if (MossProxy.iS(new Object[]{tenantCode, scanContent, iGetDataCallback}, this, changeQuickRedirect, false, 47906, new Class[]{String.class, String.class, IGetDataCallback.class}, ICancelable.class)) {
            return (ICancelable) MossProxy.aD(new Object[]{tenantCode, scanContent, iGetDataCallback}, this, changeQuickRedirect, false, 47906, new Class[]{String.class, String.class, IGetDataCallback.class}, ICancelable.class);
        }
        boolean isScan = !TextUtils.isEmpty(scanContent);
        if (isScan) {
            targetString = scanContent;
        } else {
            targetString = tenantCode;
        }
        if (isScan) {
            metricId = JoinTenantScanV3Domain.k;
        } else {
            metricId = JoinTenantCodeV3Domain.k;
        }
        // The start metric is logged before the request is sent, so it is recorded even if the
        // call is cancelled or fails.
        Log.metricTenantCode(metricId, targetString);
        // targetString is assigned on two branches, so it is not effectively final. This final
        // copy is what the anonymous callback captures.
        final String finalTargetString = targetString;
        return new TeamCodeConfirmRequest(tenantCode, scanContent).request2(new BaseRequestCallback<V2ResponseModel<GetTeamCodeInfo>>() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSuccess(V2ResponseModel<GetTeamCodeInfo> v2ResponseModel) {
                if (MossProxy.iS(new Object[]{v2ResponseModel}, this, changeQuickRedirect, false, 47923, new Class[]{V2ResponseModel.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v2ResponseModel}, this, changeQuickRedirect, false, 47923, new Class[]{V2ResponseModel.class}, Void.TYPE);
                } else if (iGetDataCallback != null) {
                    // Any non-null response counts as success here, whatever its code, and the
                    // full model is forwarded. Only a null response becomes an error, with code -1
                    // and a fixed message.
                    if (v2ResponseModel != null) {
                        Log.metricTenantCode(isScan ? JoinTenantScanV3Domain.l : JoinTenantCodeV3Domain.l, finalTargetString);
                        iGetDataCallback.onSuccess(v2ResponseModel);
                        return;
                    }
                    LogUpload.e(FeatureCService.TAG, "confirmTeamCode response is null", null);
                    iGetDataCallback.onError(new com.ss.lark.signinsdk.base.callback.ErrorResult(-1, "confirmTeamCode response is null"));
                }
            }

            @Override
            public void onError(ErrorResult errorResult) {
                MetricId metricId;
                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 47924, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 47924, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                // The caller hears of the failure first; the metric is logged after. With a null
                // callback or a null error, neither happens.
                if (iGetDataCallback != null && errorResult != null) {
                    iGetDataCallback.onError(new com.ss.lark.signinsdk.base.callback.ErrorResult(errorResult.getHttpStatusCode(), errorResult.getErrorMessage()));
                    // The failure metric is chosen by error type. Type -3 gets a metric built from
                    // the HTTP status; for example, status 502 in a scan gives new
                    // JoinTenantScanV3Domain.HttpCodeId(502). Type -6 gets the n metric. Any other
                    // type gets the m metric. Each comes from the scan or code domain according to
                    // isScan.
                    int errorType = errorResult.getErrorType();
                    if (errorType != -6) {
                        if (errorType != -3) {
                            metricId = isScan ? JoinTenantScanV3Domain.m : JoinTenantCodeV3Domain.m;
                        } else {
                            int httpStatusCode = errorResult.getHttpStatusCode();
                            if (isScan) {
                                metricId = new JoinTenantScanV3Domain.HttpCodeId(httpStatusCode);
                            } else {
                                metricId = new JoinTenantCodeV3Domain.HttpCodeId(httpStatusCode);
                            }
                        }
                    } else if (isScan) {
                        metricId = JoinTenantScanV3Domain.n;
                    } else {
                        metricId = JoinTenantCodeV3Domain.n;
                    }
                    // Failure metrics are tagged with tenantCode. The start and success metrics
                    // use finalTargetString, which is the scan text when a scan was given.
                    Log.metricTenantCode(metricId, tenantCode);
                }
            }
        });
    }

    /**
     * Joins the team named by the code or the scan content. It uses the same scan/code split and
     * metric flow as confirmTeamCode, with the o, p, q and r metrics. Unlike confirmTeamCode,
     * success needs code 0 and passes only the unwrapped BaseStepData.
     */
    public ICancelable joinTeam(String tenantCode, String scanContent, final IGetDataCallback<BaseStepData> iGetDataCallback) {
        String targetString;
        final MetricId metricId;
        if (MossProxy.iS(new Object[]{tenantCode, scanContent, iGetDataCallback}, this, changeQuickRedirect, false, 47907, new Class[]{String.class, String.class, IGetDataCallback.class}, ICancelable.class)) {
            return (ICancelable) MossProxy.aD(new Object[]{tenantCode, scanContent, iGetDataCallback}, this, changeQuickRedirect, false, 47907, new Class[]{String.class, String.class, IGetDataCallback.class}, ICancelable.class);
        }
        boolean isScan = !TextUtils.isEmpty(scanContent);
        if (isScan) {
            targetString = scanContent;
        } else {
            targetString = tenantCode;
        }
        if (isScan) {
            metricId = JoinTenantScanV3Domain.o;
        } else {
            metricId = JoinTenantCodeV3Domain.o;
        }
        Log.metricTenantCode(metricId, targetString);
        final String finalTargetString = targetString;
        return new JoinTeamRequest(tenantCode, scanContent).request2(new BaseRequestCallback<V2ResponseModel<BaseStepData>>() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSuccess(V2ResponseModel<BaseStepData> v2ResponseModel) {
                if (MossProxy.iS(new Object[]{v2ResponseModel}, this, changeQuickRedirect, false, 47928, new Class[]{V2ResponseModel.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v2ResponseModel}, this, changeQuickRedirect, false, 47928, new Class[]{V2ResponseModel.class}, Void.TYPE);
                } else if (iGetDataCallback != null) {
                    // A null response and a non-zero code both produce the same generic -1 error.
                    // The real code appears only in the uploaded log line.
                    if (v2ResponseModel == null || v2ResponseModel.code != 0) {
                        LogUpload.e(FeatureCService.TAG, "joinTeam error: " + (v2ResponseModel != null ? "code=" + v2ResponseModel.code : "response=null"), null);
                        iGetDataCallback.onError(new com.ss.lark.signinsdk.base.callback.ErrorResult(-1, "joinTeam error: message response error"));
                        return;
                    }
                    // The success metric is logged before onSuccess, so it is recorded even if the
                    // caller's handler throws.
                    Log.metricTenantCode(isScan ? JoinTenantScanV3Domain.p : JoinTenantCodeV3Domain.p, finalTargetString);
                    iGetDataCallback.onSuccess((BaseStepData) v2ResponseModel.data);
                }
            }

            @Override
            public void onError(ErrorResult errorResult) {
                MetricId metricId;
                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 47927, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 47927, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                if (iGetDataCallback != null && errorResult != null) {
                    iGetDataCallback.onError(new com.ss.lark.signinsdk.base.callback.ErrorResult(errorResult.getHttpStatusCode(), errorResult.getErrorMessage()));
                    // Same error-type mapping as confirmTeamCode: -3 gives an HTTP-status metric,
                    // -6 gives the r metric and any other type the q metric. Each is logged with
                    // tenantCode.
                    int errorType = errorResult.getErrorType();
                    if (errorType != -6) {
                        if (errorType != -3) {
                            metricId = isScan ? JoinTenantScanV3Domain.q : JoinTenantCodeV3Domain.q;
                        } else {
                            int httpStatusCode = errorResult.getHttpStatusCode();
                            if (isScan) {
                                metricId = new JoinTenantScanV3Domain.HttpCodeId(httpStatusCode);
                            } else {
                                metricId = new JoinTenantCodeV3Domain.HttpCodeId(httpStatusCode);
                            }
                        }
                    } else if (isScan) {
                        metricId = JoinTenantScanV3Domain.r;
                    } else {
                        metricId = JoinTenantCodeV3Domain.r;
                    }
                    Log.metricTenantCode(metricId, tenantCode);
                }
            }
        });
    }

    /**
     * Joins a team by email address. Code 0 passes the unwrapped BaseStepData to onSuccess. A
     * non-zero code becomes a -1 error reusing the joinTeam message and is then logged with its
     * code. A null response produces no callback.
     */
    public ICancelable joinEmailTeam(String email, final IGetDataCallback<BaseStepData> iGetDataCallback) {
        if (MossProxy.iS(new Object[]{email, iGetDataCallback}, this, changeQuickRedirect, false, 47908, new Class[]{String.class, IGetDataCallback.class}, ICancelable.class)) {
            return (ICancelable) MossProxy.aD(new Object[]{email, iGetDataCallback}, this, changeQuickRedirect, false, 47908, new Class[]{String.class, IGetDataCallback.class}, ICancelable.class);
        }
        return new JoinTeamEmailRequest(email).request2(new BaseRequestCallback<V2ResponseModel<BaseStepData>>() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSuccess(V2ResponseModel<BaseStepData> v2ResponseModel) {
                if (MossProxy.iS(new Object[]{v2ResponseModel}, this, changeQuickRedirect, false, 47932, new Class[]{V2ResponseModel.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v2ResponseModel}, this, changeQuickRedirect, false, 47932, new Class[]{V2ResponseModel.class}, Void.TYPE);
                } else if (iGetDataCallback != null && v2ResponseModel != null) {
                    if (v2ResponseModel.code == 0) {
                        iGetDataCallback.onSuccess((BaseStepData) v2ResponseModel.data);
                        return;
                    }
                    // The caller is told before the log line is written, so the code printed there
                    // is the only record of which server code caused the generic error.
                    iGetDataCallback.onError(new com.ss.lark.signinsdk.base.callback.ErrorResult(-1, "joinTeam error: message response error"));
                    LogUpload.e(FeatureCService.TAG, "joinEmailTeam error: " + v2ResponseModel.code, null);
                }
            }

            @Override
            public void onError(ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 47931, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 47931, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                // Transport failures are mapped from HTTP status and message. Unlike most methods
                // here, they are not written to the local log.
                if (iGetDataCallback != null && errorResult != null) {
                    iGetDataCallback.onError(new com.ss.lark.signinsdk.base.callback.ErrorResult(errorResult.getHttpStatusCode(), errorResult.getErrorMessage()));
                }
            }
        });
    }
}
