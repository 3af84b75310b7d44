/*
 * Declares the MVP contract of the registration input page, where a contact is entered as a phone
 * number or an e-mail. The view shows the country, loading, and the layout for a mode or a server
 * ConfigBean; its Delegate gets region codes, e-mail input, mode switches and the confirm press.
 * The model keeps the mode, config, contact and country code, fetches the default country and
 * sends the contact.
 */
package com.ss.lark.signinsdk.v2.featurec.register_input.mvp;

import android.content.Context;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.v1.feature.country.CountryBean;
import com.ss.lark.signinsdk.v2.featurec.network.responese.GetPassportConfigData;
import com.ss.lark.signinsdk.v2.featurec.network.responese.RegisterTypeData;
import com.ss.lark.signinsdk.v2.http.base.V2ResponseModel;

/**
 * The view, model and delegate contracts of this step; each side is implemented beside it.
 */
public class IRegisterInputContract {

    public interface IView extends com.ss.lark.signinsdk.base.mvp.IView<IView.Delegate> {

        void updateCountryInfo(CountryBean bean);

        void showLoadingView();

        void hideLoadingView();

        void initRegisterView(String phoneOrEmail, int mode);

        void initRegisterViewByConfig(GetPassportConfigData.ConfigBean bean);

        void setRegisterView(int mode);

        interface Delegate extends com.ss.lark.signinsdk.base.mvp.IView.IViewDelegate {

            void onRegionCodeInput(String code);

            /**
             * Unlike the other delegate calls it returns a boolean, so the view gets an answer for
             * the e-mail it passes.
             */
            boolean inputEmail(String email);

            void changeModel();

            int getModeByDelegate();

            void btnConfirm(String input);
        }
    }

    public interface IModel extends com.ss.lark.signinsdk.base.mvp.IModel {

        void setModelDelegate(Delegate delegate);

        void registerType(String mode, IGetDataCallback<V2ResponseModel<RegisterTypeData>> callback);

        void getDefaultCountryInfo(Context context, IGetDataCallback<CountryBean> callback);

        void setMode(int mode);

        int getMode();

        GetPassportConfigData.ConfigBean getConfigBean();

        String getContact();

        String getCountryCode();

        interface Delegate {
        }
    }
}
