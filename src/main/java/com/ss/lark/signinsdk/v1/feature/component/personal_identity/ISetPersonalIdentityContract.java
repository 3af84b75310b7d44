/*
 * Declares the naming step as three interfaces: a view, its delegate and a model. The view's
 * Delegate adds nothing to the base delegate. Results return through IGetDataCallback: a Boolean
 * when the name is set, and for signing in either a UserAccount or SelectTenantTransferData.
 */
package com.ss.lark.signinsdk.v1.feature.component.personal_identity;

import android.content.Context;
import android.support.annotation.StringRes;
import android.view.View;

import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.v1.feature.component.tenant.SelectTenantTransferData;

/**
 * The step that names a new personal user: the view takes the name, the model sets it and signs
 * the user in (or hands over to choosing a team).
 */
public class ISetPersonalIdentityContract {

    public interface IView extends com.ss.lark.signinsdk.base.mvp.IView<IView.Delegate> {

        View getContentView(Context context);

        View getBottomZoneView(Context context);

        String getName();

        Context getContext();

        void showToast(@StringRes int resId);

        void changeStatus(int loadStatus);

        /**
         * Passes the country code and phone number beside the transfer data that the select-tenant
         * step receives.
         */
        void go2SelectTenant(String countryCode, String phoneNum, SelectTenantTransferData transferData);

        void showSuccess(UserAccount userAccount);

        void showFailed(String message);

        void finish();

        interface Delegate extends com.ss.lark.signinsdk.base.mvp.IView.IViewDelegate {
        }
    }

    public interface IModel extends com.ss.lark.signinsdk.base.mvp.IModel {

        void setName(String name, IGetDataCallback<Boolean> callback);

        /**
         * Takes two callbacks, one per outcome type, so the caller learns whether sign-in finished
         * or a team must be chosen first.
         */
        void signIn(Context context, IGetDataCallback<UserAccount> userAccountCallback, IGetDataCallback<SelectTenantTransferData> selectTenantCallback);

        void loginForSelectTenant(IGetDataCallback<UserAccount> callback);

        String getContactPoint();

        String getSession();
    }
}
