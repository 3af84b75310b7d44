/*
 * Defines the contract for the set-or-reset password step. The view interface lets the presenter
 * read the typed password, report success or failure, and route to tenant selection or
 * personal-identity setup. The model interface submits the password and reports each sign-in
 * outcome through its own callback. The Type enum converts the int mode carried in a Bundle into a
 * password mode.
 */
package com.ss.lark.signinsdk.v1.feature.component.password.set;

import android.content.Context;
import android.support.annotation.StringRes;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.account.model.RegisterUsers;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.v1.feature.component.tenant.SelectTenantTransferData;
import com.ss.lark.signinsdk.v1.http.account.UserModel;

public class ISetPasswordContract {

    public interface IView extends com.ss.lark.signinsdk.base.mvp.IView<IView.Delegate> {

        Context getContext();

        void requestFocus();

        void showSuccess(UserAccount userAccount);

        void showFailed(String message);

        String getPassword();

        void go2SelectTenant(String session, String contactPoint, SelectTenantTransferData selectTenantTransferData);

        void go2SetPersonalIdentity(String session, String contactPoint, String userId);

        void showToast(@StringRes int resId);

        void changeStatus(int status);

        View getBottomZoneView(Context context);

        View getContentView(Context context);

        public interface Delegate extends com.ss.lark.signinsdk.base.mvp.IView.IViewDelegate {
        }
    }

    public interface IModel extends com.ss.lark.signinsdk.base.mvp.IModel {
        /**
         * Each of the four callbacks is one sign-in outcome: signed-in account, active user, all
         * users frozen, or tenant selection; in SetPasswordComponentModel, errors from both calls
         * arrive on signInCallback.
         */
        void setPassword(String password, IGetDataCallback<UserAccount> signInCallback, IGetDataCallback<UserModel> activeUserCallback, IGetDataCallback<RegisterUsers> frozenUsersCallback, IGetDataCallback<SelectTenantTransferData> selectTenantCallback);

        String getSession();
    }

    public enum Type {
        UNKNOWN(0),
        SET_PASSWORD(1),
        RESET_PASSWORD(2);
        
        public static IMoss changeQuickRedirect;
        /**
         * The int code passed to the constructor, read back by getNumber.
         */
        private int value = 0;

        private Type(int value) {
            this.value = value;
        }

        public static Type valueOf(int number) {
            // When MossProxy.iS reports a redirect for this method, MossProxy.aD runs in its place
            // and the normal body is skipped; methods with this opening check in these files
            // follow the same pattern.
            if (MossProxy.iS(new Object[]{new Integer(number)}, null, changeQuickRedirect, true, 46418, new Class[]{Integer.TYPE}, Type.class)) {
                return (Type) MossProxy.aD(new Object[]{new Integer(number)}, null, changeQuickRedirect, true, 46418, new Class[]{Integer.TYPE}, Type.class);
            }
            return forNumber(number);
        }

        /**
         * 0, 1 and 2 map to their constants, and any other number, such as -1 or 7, falls back to
         * UNKNOWN instead of throwing.
         */
        public static Type forNumber(int number) {
            switch (number) {
                case 0:
                    return UNKNOWN;
                case 1:
                    return SET_PASSWORD;
                case 2:
                    return RESET_PASSWORD;
                default:
                    return UNKNOWN;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }
}
