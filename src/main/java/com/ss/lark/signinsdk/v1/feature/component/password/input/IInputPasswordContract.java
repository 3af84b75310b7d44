/*
 * Declares the password step as four interfaces: a view, its delegate, a model and the model's own
 * delegate. The view supplies the password and routes to the next page, which is forget password,
 * verify code, set personal identity or select tenant. The model logs in with the password and
 * answers through one of three callbacks. It reports a tenant choice, or all users frozen, through
 * the Delegate given to setDelegate.
 */
package com.ss.lark.signinsdk.v1.feature.component.password.input;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import com.ss.lark.signinsdk.account.model.RegisterUsers;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.v1.feature.component.tenant.SelectTenantTransferData;
import com.ss.lark.signinsdk.v1.http.account.UserModel;

/**
 * The view, model and delegate contracts of this step; each side is implemented beside it.
 */
public class IInputPasswordContract {

    public interface IView extends com.ss.lark.signinsdk.base.mvp.IView<IView.Delegate> {

        View getContentView(Context context);

        View getBottomZoneView(Context context);

        String getPassword();

        Context getContext();

        void showToast(int resId);

        void showSuccess(UserAccount account);

        void showFailed(String message);

        void changeStatus(int status);

        void go2ForgetPassword(String contactPoint, String regionCode, boolean isPhoneNumber, String identityInfo);

        void go2VerifyCode(Bundle bundle);

        void enableForgetPswBtn();

        void go2SetPersonalIdentity(String userInfo, String token, String tenantInfo);

        void go2SelectTenant(String selectionInfo, String selectTenantToken, SelectTenantTransferData data);

        void requestFocus();

        interface Delegate extends com.ss.lark.signinsdk.base.mvp.IView.IViewDelegate {

            void onForgetPasswordClick(Context context);
        }
    }

    public interface IModel extends com.ss.lark.signinsdk.base.mvp.IModel {

        /**
         * The model's own Delegate, separate from the view's, carries the select-tenants and
         * all-users-frozen events.
         */
        void setDelegate(Delegate delegate);

        String getContactPoint();

        boolean isPhoneNumber();

        String getRegionCode();

        String getSession();

        /**
         * Takes three callbacks, one for each answer type: a UserAccount, a Bundle for a second
         * check, or a UserModel for a user to activate.
         */
        void login(Context context, String password, IGetDataCallback<UserAccount> callback, IGetDataCallback<Bundle> secondCheckCallback, IGetDataCallback<UserModel> activeUserCallback);

        void getVerifyCodeForForgetPwd(Context context, IGetDataCallback<Bundle> callback);

        interface Delegate {

            void onSelectTenants(SelectTenantTransferData selectTenantTransferData);

            void onAllUserFrozen(RegisterUsers registerUsers);
        }
    }
}
