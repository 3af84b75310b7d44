/*
 * Serves the login-input screen with data: it starts sign-in with a phone number or email,
 * resolves the default country, looks up a region by code and stores the chosen country code. Each
 * public method first asks MossProxy.iS whether to hand the call to MossProxy.aD, and returns
 * early if so. Otherwise every request wraps the caller's callback in a UIGetDataCallback
 * registered with the BaseModel callback manager. The country work runs through
 * RxScheduledExecutor.justInIO. The country code stored by AccountDataHelper is shared state:
 * getDefaultCountryInfo reads it, and both getDefaultCountryInfo and saveSelectedCountryCode write
 * it.
 */
package com.ss.lark.signinsdk.v1.feature.component.login_input;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.account.AccountDataHelper;
import com.ss.lark.signinsdk.base.callback.AsyncTaskManager;
import com.ss.lark.signinsdk.base.callback.ErrorResult;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.base.callback.UIGetDataCallback;
import com.ss.lark.signinsdk.base.mvp.BaseModel;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.util.rxjava.RxScheduledExecutor;
import com.ss.lark.signinsdk.v1.feature.country.Country;
import com.ss.lark.signinsdk.v1.feature.country.CountryBean;
import com.ss.lark.signinsdk.v1.feature.country.CountryService;
import com.ss.lark.signinsdk.v1.http.login.LoginService;

public class LoginInputModel extends BaseModel implements ILoginInputContract.IModel {
    /**
     * Passed to every MossProxy.iS and MossProxy.aD check in this class; each anonymous class
     * declares its own field of the same name.
     */
    public static IMoss changeQuickRedirect;

    private static final String TAG = "LoginInputModel";
    /**
     * Written in the success path of getDefaultCountryInfo with the bean that is delivered to the
     * caller, which can be null.
     */
    private CountryBean mDefaultCountryBean;

    @Override
    public void login(final Context context, final String phoneOrEmail, final IGetDataCallback<LoginService.UILoginResponse> callback) {
        // When MossProxy.iS returns true, the same arguments go to MossProxy.aD and the body below
        // is skipped, so the caller's callback is not touched here.
        if (MossProxy.iS(new Object[]{context, phoneOrEmail, callback}, this, changeQuickRedirect, false, 46151, new Class[]{Context.class, String.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, phoneOrEmail, callback}, this, changeQuickRedirect, false, 46151, new Class[]{Context.class, String.class, IGetDataCallback.class}, Void.TYPE);
            return;
        }
        // The service receives the registered wrapper, not the raw callback, so the sign-in result
        // reaches the caller only through UIGetDataCallback.
        final UIGetDataCallback<LoginService.UILoginResponse> uiCallback = new UIGetDataCallback<>(callback);
        getCallbackManager().add(uiCallback);
        LoginService.getInstance().signIn(context, phoneOrEmail, uiCallback);
    }

    @Override
    public void getDefaultCountryInfo(final Context context, final IGetDataCallback<CountryBean> callback) {
        if (MossProxy.iS(new Object[]{context, callback}, this, changeQuickRedirect, false, 46152, new Class[]{Context.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, callback}, this, changeQuickRedirect, false, 46152, new Class[]{Context.class, IGetDataCallback.class}, Void.TYPE);
            return;
        }
        // The whole lookup, including wrapping and registering the callback, runs as a task on the
        // IO executor, so this method returns before any result exists.
        RxScheduledExecutor.justInIO(new Runnable() {
            public static IMoss changeQuickRedirect;

            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46157, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46157, new Class[0], Void.TYPE);
                    return;
                }
                final UIGetDataCallback<CountryBean> uiCallback = new UIGetDataCallback<>(callback);
                getCallbackManager().add(uiCallback);
                // 获取所有国家信息
                CountryService.getInstance().getCountryInfo(context, true, new IGetDataCallback<Country>() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public void onSuccess(Country data) {
                        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 46158, new Class[]{Country.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 46158, new Class[]{Country.class}, Void.TYPE);
                            return;
                        }
                        // A null result ends the callback without calling uiCallback, so the
                        // caller gets neither success nor error in that case.
                        if (data == null) {
                            return;
                        }
                        // 获取默认国家码数据，本地没有保存国家码时使用默认国家并保存
                        String countryCode = AccountDataHelper.getCountryCode();
                        // A stored code always wins over the service default. For example, with
                        // nothing stored, the default code is saved, and every later call reads
                        // that saved value instead.
                        if (TextUtils.isEmpty(countryCode)) {
                            countryCode = data.getDefaultCountry();
                            AccountDataHelper.setCountryCode(countryCode);
                        }
                        // The bean is looked up by code in the country data. If that data has no
                        // entry for the code, null is stored in the field and passed to onSuccess.
                        CountryBean countryBean = data.getData().get(countryCode);
                        mDefaultCountryBean = countryBean;

                        uiCallback.onSuccess(countryBean);
                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 46159, new Class[]{ErrorResult.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 46159, new Class[]{ErrorResult.class}, Void.TYPE);
                            return;
                        }
                        // Errors are logged and then passed on to the caller's callback.
                        LogUpload.e(TAG, "getCountryInfo error: " + errorResult.getErrorMessage(), null);
                        // The ErrorResult is passed on unchanged, and mDefaultCountryBean keeps
                        // whatever value it had before.
                        uiCallback.onError(errorResult);
                    }
                });
            }
        });
    }

    @Override
    public void searchRegionByCode(final Context context, final String code, final IGetDataCallback<CountryBean> callback) {
        if (MossProxy.iS(new Object[]{context, code, callback}, this, changeQuickRedirect, false, 46153, new Class[]{Context.class, String.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, code, callback}, this, changeQuickRedirect, false, 46153, new Class[]{Context.class, String.class, IGetDataCallback.class}, Void.TYPE);
            return;
        }
        // Runs on the IO executor like getDefaultCountryInfo, so the result arrives asynchronously
        // through the wrapper.
        RxScheduledExecutor.justInIO(new Runnable() {
            public static IMoss changeQuickRedirect;

            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46161, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46161, new Class[0], Void.TYPE);
                    return;
                }
                final UIGetDataCallback<CountryBean> uiCallback = new UIGetDataCallback<>(callback);
                getCallbackManager().add(uiCallback);
                // The wrapper goes straight to the service, so this model adds no handling of its
                // own to the search results or errors.
                CountryService.getInstance().searchCountryByCode(context, false, code, uiCallback);
            }
        });
    }

    @Override
    public void saveSelectedCountryCode(final String countryCode) {
        if (MossProxy.iS(new Object[]{countryCode}, this, changeQuickRedirect, false, 46154, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{countryCode}, this, changeQuickRedirect, false, 46154, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // The write happens later on the IO executor. A getDefaultCountryInfo call made right
        // after this returns may still read the previously stored code.
        RxScheduledExecutor.justInIO(new Runnable() {
            public static IMoss changeQuickRedirect;

            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46162, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46162, new Class[0], Void.TYPE);
                    return;
                }
                AccountDataHelper.setCountryCode(countryCode);
            }
        });
    }
}
