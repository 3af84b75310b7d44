/*
 * Declares the login input step as three interfaces. The view holds the contact point and country
 * code and shows results. The delegate is how the view reports region-code input and asks for the
 * phone input to be set up. The model logs in and looks up countries. Model answers come back
 * through IGetDataCallback, and the view receives a LoginService.UILoginResponse to forward to the
 * next step.
 */
package com.ss.lark.signinsdk.v1.feature.component.login_input;

import android.content.Context;
import android.content.DialogInterface;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.entity.LoginUserInput;
import com.ss.lark.signinsdk.v1.feature.country.CountryBean;
import com.ss.lark.signinsdk.v1.http.login.LoginService;

/**
 * The view, model and delegate contracts of this step; each side is implemented beside it.
 */
public class ILoginInputContract {

    public interface IView extends com.ss.lark.signinsdk.base.mvp.IView<IView.Delegate> {

        void updateCountryInfo(CountryBean countryBean);

        void reset(boolean clearInput);

        LoginUserInput getUserInput();

        boolean onBackPressed();

        String getContactPoint();

        void forwardNextStep(LoginService.UILoginResponse response);

        void changeStatusToNormal(boolean enabled);

        void showLoginFailedToast(String msg);

        /**
         * Offers to create a team, with separate click listeners for confirm and cancel.
         */
        void showLoginCreateTeamDlg(String msg, DialogInterface.OnClickListener onConfirm, DialogInterface.OnClickListener onCancel);

        void updateWithLastInput(LoginUserInput loginUserInput);

        int getMode();

        String getSimplePhoneNum();

        String getRegionCode();

        interface Delegate extends com.ss.lark.signinsdk.base.mvp.IView.IViewDelegate {

            void onRegionCodeInput(String regionCode);

            void initPhoneInput();
        }
    }

    public interface IModel extends com.ss.lark.signinsdk.base.mvp.IModel {

        /**
         * Logs in with one string that holds either a phone number or an email address; the answer
         * or the error comes back through the callback.
         */
        void login(Context context, String phoneOrEmail, IGetDataCallback<LoginService.UILoginResponse> callback);

        void getDefaultCountryInfo(Context context, IGetDataCallback<CountryBean> callback);

        void searchRegionByCode(Context context, String code, IGetDataCallback<CountryBean> callback);

        void saveSelectedCountryCode(String countryCode);

    }
}
