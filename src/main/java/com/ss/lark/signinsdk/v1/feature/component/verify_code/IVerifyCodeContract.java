/*
 * Defines the MVP contract for the verification-code step of sign-in. The view reports user events
 * (asking for a new code, finishing input) through its Delegate, and exposes navigation and
 * feedback methods. The model runs the code requests and login through asynchronous callbacks, and
 * reports tenant outcomes through its own Delegate. Type turns an integer flow kind into an enum
 * constant and back.
 */
package com.ss.lark.signinsdk.v1.feature.component.verify_code;

import android.content.Context;
import android.view.View;

import com.ss.lark.signinsdk.account.model.RegisterUsers;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.v1.feature.component.tenant.SelectTenantTransferData;
import com.ss.lark.signinsdk.v1.http.account.UserModel;
import com.ss.lark.signinsdk.v1.http.verify.code.normal.CheckVerifyCodeResult;
import com.ss.lark.signinsdk.v1.http.verify.code.normal.GetVerifyCodeResult;

public class IVerifyCodeContract {


    // View
    public interface IView extends com.ss.lark.signinsdk.base.mvp.IView<IView.Delegate> {

        /**
         * Implemented by the presenter side so that it receives the view's user actions.
         */
        interface Delegate extends com.ss.lark.signinsdk.base.mvp.IView.IViewDelegate {

            /**
             * 重新获取验证码回调
             */
            void onRegainVerifyCode(Context context);

            /**
             * 输入完成后回调
             *
             * @param inputVerifyCode
             */
            void onInputFinish(Context context, String inputVerifyCode);
        }

        Context getContext();

        void forward();

        View getContentView(Context context);

        View getBottomZoneView(Context context);

        void login(UserAccount userAccount);

        void showError(String errorMsg);

        void startCountdown();

        void showSuccess(CheckVerifyCodeResult data, String sessionId, String regionCode);

        void showFailed(String errorMsg);

        void requestFocus();

        void go2SelectTenant(String session, String regionCode, SelectTenantTransferData selectTenantTransferData);

        void go2SetPersonalIdentity(String session, String regionCode, String registerToken);

    }

    // Model
    public interface IModel extends com.ss.lark.signinsdk.base.mvp.IModel {

        /**
         * Set with setDelegate so the model can report login outcomes that are neither plain
         * success nor plain failure: some tenants unavailable, or every tenant unavailable.
         */
        interface Delegate {

            /**
             * 部分租户不可用
             *
             * @param selectTenantTransferData 租户选择数据
             */
            void onSelectTenant(SelectTenantTransferData selectTenantTransferData);

            /**
             * 全部租户不可用
             *
             * @param registerUsers 不可用租户
             */
            void onAllUserFrozen(RegisterUsers registerUsers);

        }

        void setDelegate(Delegate model);

        void getVerifyCode(Context context, IGetDataCallback<GetVerifyCodeResult> getDataCallback);

        void checkVerifyCode(Context context, String verifyCode, IGetDataCallback<CheckVerifyCodeResult> checkVerifyCodeResultIGetDataCallback);

        /**
         * Reports through two callbacks, one for the logged-in UserAccount and one for a
         * UserModel, so callers must supply both.
         */
        void login(IGetDataCallback<UserAccount> loginCallback, IGetDataCallback<UserModel> userModelIGetDataCallback);

        String getContactPoint();

        String getSession();

    }

    public enum Type {
        UNKNOWN(0),

        NORMAL(1),

        RESET_PASSWORD(2);

        /**
         * Overloads the compiler-generated valueOf(String) with an int version that gives the same
         * result as forNumber.
         */
        public static Type valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Only 1 and 2 map to named kinds; every other value, including 0 and negatives, falls to
         * UNKNOWN. For example, forNumber(5) returns UNKNOWN.
         */
        public static Type forNumber(int value) {
            switch (value) {
                case 1:
                    return NORMAL;
                case 2:
                    return RESET_PASSWORD;
                default:
                    return UNKNOWN;
            }
        }

        /**
         * Always overwritten by the constructor, so getNumber returns 0, 1 or 2. Passing that
         * number back to forNumber returns the same constant for all three.
         */
        private int value = 0;

        private Type(int value) {
            this.value = value;
        }

        public int getNumber() {
            return value;
        }
    }
}
