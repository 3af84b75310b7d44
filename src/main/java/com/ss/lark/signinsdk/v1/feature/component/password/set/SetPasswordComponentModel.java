/*
 * Holds the session, token and contact point for one set-password step and makes the two network
 * calls behind it. setPassword first sends the password with session and token to PasswordService
 * in the "before_login" status. Only when the reply's nextStep is "verify_success" does it sign in
 * with the same session through LoginAccountService. Each sign-in outcome reaches the matching
 * caller callback through a UIGetDataCallback wrapper registered with the base model's callback
 * manager. Errors from either call go to the sign-in callback, and an unrecognised next step is
 * only logged.
 */
package com.ss.lark.signinsdk.v1.feature.component.password.set;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.account.model.RegisterUsers;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.base.callback.ErrorResult;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.base.callback.UIGetDataCallback;
import com.ss.lark.signinsdk.base.mvp.BaseModel;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v1.feature.component.tenant.SelectTenantTransferData;
import com.ss.lark.signinsdk.v1.http.account.LoginAccountService;
import com.ss.lark.signinsdk.v1.http.account.UserModel;
import com.ss.lark.signinsdk.v1.http.password.PasswordService;
import com.ss.lark.signinsdk.v1.http.password.modify.SetPasswordResult;

public class SetPasswordComponentModel extends BaseModel implements ISetPasswordContract.IModel {
    private static final String STATUS = "before_login";
    private static final String TAG = "SetPasswordComponentModel";
    public static IMoss changeQuickRedirect;
    /**
     * Set once in the constructor; session and token go to the password request, and the session
     * is used again for sign-in.
     */
    private String mContactPoint;
    private String mSession;
    private String mToken;

    public SetPasswordComponentModel(String session, String token, String contactPoint) {
        this.mSession = session;
        this.mToken = token;
        this.mContactPoint = contactPoint;
    }

    @Override // com.ss.lark.signinsdk.v1.feature.component.password.set.ISetPasswordContract.IModel
    public String getSession() {
        return this.mSession;
    }

    @Override // com.ss.lark.signinsdk.v1.feature.component.password.set.ISetPasswordContract.IModel
    public void setPassword(String password, IGetDataCallback<UserAccount> signInCallback, IGetDataCallback<UserModel> activeUserCallback, IGetDataCallback<RegisterUsers> frozenUsersCallback, IGetDataCallback<SelectTenantTransferData> selectTenantCallback) {
        if (MossProxy.iS(new Object[]{password, signInCallback, activeUserCallback, frozenUsersCallback, selectTenantCallback}, this, changeQuickRedirect, false, 46436, new Class[]{String.class, IGetDataCallback.class, IGetDataCallback.class, IGetDataCallback.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{password, signInCallback, activeUserCallback, frozenUsersCallback, selectTenantCallback}, this, changeQuickRedirect, false, 46436, new Class[]{String.class, IGetDataCallback.class, IGetDataCallback.class, IGetDataCallback.class, IGetDataCallback.class}, Void.TYPE);
            return;
        }
        // The network results reach these wrappers rather than the raw callbacks, and each wrapper
        // is registered with the callback manager from BaseModel.
        final UIGetDataCallback<UserAccount> uiSignInCallback = new UIGetDataCallback<>(signInCallback);
        final UIGetDataCallback<UserModel> uiActiveUserCallback = new UIGetDataCallback<>(activeUserCallback);
        final UIGetDataCallback<RegisterUsers> uiFrozenUsersCallback = new UIGetDataCallback<>(frozenUsersCallback);
        final UIGetDataCallback<SelectTenantTransferData> uiSelectTenantCallback = new UIGetDataCallback<>(selectTenantCallback);
        // All four are registered before the request starts, because which one fires is known only
        // once sign-in replies.
        getCallbackManager().add(uiSignInCallback);
        getCallbackManager().add(uiActiveUserCallback);
        getCallbackManager().add(uiFrozenUsersCallback);
        getCallbackManager().add(uiSelectTenantCallback);
        // The status string passed here is the same value as STATUS.
        PasswordService.getInstance().setPassword(password, this.mSession, this.mToken, PasswordService.Status.forString("before_login"), new IGetDataCallback<SetPasswordResult>() {
            public static IMoss changeQuickRedirect;

            public void onSuccess(SetPasswordResult setPasswordResult) {
                if (MossProxy.iS(new Object[]{setPasswordResult}, this, changeQuickRedirect, false, 46437, new Class[]{SetPasswordResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{setPasswordResult}, this, changeQuickRedirect, false, 46437, new Class[]{SetPasswordResult.class}, Void.TYPE);
                } else if (TextUtils.isEmpty(setPasswordResult.nextStep) || !setPasswordResult.nextStep.equals("verify_success")) {
                    LogUpload.e(SetPasswordComponentModel.TAG, "unknown next step :" + setPasswordResult.nextStep, null);
                } else {
                    // Sign-in uses the session alone; the token is used only by the password
                    // request.
                    LoginAccountService.getInstance().signin(SetPasswordComponentModel.this.mSession, new LoginAccountService.ILoginAccountCallback() {
                        public static IMoss changeQuickRedirect;

                        @Override // com.ss.lark.signinsdk.v1.http.account.LoginAccountService.ILoginAccountCallback
                        public void onSuccess(UserAccount userAccount) {
                            if (MossProxy.iS(new Object[]{userAccount}, this, changeQuickRedirect, false, 46440, new Class[]{UserAccount.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{userAccount}, this, changeQuickRedirect, false, 46440, new Class[]{UserAccount.class}, Void.TYPE);
                                return;
                            }
                            // A completed sign-in delivers the account to the sign-in callback.
                            uiSignInCallback.onSuccess(userAccount);
                        }

                        @Override // com.ss.lark.signinsdk.v1.http.account.LoginAccountService.ILoginAccountCallback
                        public void onActiveUser(UserModel userModel) {
                            if (MossProxy.iS(new Object[]{userModel}, this, changeQuickRedirect, false, 46441, new Class[]{UserModel.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{userModel}, this, changeQuickRedirect, false, 46441, new Class[]{UserModel.class}, Void.TYPE);
                                return;
                            }
                            // An active-user reply is delivered as a success on the active-user
                            // callback, not as an error.
                            uiActiveUserCallback.onSuccess(userModel);
                        }

                        @Override // com.ss.lark.signinsdk.v1.http.account.LoginAccountService.ILoginAccountCallback
                        public void onAllUserFrozen(RegisterUsers registerUsers) {
                            if (MossProxy.iS(new Object[]{registerUsers}, this, changeQuickRedirect, false, 46442, new Class[]{RegisterUsers.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{registerUsers}, this, changeQuickRedirect, false, 46442, new Class[]{RegisterUsers.class}, Void.TYPE);
                                return;
                            }
                            // The frozen users are passed on first, and then the event is logged
                            // at info level.
                            uiFrozenUsersCallback.onSuccess(registerUsers);
                            LogUpload.i(SetPasswordComponentModel.TAG, "All User Frozen", null);
                        }

                        @Override // com.ss.lark.signinsdk.v1.http.account.LoginAccountService.ILoginAccountCallback
                        public void onSelectUser(SelectTenantTransferData selectTenantTransferData) {
                            if (MossProxy.iS(new Object[]{selectTenantTransferData}, this, changeQuickRedirect, false, 46443, new Class[]{SelectTenantTransferData.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{selectTenantTransferData}, this, changeQuickRedirect, false, 46443, new Class[]{SelectTenantTransferData.class}, Void.TYPE);
                                return;
                            }
                            // Multiple tenants send their data to the tenant-selection callback,
                            // for the caller to show a choice.
                            uiSelectTenantCallback.onSuccess(selectTenantTransferData);
                        }

                        @Override // com.ss.lark.signinsdk.v1.http.account.LoginAccountService.ILoginAccountCallback
                        public void onError(ErrorResult errorResult) {
                            if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 46444, new Class[]{ErrorResult.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 46444, new Class[]{ErrorResult.class}, Void.TYPE);
                                return;
                            }
                            // Sign-in errors share the sign-in callback with set-password errors,
                            // so the caller handles both failures on one path.
                            uiSignInCallback.onError(errorResult);
                            LogUpload.e(SetPasswordComponentModel.TAG, "signin failed:" + errorResult.toString(), null);
                        }
                    });
                }
            }

            @Override // com.ss.lark.signinsdk.base.callback.IGetDataCallback
            public void onError(ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 46438, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 46438, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                // The password was not set, so no sign-in is attempted and the error goes straight
                // to the sign-in callback.
                uiSignInCallback.onError(errorResult);
                LogUpload.e(SetPasswordComponentModel.TAG, "set password failed:" + errorResult.toString(), null);
            }
        });
    }
}
