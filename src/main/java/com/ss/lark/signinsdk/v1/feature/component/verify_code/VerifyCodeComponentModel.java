/*
 * Runs the verification-code step of sign-in: it requests a code, checks a code the user enters,
 * and then signs in with the stored session. The session, contact point and flow type are fixed at
 * construction. mType picks between the normal and reset-password service calls, and every request
 * carries mSession. Each caller callback is wrapped in a UIGetDataCallback and registered with the
 * base model's callback manager before the service call starts. Sign-in outcomes split two ways:
 * account and active-user results go to the callbacks, while frozen-account and tenant-selection
 * outcomes go to the Delegate on the main thread.
 */
package com.ss.lark.signinsdk.v1.feature.component.verify_code;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.account.AccountDataHelper;
import com.ss.lark.signinsdk.account.model.RegisterUsers;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.base.callback.ErrorResult;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.base.callback.UIGetDataCallback;
import com.ss.lark.signinsdk.base.mvp.BaseModel;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.util.rxjava.RxScheduledExecutor;
import com.ss.lark.signinsdk.v1.feature.component.tenant.SelectTenantTransferData;
import com.ss.lark.signinsdk.v1.http.account.LoginAccountService;
import com.ss.lark.signinsdk.v1.http.account.UserModel;
import com.ss.lark.signinsdk.v1.http.verify.code.VerifyCodeService;
import com.ss.lark.signinsdk.v1.http.verify.code.forget.ForgetPasswordResponse;
import com.ss.lark.signinsdk.v1.http.verify.code.normal.CheckVerifyCodeResult;
import com.ss.lark.signinsdk.v1.http.verify.code.normal.GetVerifyCodeResult;

public class VerifyCodeComponentModel extends BaseModel implements IVerifyCodeContract.IModel {
    /**
     * Static hook handed to every MossProxy check in this class; when MossProxy.iS returns true
     * for a method, MossProxy.aD runs in its place and the method body is skipped.
     */
    public static  IMoss changeQuickRedirect;
    /**
     * Log tag for the LogUpload error reports from sign-in failures and reset-password code
     * requests.
     */
    public static final String TAG = "VerifyCodeComponentModel";
    private String mSession;
    private String mContactPoint;
    private boolean mIsPhoneNumber;
    private String mRegionCode;
    /**
     * Chooses the service calls in getVerifyCode and checkVerifyCode; only NORMAL and
     * RESET_PASSWORD lead to a request.
     */
    private IVerifyCodeContract.Type mType;
    /**
     * Receives the frozen-account and tenant-selection outcomes of login; while it is null those
     * outcomes are dropped.
     */
    private Delegate mDelegate;

    /**
     * Stores the values as given, without checks; mSession is later sent with every service
     * request.
     */
    public VerifyCodeComponentModel(String contactPoint, boolean isPhoneNumber, String session, String regionCode, IVerifyCodeContract.Type type) {
        mContactPoint = contactPoint;
        mIsPhoneNumber = isPhoneNumber;
        mSession = session;
        mRegionCode = regionCode;
        mType = type;
    }

    @Override
    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    @Override
    public String getSession() {
        return mSession;
    }

    @Override
    public String getContactPoint() {
        return mContactPoint;
    }

    @Override
    public void login(IGetDataCallback<UserAccount> loginCallback, IGetDataCallback<UserModel> activeUserCallback) {
        // If MossProxy.iS reports a redirect, MossProxy.aD handles the call and the normal body
        // does not run; the same pattern opens each method and callback below.
        if (MossProxy.iS(new Object[]{loginCallback,activeUserCallback},this,changeQuickRedirect,false,46627,new Class[]{IGetDataCallback.class,IGetDataCallback.class},Void.TYPE)){
            MossProxy.aD(new Object[]{loginCallback,activeUserCallback},this,changeQuickRedirect,false,46627,new Class[]{IGetDataCallback.class,IGetDataCallback.class},Void.TYPE);
            return;
        }

        // Both wrappers are registered with the base model's callback manager before the request
        // starts, so they exist before any result can arrive.
        final UIGetDataCallback<UserAccount> uiGetDataCallback = new UIGetDataCallback<>(loginCallback);
        getCallbackManager().add(uiGetDataCallback);
        final UIGetDataCallback<UserModel> uiActiveUserCallback = new UIGetDataCallback<>(activeUserCallback);
        getCallbackManager().add(uiActiveUserCallback);

        LoginAccountService.getInstance().signin(mSession, new LoginAccountService.ILoginAccountCallback() {
            @Override
            public void onSuccess(UserAccount data) {
                if (MossProxy.iS(new Object[]{data},this,changeQuickRedirect,false,46630,new Class[]{UserAccount.class},Void.TYPE)){
                    MossProxy.aD(new Object[]{data},this,changeQuickRedirect,false,46630,new Class[]{UserAccount.class},Void.TYPE);
                    return;
                }
                uiGetDataCallback.onSuccess(data);
            }

            @Override
            public void onActiveUser(UserModel data) {
                if (MossProxy.iS(new Object[]{data},this,changeQuickRedirect,false,46631,new Class[]{UserModel.class},Void.TYPE)){
                    MossProxy.aD(new Object[]{data},this,changeQuickRedirect,false,46631,new Class[]{UserModel.class},Void.TYPE);
                    return;
                }
                uiActiveUserCallback.onSuccess(data);
            }

            @Override
            public void onAllUserFrozen(final RegisterUsers users) {
                if (MossProxy.iS(new Object[]{users},this,changeQuickRedirect,false,46632,new Class[]{RegisterUsers.class},Void.TYPE)){
                    MossProxy.aD(new Object[]{users},this,changeQuickRedirect,false,46632,new Class[]{RegisterUsers.class},Void.TYPE);
                    return;
                }
                // mDelegate is checked here but read again inside the Runnable on the main thread,
                // so the delegate set at run time receives the call.
                if (mDelegate != null) {
                    RxScheduledExecutor.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (MossProxy.iS(new Object[0],this,changeQuickRedirect,false,46635,new Class[0],Void.TYPE)){
                                MossProxy.aD(new Object[0],this,changeQuickRedirect,false,46635,new Class[0],Void.TYPE);
                                return;
                            }
                            mDelegate.onAllUserFrozen(users);
                        }
                    });
                }
            }

            @Override
            public void onSelectUser(final SelectTenantTransferData data) {
                if (MossProxy.iS(new Object[]{data},this,changeQuickRedirect,false,46633,new Class[]{SelectTenantTransferData.class},Void.TYPE)){
                    MossProxy.aD(new Object[]{data},this,changeQuickRedirect,false,46633,new Class[]{SelectTenantTransferData.class},Void.TYPE);
                    return;
                }
                if (mDelegate != null) {
                    RxScheduledExecutor.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (MossProxy.iS(new Object[0],this,changeQuickRedirect,false,46636,new Class[0],Void.TYPE)){
                                MossProxy.aD(new Object[0],this,changeQuickRedirect,false,46636,new Class[0],Void.TYPE);
                                return;
                            }
                            mDelegate.onSelectTenant(data);
                        }
                    });
                }
            }

            @Override
            public void onError(ErrorResult packageError) {
                if (MossProxy.iS(new Object[]{packageError},this,changeQuickRedirect,false,46634,new Class[]{ErrorResult.class},Void.TYPE)){
                    MossProxy.aD(new Object[]{packageError},this,changeQuickRedirect,false,46634,new Class[]{ErrorResult.class},Void.TYPE);
                    return;
                }
                uiGetDataCallback.onError(packageError);
                LogUpload.e(TAG, "Signin Failed: " + packageError.toString(),null);
            }
        });
    }

    @Override
    public void getVerifyCode(Context context, final IGetDataCallback<GetVerifyCodeResult> getVerifyCodeCallback) {
        if (MossProxy.iS(new Object[]{context,getVerifyCodeCallback},this,changeQuickRedirect,false,46628,new Class[]{Context.class,IGetDataCallback.class},Void.TYPE)){
            MossProxy.aD(new Object[]{context,getVerifyCodeCallback},this,changeQuickRedirect,false,46628,new Class[]{Context.class,IGetDataCallback.class},Void.TYPE);
            return;
        }

        if (getVerifyCodeCallback == null) {
            return;
        }

        final UIGetDataCallback<GetVerifyCodeResult> uiGetDataCallback = new UIGetDataCallback<>(getVerifyCodeCallback);
        getCallbackManager().add(uiGetDataCallback);

        // With a type other than these two, the wrapper is registered but no request is made, so
        // it never completes.
        if (mType == IVerifyCodeContract.Type.NORMAL) {
            VerifyCodeService.getInstance().getVerifyCode(context, mSession, uiGetDataCallback);
        } else if (mType == IVerifyCodeContract.Type.RESET_PASSWORD) {
            // Sends the account name from AccountDataHelper, not mContactPoint, together with
            // mSession.
            VerifyCodeService.getInstance().getVerifyCodeForForgetPwd(context, AccountDataHelper.getAccountName(), mSession, new IGetDataCallback<ForgetPasswordResponse>() {
                @Override
                public void onSuccess(ForgetPasswordResponse data) {
                    if (MossProxy.iS(new Object[]{data},this,changeQuickRedirect,false,46637,new Class[]{ForgetPasswordResponse.class},Void.TYPE)){
                        MossProxy.aD(new Object[]{data},this,changeQuickRedirect,false,46637,new Class[]{ForgetPasswordResponse.class},Void.TYPE);
                        return;
                    }
                    // The ForgetPasswordResponse is discarded and the caller receives a fresh
                    // empty GetVerifyCodeResult, so it learns only that the request succeeded.
                    uiGetDataCallback.onSuccess(new GetVerifyCodeResult());
                }

                @Override
                public void onError(ErrorResult packageError) {
                    if (MossProxy.iS(new Object[]{packageError},this,changeQuickRedirect,false,46638,new Class[]{ErrorResult.class},Void.TYPE)){
                        MossProxy.aD(new Object[]{packageError},this,changeQuickRedirect,false,46638,new Class[]{ErrorResult.class},Void.TYPE);
                        return;
                    }

                    // Logs before forwarding, the reverse of the order in login's onError.
                    LogUpload.e(TAG, "Reset password but get Verify Code error: " + packageError.toString(),null);
                    uiGetDataCallback.onError(packageError);
                }
            });
        }
    }

    @Override
    public void checkVerifyCode(Context context, String verifyCode, IGetDataCallback<CheckVerifyCodeResult> checkVerifyCodeCallback) {
        if (MossProxy.iS(new Object[]{context,verifyCode,checkVerifyCodeCallback},this,changeQuickRedirect,false,46629,new Class[]{Context.class,String.class,IGetDataCallback.class},Void.TYPE)){
            MossProxy.aD(new Object[]{context,verifyCode,checkVerifyCodeCallback},this,changeQuickRedirect,false,46629,new Class[]{Context.class,String.class,IGetDataCallback.class},Void.TYPE);
            return;
        }

        if (checkVerifyCodeCallback == null) {
            return;
        }

        final UIGetDataCallback<CheckVerifyCodeResult> uiCallback = new UIGetDataCallback<>(checkVerifyCodeCallback);
        getCallbackManager().add(uiCallback);

        // Same type rule as getVerifyCode: any other type sends nothing. Both branches hand the
        // wrapped callback straight to the service, so results arrive without adaptation.
        if (mType == IVerifyCodeContract.Type.NORMAL) {
            VerifyCodeService.getInstance().checkVerifyCode(context, verifyCode, mSession, uiCallback);
        } else if (mType == IVerifyCodeContract.Type.RESET_PASSWORD) {
            VerifyCodeService.getInstance().checkVerifyCodeForForgetPwd(context, verifyCode, mSession, uiCallback);
        }
    }
}
