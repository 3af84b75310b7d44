/*
 * Loads the default country and register settings for the register screen, then lets the user pick
 * a phone or email mode and submit the entered value. It sits between the view and the model, and
 * a nested Delegate takes the view's events. The submitted value goes to the model's registerType
 * request, and a successful reply is passed to Router to open the next step. A loading indicator
 * is shown for the request and hidden in both callbacks. The mode stored in the model is 0 for
 * phone and 1 for email.
 */
package com.ss.lark.signinsdk.v2.featurec.register_input.mvp;

import android.content.Context;
import android.text.TextUtils;

import com.ss.lark.signinsdk.SigninConfigManager;
import com.ss.lark.signinsdk.base.callback.ErrorResult;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.base.callback.UIGetDataCallback;
import com.ss.lark.signinsdk.base.log.Log;
import com.ss.lark.signinsdk.base.mvp.BasePresenter;
import com.ss.lark.signinsdk.statistics.LoginHitPointHelper;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v1.feature.country.CountryBean;
import com.ss.lark.signinsdk.v2.featurec.network.responese.RegisterTypeData;
import com.ss.lark.signinsdk.v2.http.base.V2ResponseModel;
import com.ss.lark.signinsdk.v2.http.common.UnknownCodeHandler;
import com.ss.lark.signinsdk.v2.router.Router;

public class RegisterInputPresenter extends BasePresenter<IRegisterInputContract.IModel, IRegisterInputContract.IView, IRegisterInputContract.IView.Delegate> {

    private static final String TAG = "RegisterInputPresenter";
    /**
     * Key set to true in the step info map that goes to the router after a successful
     * register-type reply.
     */
    private static final String TAG_IS_REGISTER = "isRegister";

    /**
     * Used both for the default-country lookup and for starting the next step through Router.
     */
    private Context mContext;

    public RegisterInputPresenter(Context context, IRegisterInputContract.IModel model, IRegisterInputContract.IView view) {
        super(model, view);
        mContext = context;
    }


    @Override
    public IRegisterInputContract.IView.Delegate createViewDelegate() {
        return new Delegate();
    }

    @Override
    public void create() {
        super.create();
        // Runs after the base setup so that the model and view are ready before the country lookup
        // starts.
        initPhoneInputCountryCode();
        // This log runs as soon as the lookup is issued, not from its callback, so it records
        // whatever country code the model holds at that moment.
        LogUpload.i(TAG, "initCode" + getModel().getCountryCode(), "");
    }

    public class Delegate implements IRegisterInputContract.IView.Delegate {

        @Override
        public void onRegionCodeInput(String code) {

        }

        @Override
        public boolean inputEmail(String email) {
            // Null or empty input fails before the regex is tried. String.matches must match the
            // whole string against the configured pattern.
            if (TextUtils.isEmpty(email)
                    || !email.matches(SigninConfigManager.getInstance().getConfigInfo().emailRegex)) {
                return false;
            }
            return true;
        }

        @Override
        public void changeModel() {
            changeRegisterModel();
        }

        @Override
        public int getModeByDelegate() {
            return getModel().getMode();
        }

        @Override
        public void btnConfirm(String input) {
            // The raw text from the active input is sent to the model as the token, whether it is
            // a phone number or an email.
            registerType(input);
        }
    }

    private void registerType(final String token) {
        getView().showLoadingView();
        LogUpload.i(TAG, "send registerType", "");
        getModel().registerType(token, new IGetDataCallback<V2ResponseModel<RegisterTypeData>>() {
            public void onSuccess(V2ResponseModel<RegisterTypeData> data) {
                LogUpload.i(TAG, "registerType suc", "");
                getView().hideLoadingView();
                // Navigation needs code 0 and non-null data. Any other reply in onSuccess only
                // hides the loading view.
                if (data.code == 0) {
                    RegisterTypeData registerTypeData = data.data;
                    if (registerTypeData != null) {
                        // The flag is added only when stepInfo exists. Otherwise Router gets null
                        // step info with no register marker.
                        if (registerTypeData.stepInfo != null) {
                            registerTypeData.stepInfo.put(TAG_IS_REGISTER, true);
                        }
                        LogUpload.i(TAG, "registerType Data " +
                                registerTypeData.nextStep + " " + (registerTypeData.stepInfo == null), "");
                        Router.start(mContext, registerTypeData.nextStep, registerTypeData.stepInfo, null);
                    }
                }
            }

            @Override
            public void onError(ErrorResult errorResult) {
                LogUpload.e(TAG, "registerType error Data " + errorResult, "");
                // Records "register" as the page of the last error before the shared handler deals
                // with the error.
                LoginHitPointHelper.updateLastErrorPageV3("register");
                getView().hideLoadingView();
                UnknownCodeHandler.INSTANCE.handleError(errorResult);
            }
        });
    }

    private void initPhoneInputCountryCode() {
        getModel().getDefaultCountryInfo(mContext, new UIGetDataCallback<CountryBean>() {
            @Override
            public void onSuccess(CountryBean countryBean) {
                LogUpload.i(TAG, "Register getDefaultCountryInfo " + (countryBean == null ? "" : countryBean.getCode()), "");
                // Applies the config first, then the country, then the saved contact and mode, all
                // from the model.
                getView().initRegisterViewByConfig(getModel().getConfigBean());
                getView().updateCountryInfo(countryBean);
                getView().initRegisterView(getModel().getContact(), getModel().getMode());
            }

            @Override
            public void onError(ErrorResult errorResult) {
                // On failure only a log is written, and none of the view setup in onSuccess runs.
                Log.e("login_input", "get country info failed:" + errorResult.toString(), null);
            }

        });
    }

    private void changeRegisterModel() {
        int mode = getModel().getMode();
        // Toggles the mode: 0 becomes 1 and 1 becomes 0, so each tap switches between phone and
        // email.
        getModel().setMode((mode + 1) % 2);
        getView().setRegisterView(getModel().getMode());
        // Sends the analytics event for the mode just entered, email for 1 and phone for 0.
        if (1 == getModel().getMode()) {
            LogUpload.i(TAG, "RegisterSwitchToEmail ", "");
            LoginHitPointHelper.sendRegisterSwitchToEmail();
        }
        if (getModel().getMode() == 0) {
            LogUpload.i(TAG, "RegisterSwitchToPhone ", "");
            LoginHitPointHelper.sendRegisterSwitchToPhone();
        }
    }


}
