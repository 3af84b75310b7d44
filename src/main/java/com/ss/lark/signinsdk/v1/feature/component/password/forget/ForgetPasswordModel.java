/*
 * Model for the forgot-password step that holds the session it was built with. login() sends that
 * session and the contact point to VerifyCodeService's forgot-password verify-code request. Before
 * the request starts, it wraps the caller's callback in a UIGetDataCallback and adds it to the
 * callback manager inherited from BaseModel. Country lookups go to the CountryService singleton.
 * getDefaultCountryInfo also caches the default CountryBean in a field before passing it on.
 */
package com.ss.lark.signinsdk.v1.feature.component.password.forget;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.base.callback.ErrorResult;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.base.callback.UIGetDataCallback;
import com.ss.lark.signinsdk.base.mvp.BaseModel;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v1.feature.country.Country;
import com.ss.lark.signinsdk.v1.feature.country.CountryBean;
import com.ss.lark.signinsdk.v1.feature.country.CountryService;
import com.ss.lark.signinsdk.v1.http.verify.code.VerifyCodeService;
import com.ss.lark.signinsdk.v1.http.verify.code.forget.ForgetPasswordResponse;

public class ForgetPasswordModel extends BaseModel implements IForgetPasswordContract.IModel {
    public static final String TAG = "ForgetPasswordModel";
    public static IMoss changeQuickRedirect;
    /**
     * Written only when getDefaultCountryInfo succeeds; this class only passes it on to that
     * call's callback.
     */
    private CountryBean mDefaultCountryBean;
    /**
     * Fixed at construction; getSession and login both read it.
     */
    private String mSession;

    public ForgetPasswordModel(String session) {
        this.mSession = session;
    }

    @Override
    public String getSession() {
        return this.mSession;
    }

    @Override
    public void init(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 46270, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 46270, new Class[]{Context.class}, Void.TYPE);
        } else {
            CountryService.getInstance().init(context);
        }
    }

    @Override
    public void login(Context context, String contactPoint, IGetDataCallback<ForgetPasswordResponse> iGetDataCallback) {
        if (MossProxy.iS(new Object[]{context, contactPoint, iGetDataCallback}, this, changeQuickRedirect, false, 46271, new Class[]{Context.class, String.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, contactPoint, iGetDataCallback}, this, changeQuickRedirect, false, 46271, new Class[]{Context.class, String.class, IGetDataCallback.class}, Void.TYPE);
            return;
        }
        // The caller's callback is not handed to the service directly; the wrapper is what gets
        // registered and invoked.
        UIGetDataCallback uIGetDataCallback = new UIGetDataCallback(iGetDataCallback);
        getCallbackManager().add(uIGetDataCallback);
        // Despite the method's name, this asks for a forgot-password verify code rather than
        // signing in.
        VerifyCodeService.getInstance().getVerifyCodeForForgetPwd(context, contactPoint, this.mSession, uIGetDataCallback);
    }

    @Override
    public void getDefaultCountryInfo(Context context, final IGetDataCallback<CountryBean> iGetDataCallback) {
        if (MossProxy.iS(new Object[]{context, iGetDataCallback}, this, changeQuickRedirect, false, 46272, new Class[]{Context.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, iGetDataCallback}, this, changeQuickRedirect, false, 46272, new Class[]{Context.class, IGetDataCallback.class}, Void.TYPE);
        } else {
            // The anonymous callback is raw, so results arrive through onSuccess(Object), which
            // casts and forwards to onSuccess(Country).
            CountryService.getInstance().getCountryInfo(context, false, new IGetDataCallback() {
                public static IMoss changeQuickRedirect;

                public void onSuccess(Country country) {
                    if (MossProxy.iS(new Object[]{country}, this, changeQuickRedirect, false, 46274, new Class[]{Country.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{country}, this, changeQuickRedirect, false, 46274, new Class[]{Country.class}, Void.TYPE);
                        return;
                    }
                    // A null country returns early, and the caller's callback gets neither success
                    // nor error.
                    if (country == null) {
                        return;
                    }
                    String defaultCountry = country.getDefaultCountry();
                    // The default country's key selects an entry from the country's data; it is
                    // cast and cached before the caller is told.
                    ForgetPasswordModel.this.mDefaultCountryBean = (CountryBean) country.getData().get(defaultCountry);
                    IGetDataCallback iGetDataCallback2 = iGetDataCallback;
                    // The caller may pass a null callback; the result is then only cached.
                    if (iGetDataCallback2 != null) {
                        iGetDataCallback2.onSuccess(ForgetPasswordModel.this.mDefaultCountryBean);
                    }
                }

                @Override
                public void onError(ErrorResult errorResult) {
                    if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 46275, new Class[]{ErrorResult.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 46275, new Class[]{ErrorResult.class}, Void.TYPE);
                    } else {
                        // Errors are logged and then passed on to iGetDataCallback.
                        LogUpload.e(ForgetPasswordModel.TAG, errorResult.toString(), null);
                        if (iGetDataCallback != null) {
                            iGetDataCallback.onError(errorResult);
                        }
                    }
                }

                @Override
                public void onSuccess(Object object) {
                    if (MossProxy.iS(new Object[]{object}, this, changeQuickRedirect, false, 46276, new Class[]{Object.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{object}, this, changeQuickRedirect, false, 46276, new Class[]{Object.class}, Void.TYPE);
                    } else {
                        // A result that is not a Country fails this cast with a
                        // ClassCastException.
                        onSuccess((Country) object);
                    }
                }
            });
        }
    }

    @Override
    public void searchRegionByCode(Context context, String regionCode, IGetDataCallback<CountryBean> iGetDataCallback) {
        if (MossProxy.iS(new Object[]{context, regionCode, iGetDataCallback}, this, changeQuickRedirect, false, 46273, new Class[]{Context.class, String.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, regionCode, iGetDataCallback}, this, changeQuickRedirect, false, 46273, new Class[]{Context.class, String.class, IGetDataCallback.class}, Void.TYPE);
        } else {
            // Passed straight through: unlike login, the callback is neither wrapped nor
            // registered, and nothing is cached.
            CountryService.getInstance().searchCountryByCode(context, false, regionCode, iGetDataCallback);
        }
    }
}
