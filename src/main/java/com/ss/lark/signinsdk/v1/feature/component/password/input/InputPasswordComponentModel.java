/*
 * Runs the password step of sign-in for one contact point (phone number or other) and one session,
 * both fixed when the model is built. login sends the password to PasswordService.checkPassword
 * and branches on the returned nextStep. On "verify_success" it signs in through
 * LoginAccountService. On "verify_code" it passes a Bundle describing the contact to the
 * second-check callback. getVerifyCodeForForgetPwd asks VerifyCodeService for a code and passes a
 * similar Bundle on. Caller callbacks are wrapped in UIGetDataCallback and added to the base
 * model's callback manager. Outcomes that pick a tenant or report frozen users go to the delegate
 * on the main thread instead.
 */
package com.ss.lark.signinsdk.v1.feature.component.password.input;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.account.model.RegisterUsers;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.base.callback.ErrorResult;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.base.callback.UIGetDataCallback;
import com.ss.lark.signinsdk.base.mvp.BaseModel;
import com.ss.lark.signinsdk.util.UIUtils;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.util.rxjava.RxScheduledExecutor;
import com.ss.lark.signinsdk.v1.feature.component.tenant.SelectTenantTransferData;
import com.ss.lark.signinsdk.v1.http.account.LoginAccountService;
import com.ss.lark.signinsdk.v1.http.account.UserModel;
import com.ss.lark.signinsdk.v1.http.password.PasswordService;
import com.ss.lark.signinsdk.v1.http.password.check.CheckPasswordResult;
import com.ss.lark.signinsdk.v1.http.verify.code.VerifyCodeService;
import com.ss.lark.signinsdk.v1.http.verify.code.forget.ForgetPasswordResponse;

public class InputPasswordComponentModel extends BaseModel implements IInputPasswordContract.IModel {
    /**
     * Passed to MossProxy.iS and MossProxy.aD in the guard at the top of every method; each
     * anonymous class declares its own field of the same name.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Tag for every LogUpload entry written by this model and its anonymous callbacks.
     */
    private static final String TAG = "InputPasswordComponent";

    /**
     * For phone numbers this holds the number without its region prefix; getVerifyCodeForForgetPwd
     * adds "+" and mRegionCode itself.
     */
    private String mContactPoint;
    /**
     * Sent with every service call and copied into each Bundle this model builds; like the other
     * contact fields, it is set only in the constructor.
     */
    private String mSession;
    private String mRegionCode;
    private boolean mIsPhoneNumber;
    /**
     * Null until setDelegate is called; while null, the frozen-users and select-tenant outcomes of
     * sign-in reach no one.
     */
    private IInputPasswordContract.IModel.Delegate mDelegate;

    /**
     * Note the parameter order: region code comes before the phone flag, and the session comes
     * last.
     */
    public InputPasswordComponentModel(String contactPoint, String regionCode, boolean isPhoneNumber, String session) {
        mContactPoint = contactPoint;
        mIsPhoneNumber = isPhoneNumber;
        mRegionCode = regionCode;
        mSession = session;
    }

    @Override
    public void setDelegate(Delegate delegate) {
        // The field is read only when a sign-in outcome arrives, so a delegate set after login
        // starts is still used.
        this.mDelegate = delegate;
    }

    @Override
    public String getContactPoint() {
        return mContactPoint;
    }

    @Override
    public boolean isPhoneNumber() {
        return mIsPhoneNumber;
    }

    @Override
    public String getRegionCode() {
        return mRegionCode;
    }

    @Override
    public String getSession() {
        return mSession;
    }

    @Override
    public void login(Context context, String password, IGetDataCallback<UserAccount> callback,
                      IGetDataCallback<Bundle> secondCheckCallback, IGetDataCallback<UserModel> activeUserCallback) {
        // When MossProxy.iS returns true for this call, MossProxy.aD runs instead and the rest of
        // the body is skipped; the same guard opens every method below.
        if (MossProxy.iS(new Object[]{context, password, callback, secondCheckCallback, activeUserCallback}, this, changeQuickRedirect, false, 46343, new Class[]{Context.class, String.class, IGetDataCallback.class, IGetDataCallback.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, password, callback, secondCheckCallback, activeUserCallback}, this, changeQuickRedirect, false, 46343, new Class[]{Context.class, String.class, IGetDataCallback.class, IGetDataCallback.class, IGetDataCallback.class}, Void.TYPE);
            return;
        }
        // Without a main callback, login sends no request at all. The second-check and active-user
        // callbacks may be null and are wrapped anyway.
        if (callback == null) {
            return;
        }
        // Results reach the caller only through these wrappers, never through the raw callbacks.
        UIGetDataCallback<UserAccount> uiGetDataCallback = new UIGetDataCallback<>(callback);
        UIGetDataCallback<Bundle> uiSecondCheckCallback = new UIGetDataCallback<>(secondCheckCallback);
        UIGetDataCallback<UserModel> uiActiveUserCheckCallback = new UIGetDataCallback<>(activeUserCallback);

        // Without a callback manager, login returns before registering anything or contacting the
        // server, so no callback ever fires.
        if (getCallbackManager() == null) {
            return;
        }
        getCallbackManager().add(uiGetDataCallback);
        getCallbackManager().add(uiSecondCheckCallback);
        getCallbackManager().add(uiActiveUserCheckCallback);
        // The session identifies the sign-in in progress; the server's nextStep string decides
        // which of the three wrapped callbacks, or the delegate, gets the result.
        PasswordService.getInstance().checkPassword(context, mSession, password, new IGetDataCallback<CheckPasswordResult>() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSuccess(CheckPasswordResult result) {
                if (MossProxy.iS(new Object[]{result}, this, changeQuickRedirect, false, 46345, new Class[]{CheckPasswordResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{result}, this, changeQuickRedirect, false, 46345, new Class[]{CheckPasswordResult.class}, Void.TYPE);
                    return;
                }
                // An empty or null nextStep becomes an error with code -1 and a generic localized
                // message, the same error used for unknown steps below.
                if (TextUtils.isEmpty(result.nextStep)) {
                    uiGetDataCallback.onError(new ErrorResult(-1, UIUtils.getString(context, R.string.Lark_Login_ErrorMessageOfOtherStatus)));
                    LogUpload.e(TAG, "next step is empty", null);
                    return;
                }
                // A verified password leads to a sign-in with the same session, which can end in
                // one of five ways handled below.
                if (result.nextStep.equals("verify_success")) {
                    LoginAccountService.getInstance().signin(mSession, new LoginAccountService.ILoginAccountCallback() {
                        public static IMoss changeQuickRedirect;

                        @Override
                        public void onSuccess(UserAccount userAccount) {
                            if (MossProxy.iS(new Object[]{userAccount}, this, changeQuickRedirect, false, 46348, new Class[]{UserAccount.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{userAccount}, this, changeQuickRedirect, false, 46348, new Class[]{UserAccount.class}, Void.TYPE);
                                return;
                            }
                            // Only a completed sign-in reaches the main callback as a success.
                            uiGetDataCallback.onSuccess(userAccount);
                        }

                        @Override
                        public void onActiveUser(UserModel userModel) {
                            if (MossProxy.iS(new Object[]{userModel}, this, changeQuickRedirect, false, 46349, new Class[]{UserModel.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{userModel}, this, changeQuickRedirect, false, 46349, new Class[]{UserModel.class}, Void.TYPE);
                                return;
                            }
                            // An account that still needs activation goes to the active-user
                            // callback, not the main one.
                            uiActiveUserCheckCallback.onSuccess(userModel);
                        }

                        @Override
                        public void onAllUserFrozen(final RegisterUsers registerUsers) {
                            if (MossProxy.iS(new Object[]{registerUsers}, this, changeQuickRedirect, false, 46350, new Class[]{RegisterUsers.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{registerUsers}, this, changeQuickRedirect, false, 46350, new Class[]{RegisterUsers.class}, Void.TYPE);
                                return;
                            }
                            // The delegate is called on the main thread, and only if one was set;
                            // the warning below is logged either way.
                            if (mDelegate != null) {
                                RxScheduledExecutor.runOnMainThread(new Runnable() {
                                    public static IMoss changeQuickRedirect;

                                    @Override
                                    public void run() {
                                        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46353, new Class[0], Void.TYPE)) {
                                            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46353, new Class[0], Void.TYPE);
                                            return;
                                        }
                                        mDelegate.onAllUserFrozen(registerUsers);
                                    }
                                });
                            }
                            LogUpload.w(TAG, "All User Frozen", null);
                        }

                        @Override
                        public void onSelectUser(final SelectTenantTransferData tenants) {
                            if (MossProxy.iS(new Object[]{tenants}, this, changeQuickRedirect, false, 46351, new Class[]{SelectTenantTransferData.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{tenants}, this, changeQuickRedirect, false, 46351, new Class[]{SelectTenantTransferData.class}, Void.TYPE);
                                return;
                            }
                            // Tenant selection goes the same way as the frozen case, but nothing
                            // is logged when no delegate is set.
                            if (mDelegate != null) {
                                RxScheduledExecutor.runOnMainThread(new Runnable() {
                                    public static IMoss changeQuickRedirect;

                                    @Override
                                    public void run() {
                                        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46354, new Class[0], Void.TYPE)) {
                                            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46354, new Class[0], Void.TYPE);
                                            return;
                                        }
                                        mDelegate.onSelectTenants(tenants);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onError(ErrorResult errorResult) {
                            if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 46352, new Class[]{ErrorResult.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 46352, new Class[]{ErrorResult.class}, Void.TYPE);
                                return;
                            }
                            // Sign-in errors reach the main callback unchanged. The logged step
                            // here can only be "verify_success", since that branch led here.
                            uiGetDataCallback.onError(errorResult);
                            LogUpload.e(TAG, "signin failed: " + result.nextStep, null);
                        }
                    });
                } else if (result.nextStep.equals("verify_code")) {
                    // The second factor is handed off as a Bundle with type 1. Forget-password
                    // uses the same keys with type 2, so the receiver can tell the two flows apart
                    // by that value.
                    Bundle bundle = new Bundle();
                    bundle.putString("contact_point", mContactPoint);
                    bundle.putString("session", mSession);
                    bundle.putString("region_code", mRegionCode);
                    bundle.putBoolean("phone_number", mIsPhoneNumber);
                    bundle.putInt("type", 1);
                    uiSecondCheckCallback.onSuccess(bundle);
                } else {
                    // Any other nextStep, for example an unrecognised string from the server, ends
                    // with the same -1 generic error as an empty step.
                    uiGetDataCallback.onError(new ErrorResult(-1, UIUtils.getString(context, R.string.Lark_Login_ErrorMessageOfOtherStatus)));
                    LogUpload.e(TAG, "next step is unknown: " + result.nextStep, null);
                }
            }

            @Override
            public void onError(ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 46346, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 46346, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                // Failures of the password check itself are passed through unchanged, with no
                // generic message in their place.
                uiGetDataCallback.onError(errorResult);
                LogUpload.e(TAG, "check password failed : " + errorResult.toString(), null);
            }
        });

    }

    @Override
    public void getVerifyCodeForForgetPwd(Context context, final IGetDataCallback<Bundle> callback) {
        if (MossProxy.iS(new Object[]{context, callback}, this, changeQuickRedirect, false, 46344, new Class[]{Context.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, callback}, this, changeQuickRedirect, false, 46344, new Class[]{Context.class, IGetDataCallback.class}, Void.TYPE);
            return;
        }
        UIGetDataCallback<ForgetPasswordResponse> uiCallback = new UIGetDataCallback<>(new IGetDataCallback<ForgetPasswordResponse>() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSuccess(ForgetPasswordResponse result) {
                if (MossProxy.iS(new Object[]{result}, this, changeQuickRedirect, false, 46355, new Class[]{ForgetPasswordResponse.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{result}, this, changeQuickRedirect, false, 46355, new Class[]{ForgetPasswordResponse.class}, Void.TYPE);
                    return;
                }
                if (callback != null) {
                    // Same keys as the verify_code Bundle in login, but type 2 marks it as the
                    // forget-password flow.
                    Bundle bundle = new Bundle();
                    bundle.putString("contact_point", mContactPoint);
                    bundle.putString("session", mSession);
                    bundle.putString("region_code", mRegionCode);
                    bundle.putBoolean("phone_number", mIsPhoneNumber);
                    bundle.putInt("type", 2);
                    callback.onSuccess(bundle);
                }
            }

            @Override
            public void onError(ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 46356, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 46356, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                if (callback != null) {
                    // Only a non-null caller gets the error, but the failure is logged either way.
                    callback.onError(errorResult);
                }
                // The message is joined to the text with no separator.
                LogUpload.e(TAG, "get verify code for forget password failed" + errorResult.getErrorMessage(), null);
            }
        });
        // Registered before the request is sent, so the manager already holds the wrapper when the
        // response arrives.
        getCallbackManager().add(uiCallback);
        // Phone numbers get a "+" and the region code in front: region "1" with contact "5550100"
        // becomes "+15550100". Other contact points are sent as they are.
        String contactPoint = (mIsPhoneNumber ? ("+" + mRegionCode) : "") + mContactPoint;
        // The wrapper is passed to the service directly, so the anonymous callback above sees
        // every response.
        VerifyCodeService.getInstance().getVerifyCodeForForgetPwd(context, contactPoint, mSession, uiCallback);
    }
}
