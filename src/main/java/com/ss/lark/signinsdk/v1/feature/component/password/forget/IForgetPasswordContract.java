/*
 * Declares the forget-password step as three interfaces. The view supplies the contact point, mode
 * and region code, and forwards to the next step with a Bundle. The delegate reports region-code
 * input. The model sends the contact point, resolves countries and holds a session.
 */
package com.ss.lark.signinsdk.v1.feature.component.password.forget;

import android.content.Context;
import android.os.Bundle;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.v1.feature.country.CountryBean;
import com.ss.lark.signinsdk.v1.http.verify.code.forget.ForgetPasswordResponse;

/**
 * The view, model and delegate contracts of this step; each side is implemented beside it.
 */
public class IForgetPasswordContract {

    public interface IView extends com.ss.lark.signinsdk.base.mvp.IView<IView.Delegate> {

        String getContactPoint();

        void showLoginFailedToast(String msg);

        /**
         * Takes no argument, unlike the login input view's version, which takes an enabled flag.
         */
        void changeStatusToNormal();

        int getMode();

        String getRegionCode();

        void forwardNextStep(Bundle params);

        void updateCountryInfo(CountryBean country);

        interface Delegate extends com.ss.lark.signinsdk.base.mvp.IView.IViewDelegate {
            void onRegionCodeInput(String regionCode);
        }
    }

    public interface IModel extends com.ss.lark.signinsdk.base.mvp.IModel {

        String getSession();

        void init(Context context);

        /**
         * Sends the contact point and answers with a ForgetPasswordResponse or an error through
         * the callback.
         */
        void login(Context context, String contactPoint, IGetDataCallback<ForgetPasswordResponse> iGetDataCallback);

        void getDefaultCountryInfo(Context context, IGetDataCallback<CountryBean> iGetDataCallback);

        void searchRegionByCode(Context context, String regionCode, IGetDataCallback<CountryBean> iGetDataCallback);

    }
}
