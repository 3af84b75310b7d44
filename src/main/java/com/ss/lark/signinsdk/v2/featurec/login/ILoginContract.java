/*
 * Declares the login page's contracts. The view supplies the typed contact point, country code and
 * login mode, and shows loading, toasts and two dialogs. It is also told the next step along with
 * its extra data. The model asks the server which login type fits a contact point, gives the
 * default country, and logs in by auth.
 */
package com.ss.lark.signinsdk.v2.featurec.login;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.entity.LoginUserInput;
import com.ss.lark.signinsdk.v1.feature.country.CountryBean;
import com.ss.lark.signinsdk.v2.featurec.network.responese.LoginTypeData;

/**
 * The view, model and delegate contracts of the login page.
 */
public class ILoginContract {

    public interface IView extends com.ss.lark.signinsdk.base.mvp.IView<IView.Delegate> {

        void showLoadingView();

        void hideLoadingView();

        void showBlankNotCNDialog(String content);

        void showCpNotAccountDialog(String content);

        void nextStep(String nextStep, JSONObject extraData);

        void showCommonToast(String text);

        int getLoginMode();

        String getCountryCode();

        String getContactPoint();

        void updateWithLastInput(LoginUserInput userInput);

        void updateCountryInfo(CountryBean countryInfo);

        interface Delegate extends com.ss.lark.signinsdk.base.mvp.IView.IViewDelegate {
            void loginType();
        }
    }

    public interface IModel extends com.ss.lark.signinsdk.base.mvp.IModel {

        void loginType(String contact, IGetDataCallback<LoginTypeData> callback);

        /**
         * The fuller form also sends the country code and login mode, the same values that the
         * view's getters give.
         */
        void loginType(String contact, String countryCode, int loginMode, IGetDataCallback<LoginTypeData> callback);

        /**
         * Gives the country that the page starts with, through the callback.
         */
        void getDefaultCountryInfo(Context context, IGetDataCallback<CountryBean> callback);

        void authLogin(IGetDataCallback<Boolean> callback);

        void setModelDelegate(Delegate modelDelegate);

        interface Delegate {
        }
    }
}
