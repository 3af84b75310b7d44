/*
 * Keeps the session, user id and contact point for the personal-identity step and performs its
 * network calls for the presenter. setName sends an ActiveUserRequest and reports true or a
 * converted error. signIn calls LoginAccountService.signin with the session and routes its five
 * listener outcomes to two callbacks: accounts and errors go to the UserAccount callback,
 * tenant-selection data to the other. loginForSelectTenant logs in with both session and user id.
 * In signIn and loginForSelectTenant the callbacks are wrapped in UIGetDataCallback and registered
 * with the BaseModel callback manager, whereas setName calls its callback directly.
 */
package com.ss.lark.signinsdk.v1.feature.component.personal_identity;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.http.model.ErrorResult;
import com.ss.android.lark.http.model.http.BaseRequestCallback;
import com.ss.lark.signinsdk.ErrorUtil;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.account.model.RegisterUsers;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.base.callback.UIGetDataCallback;
import com.ss.lark.signinsdk.base.mvp.BaseModel;
import com.ss.lark.signinsdk.util.UIUtils;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v1.feature.component.tenant.SelectTenantTransferData;
import com.ss.lark.signinsdk.v1.http.account.LoginAccountService;
import com.ss.lark.signinsdk.v1.http.account.UserModel;
import com.ss.lark.signinsdk.v1.http.active_user.ActiveUserRequest;
import com.ss.lark.signinsdk.v1.http.active_user.ActiveUserResponse;

public class SetPersonalIdentityComponentModel extends BaseModel implements ISetPersonalIdentityContract.IModel {
    public static IMoss changeQuickRedirect;
    private static final String TAG = "SetPersonalIdentityComponentModel";

    /**
     * Set once in the constructor and never changed; the user id is used only by setName and
     * loginForSelectTenant, the other two are also exposed through getters.
     */
    private String mSession;
    private String mUserId;
    private String mContactPoint;

    /**
     * Parameter order is session, contactPoint, userId, which differs from the field order; the
     * component passes its Bundle values in this order.
     */
    public SetPersonalIdentityComponentModel(String session, String contactPoint, String userId) {
        mSession = session;
        mUserId = userId;
        mContactPoint = contactPoint;
    }

    @Override
    public void setName(String name, IGetDataCallback<Boolean> callback) {
        if (MossProxy.iS(new Object[]{name, callback}, this, changeQuickRedirect, false, 46505, new Class[]{String.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{name, callback}, this, changeQuickRedirect, false, 46505, new Class[]{String.class, IGetDataCallback.class}, Void.TYPE);
            return;
        }
        // Request arguments are user id, name, session, in that order.
        ActiveUserRequest request = new ActiveUserRequest(mUserId, name, mSession);
        request.request(new BaseRequestCallback<ActiveUserResponse>() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSuccess(ActiveUserResponse activeUserResponse) {
                if (MossProxy.iS(new Object[]{activeUserResponse}, this, changeQuickRedirect, false, 46509, new Class[]{ActiveUserResponse.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{activeUserResponse}, this, changeQuickRedirect, false, 46509, new Class[]{ActiveUserResponse.class}, Void.TYPE);
                    return;
                }
                // The response body is not inspected; success is reported only as true.
                callback.onSuccess(true);
            }

            @Override
            public void onError(ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 46508, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 46508, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                // ErrorUtil.parse combines the error with the request for the log line, while the
                // callback gets the error converted to the SDK's own error type.
                LogUpload.e(TAG, "Set Name Failed: " + ErrorUtil.parse(errorResult, request), null);
                callback.onError(ErrorUtil.convert(errorResult));
            }
        });
    }

    @Override
    public void signIn(Context context, IGetDataCallback<UserAccount> userAccountIGetDataCallback, IGetDataCallback<SelectTenantTransferData> selectTenantTransferDataIGetDataCallback) {
        if (MossProxy.iS(new Object[]{context, userAccountIGetDataCallback, selectTenantTransferDataIGetDataCallback}, this, changeQuickRedirect, false, 46506, new Class[]{Context.class, IGetDataCallback.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, userAccountIGetDataCallback, selectTenantTransferDataIGetDataCallback}, this, changeQuickRedirect, false, 46506, new Class[]{Context.class, IGetDataCallback.class, IGetDataCallback.class}, Void.TYPE);
            return;
        }
        // Wrapping and registering with the callback manager ties delivery of the result to the
        // model's callback lifecycle.
        UIGetDataCallback<UserAccount> uiGetDataCallback = new UIGetDataCallback<>(userAccountIGetDataCallback);
        getCallbackManager().add(uiGetDataCallback);

        // Declared without a type parameter. onSelectUser passes the SelectTenantTransferData
        // itself.
        UIGetDataCallback uiSelectTenantCallback = new UIGetDataCallback<>(selectTenantTransferDataIGetDataCallback);
        getCallbackManager().add(uiSelectTenantCallback);
        // Sign-in uses only the session; each listener method below calls exactly one of the two
        // wrappers.
        LoginAccountService.getInstance().signin(mSession, new LoginAccountService.ILoginAccountCallback() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSuccess(UserAccount account) {
                if (MossProxy.iS(new Object[]{account}, this, changeQuickRedirect, false, 46512, new Class[]{UserAccount.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{account}, this, changeQuickRedirect, false, 46512, new Class[]{UserAccount.class}, Void.TYPE);
                    return;
                }
                // A successful sign-in delivers the account to the UserAccount callback only.
                uiGetDataCallback.onSuccess(account);
            }

            @Override
            public void onActiveUser(UserModel userModel) {
                if (MossProxy.iS(new Object[]{userModel}, this, changeQuickRedirect, false, 46513, new Class[]{UserModel.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{userModel}, this, changeQuickRedirect, false, 46513, new Class[]{UserModel.class}, Void.TYPE);
                    return;
                }
                // Logs the user id of the model that still needs activation.
                LogUpload.e(TAG, "ActiveUser Failed", userModel.getUserId());
                // Reported as an error with code -3 and the localized active-failed message, the
                // same code and text as onAllUserFrozen, so the caller cannot tell these two cases
                // apart by the error.
                uiGetDataCallback.onError(new com.ss.lark.signinsdk.base.callback.ErrorResult(-3, UIUtils.getString(context, R.string.Lark_Login_ActiveFailedMessage)));
            }

            @Override
            public void onAllUserFrozen(RegisterUsers registerUsers) {
                if (MossProxy.iS(new Object[]{registerUsers}, this, changeQuickRedirect, false, 46514, new Class[]{RegisterUsers.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{registerUsers}, this, changeQuickRedirect, false, 46514, new Class[]{RegisterUsers.class}, Void.TYPE);
                    return;
                }
                LogUpload.e(TAG, "all user is frozen", null);
                // All-frozen users end in the same -3 error as onActiveUser; registerUsers is not
                // used.
                uiGetDataCallback.onError(new com.ss.lark.signinsdk.base.callback.ErrorResult(-3, UIUtils.getString(context, R.string.Lark_Login_ActiveFailedMessage)));
            }

            @Override
            public void onSelectUser(SelectTenantTransferData model) {
                // Tenant selection goes only to the second callback; the UserAccount callback gets
                // nothing on this path.
                if (MossProxy.iS(new Object[]{model}, this, changeQuickRedirect, false, 46515, new Class[]{SelectTenantTransferData.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{model}, this, changeQuickRedirect, false, 46515, new Class[]{SelectTenantTransferData.class}, Void.TYPE);
                    return;
                }
                // Passes the transfer data itself. A null model
                // delivers null.
                uiSelectTenantCallback.onSuccess(model);
            }

            @Override
            public void onError(com.ss.lark.signinsdk.base.callback.ErrorResult error) {
                if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 46516, new Class[]{com.ss.lark.signinsdk.base.callback.ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 46516, new Class[]{com.ss.lark.signinsdk.base.callback.ErrorResult.class}, Void.TYPE);
                    return;
                }
                // The error is delivered to the caller before it is logged.
                uiGetDataCallback.onError(error);
                LogUpload.e(TAG, "Signin Failed: " + error.toString(), null);
            }
        });
    }


    @Override
    public void loginForSelectTenant(IGetDataCallback<UserAccount> callback) {
        if (MossProxy.iS(new Object[]{callback}, this, changeQuickRedirect, false, 46507, new Class[]{IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{callback}, this, changeQuickRedirect, false, 46507, new Class[]{IGetDataCallback.class}, Void.TYPE);
            return;
        }
        // The wrapped callback is itself given to login, so LoginAccountService delivers its
        // result through the registered wrapper.
        UIGetDataCallback<UserAccount> uiCallback = new UIGetDataCallback<>(callback);
        getCallbackManager().add(uiCallback);
        LoginAccountService.getInstance().login(mSession, mUserId, uiCallback);
    }

    @Override
    public String getContactPoint() {
        // Contact point as given to the constructor, possibly null.
        return mContactPoint;
    }

    @Override
    public String getSession() {
        // Session as given to the constructor; the same value is sent by setName, signIn and
        // loginForSelectTenant.
        return mSession;
    }
}
