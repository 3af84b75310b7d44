/*
 * Holds the state of a registration input screen: the contact, country code and mode read from the
 * launching Intent through Router, plus the config bean from SigninConfigManager. The constructor
 * fills the routed fields first and then lets the config override the mode. registerType forwards
 * a request to FeatureCService and passes the returned handle to addCancelable.
 * getDefaultCountryInfo loads country data on an IO thread, picks one CountryBean either by the
 * routed country code or by the configured default region code, and writes the chosen key back
 * into countryCode before reporting it.
 */
package com.ss.lark.signinsdk.v2.featurec.register_input.mvp;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.ss.lark.signinsdk.SigninConfigManager;
import com.ss.lark.signinsdk.base.callback.ErrorResult;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.base.callback.UIGetDataCallback;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.util.rxjava.RxScheduledExecutor;
import com.ss.lark.signinsdk.v1.feature.country.Country;
import com.ss.lark.signinsdk.v1.feature.country.CountryBean;
import com.ss.lark.signinsdk.v1.feature.country.CountryService;
import com.ss.lark.signinsdk.v2.featurec.network.FeatureCService;
import com.ss.lark.signinsdk.v2.featurec.network.responese.GetPassportConfigData;
import com.ss.lark.signinsdk.v2.featurec.network.responese.RegisterTypeData;
import com.ss.lark.signinsdk.v2.http.base.V2ResponseModel;
import com.ss.lark.signinsdk.v2.mvp.BaseModel2;
import com.ss.lark.signinsdk.v2.router.Router;
import com.ss.lark.signinsdk.v2.router.RouterFieldAnno;

public class RegisterInputModel extends BaseModel2 implements IRegisterInputContract.IModel {
    private static final String TAG = "RegisterInputModel";

    @RouterFieldAnno(name = "contact")
    public String contact;
    @RouterFieldAnno(name = "country_code")
    public String countryCode;
    @RouterFieldAnno(name = "mode")
    public int mode;

    /**
     * May be null; the code then allows region code changes, assumes no default region, and leaves
     * the routed mode alone.
     */
    GetPassportConfigData.ConfigBean bean;

    public RegisterInputModel(Intent intent) {
        // Must run before initModelByConfigBean so the routed mode exists before the config can
        // override it.
        Router.initParams(this, intent);
        bean = SigninConfigManager.getInstance().getConfigInfo();
        initModelByConfigBean();
    }

    /**
     * Forces the mode only when exactly one of mobile and email registration is enabled. For
     * example, mobile only with a routed mode of 1 sets mode 0 and clears contact. With both or
     * neither enabled, the routed values stand.
     */
    public void initModelByConfigBean() {
        if (bean == null) {
            LogUpload.i(TAG, "bean is empty", null);
            return;
        }
        // 只开启手机号注册时，切到手机号模式
        if (bean.enableMobileRegister && !bean.enableEmailRegister) {
            if (mode != 0) {
                setMode(0);
                // The routed contact was given for the other mode, so it is dropped when the mode
                // is switched.
                contact = "";
            }
        }
        // 只开启邮箱注册时，切到邮箱模式
        if (bean.enableEmailRegister && !bean.enableMobileRegister) {
            if (mode != 1) {
                setMode(1);
                contact = "";
            }
        }
    }

    @Override
    public void setModelDelegate(Delegate delegate) {

    }

    @Override
    public void create() {
        super.create();
    }

    @Override
    public void registerType(String mode, final IGetDataCallback<V2ResponseModel<RegisterTypeData>> callback) {
        LogUpload.i(TAG, "send Reuqest registerType", "");
        // The returned handle is passed to addCancelable from the base model.
        addCancelable(FeatureCService.getInstance().registerType(mode, callback));
    }

    /**
     * Compares each bean's getKey with countryCode and returns the first match in keySet order.
     * countryCode is only passed here when it is non-empty.
     */
    private CountryBean getCountryBeanByCountryCode(Country country, String countryCode) {
        if (country == null) {
            return null;
        }
        if (country.getData() != null) {
            for (String key : country.getData().keySet()) {
                CountryBean countryBean = country.getData().get(key);
                if (countryBean != null) {
                    String code = countryBean.getKey();
                    if (countryCode.equals(code)) {
                        return countryBean;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Matches on getCode rather than getKey. An empty or null regionCode returns null without
     * scanning.
     */
    private CountryBean getCountryBeanByRegionCode(Country country, String regionCode) {
        if (country == null || TextUtils.isEmpty(regionCode)) {
            return null;
        }
        if (country.getData() != null) {
            for (String key : country.getData().keySet()) {
                CountryBean countryBean = country.getData().get(key);
                if (countryBean != null) {
                    String code = countryBean.getCode();
                    if (regionCode.equals(code)) {
                        return countryBean;
                    }
                }
            }
        }
        return null;
    }

    // 获取默认的区号
    @Override
    public void getDefaultCountryInfo(final Context context, final IGetDataCallback<CountryBean> callback) {
        /* 切到IO线程异步加载国家区域码配置信息 */
        RxScheduledExecutor.justInIO(new Runnable() {
            @Override
            public void run() {
                // Both the success and error paths report through this wrapper, not through the
                // raw callback.
                final UIGetDataCallback<CountryBean> uiGetDataCallback = new UIGetDataCallback<>(callback);
                CountryService.getInstance().getCountryInfo(context, true, new IGetDataCallback<Country>() {
                    @Override
                    public void onSuccess(Country country) {
                        if (country == null) {
                            LogUpload.i(TAG, "country is empty", null);
                            // Returns without calling either callback.
                            return;
                        }

                        CountryBean countryBean;

                        // With a null bean, enableRegionCodeChange is true and hasRegionCodeInit
                        // is false, so a non-empty routed code is always used.
                        boolean enableRegionCodeChange = bean == null || bean.enableRegionCodeChange;
                        boolean hasRegionCodeInit = bean != null && !TextUtils.isEmpty(bean.defaultRegisterRegionCode);
                        /*
                         * enableRegionCodeChange 如果是true，表示可以更换区号
                         * 如果是false是不可以更换区号
                         */
                        LogUpload.i(TAG, "enableRegionCodeChange: " + (enableRegionCodeChange || !hasRegionCodeInit) + "; countryCode: " + TextUtils.isEmpty(countryCode), null);

                        // 如果可以更换区号
                        if ((!TextUtils.isEmpty(countryCode) && !hasRegionCodeInit)
                                || (!TextUtils.isEmpty(countryCode) && hasRegionCodeInit && enableRegionCodeChange)) {
                            // Reached when a routed code exists and either no default region is
                            // configured or changes are allowed. For example, a routed code with a
                            // default region and changes disabled goes to the else branch instead.
                            countryBean = getCountryBeanByCountryCode(country, countryCode);
                        } else {
                            // A null bean gives a null regionCode, so the lookup yields null.
                            String regionCode = bean == null ? null : bean.defaultRegisterRegionCode;
                            countryBean = getCountryBeanByRegionCode(country, regionCode);
                        }

                        // If the country is null or nothing matches, the callback is never
                        // invoked.
                        if (countryBean != null) {
                            // Writes the chosen key back so getCountryCode reflects the country
                            // that was reported.
                            countryCode = countryBean.getKey();
                            LogUpload.i(TAG, "return countryBean success, countryCode: " + countryCode, null);
                            uiGetDataCallback.onSuccess(countryBean);
                        } else {
                            LogUpload.i(TAG, "countryBean is empty: " + countryCode, null);
                        }
                    }

                    @Override
                    public void onError(ErrorResult error) {
                        Log.e(TAG, "getCountryInfo error: " + error.getErrorMessage(), null);
                        // The error is forwarded through the same wrapper as success.
                        uiGetDataCallback.onError(error);
                    }
                });
            }
        });
    }

    // 记录注册模式
    @Override
    public void setMode(int mode) {
        // Stores the value as given, without range checks. Only 0 and 1 are used in this file.
        this.mode = mode;
    }

    // getter
    @Override
    public int getMode() {
        return mode;
    }

    @Override
    public GetPassportConfigData.ConfigBean getConfigBean() {
        return bean;
    }

    @Override
    public String getContact() {
        return contact;
    }

    @Override
    public String getCountryCode() {
        return countryCode;
    }

}
