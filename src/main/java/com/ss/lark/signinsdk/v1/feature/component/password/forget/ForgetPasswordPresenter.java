/*
 * Drives a forgot-password screen as a presenter between a model and a view from
 * IForgetPasswordContract, reached through BaseLoginPresenter's getModel and getView. create
 * initialises the model and fills the view with a default country. The view delegate sends each
 * typed region code to the model for lookup. onForward sends the view's contact point to the
 * model's login call. When the response names the verify step, it packs the session, contact type,
 * contact point and region code into a Bundle for the view's next step. Every presenter method
 * except the constructor runs its body only when MossProxy.iS returns false for its id; otherwise
 * it returns MossProxy.aD's result.
 */
package com.ss.lark.signinsdk.v1.feature.component.password.forget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.base.callback.ErrorResult;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.base.mvp.IView;
import com.ss.lark.signinsdk.statistics.LoginHitPointHelper;
import com.ss.lark.signinsdk.util.UIUtils;
import com.ss.lark.signinsdk.v1.feature.component.BaseLoginPresenter;
import com.ss.lark.signinsdk.v1.feature.country.CountryBean;
import com.ss.lark.signinsdk.v1.http.verify.code.forget.ForgetPasswordResponse;

public class ForgetPasswordPresenter extends BaseLoginPresenter {
    /**
     * Passed to every MossProxy check in this class. Each anonymous class below declares its own
     * field of the same name.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Shared by every model call (init, country lookups, login) and used to load the internet
     * error string.
     */
    private Context mContext;

    /**
     * Returns the delegate built by createViewDelegate_2, under the narrower IView.IViewDelegate
     * return type, unless the guard above answers first.
     */
    public IView.IViewDelegate createViewDelegate() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46282, new Class[0], IView.IViewDelegate.class)) {
            return (IView.IViewDelegate) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46282, new Class[0], IView.IViewDelegate.class);
        }
        return createViewDelegate_2();
    }

    public ForgetPasswordPresenter(Context context, IForgetPasswordContract.IModel iModel, IForgetPasswordContract.IView iView) {
        // The third argument to the base presenter is always null here.
        super(iModel, iView, null);
        this.mContext = context;
    }

    public void create() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46277, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46277, new Class[0], Void.TYPE);
            return;
        }
        // The base setup runs first, so getModel is read only after it. The model is then
        // initialised before the default-country request is made with the same Context.
        super.create();
        IForgetPasswordContract.IModel iModel = (IForgetPasswordContract.IModel) getModel();
        iModel.init(this.mContext);
        iModel.getDefaultCountryInfo(this.mContext, new IGetDataCallback<CountryBean>() {
            public static IMoss changeQuickRedirect;

            public void onSuccess(CountryBean countryBean) {
                if (MossProxy.iS(new Object[]{countryBean}, this, changeQuickRedirect, false, 46289, new Class[]{CountryBean.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{countryBean}, this, changeQuickRedirect, false, 46289, new Class[]{CountryBean.class}, Void.TYPE);
                    return;
                }
                IForgetPasswordContract.IView iView = (IForgetPasswordContract.IView) ForgetPasswordPresenter.this.getView();
                if (iView != null) {
                    iView.updateCountryInfo(countryBean);
                }
            }

            // A failed default-country lookup is ignored, so the view keeps whatever country it
            // already shows.
            public void onError(ErrorResult errorResult) {
            }
        });
    }

    /**
     * Unlike the callbacks, this does not check getView for null. It is reached from onSuccess
     * only after the view was found non-null there.
     */
    public int getMode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46278, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46278, new Class[0], Integer.TYPE)).intValue();
        }
        return ((IForgetPasswordContract.IView) getView()).getMode();
    }

    public String getContactPoint() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46279, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46279, new Class[0], String.class);
        }
        return ((IForgetPasswordContract.IView) getView()).getContactPoint();
    }

    /**
     * Builds the delegate the view calls back into. Region-code searches update the view on
     * success and are silently dropped on error or when the model is null.
     */
    public IForgetPasswordContract.IView.Delegate createViewDelegate_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46280, new Class[0], IForgetPasswordContract.IView.Delegate.class)) {
            return (IForgetPasswordContract.IView.Delegate) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46280, new Class[0], IForgetPasswordContract.IView.Delegate.class);
        }
        return new IForgetPasswordContract.IView.Delegate() {
            public static IMoss changeQuickRedirect;

            public void onRegionCodeInput(String regionCode) {
                if (MossProxy.iS(new Object[]{regionCode}, this, changeQuickRedirect, false, 46291, new Class[]{String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{regionCode}, this, changeQuickRedirect, false, 46291, new Class[]{String.class}, Void.TYPE);
                    return;
                }
                IForgetPasswordContract.IModel model = (IForgetPasswordContract.IModel) ForgetPasswordPresenter.this.getModel();
                if (model != null) {
                    // Each call starts its own search with no cancelling of earlier ones, so the
                    // view shows whichever result arrives last.
                    model.searchRegionByCode(ForgetPasswordPresenter.this.mContext, regionCode, new IGetDataCallback<CountryBean>() {
                        public static IMoss changeQuickRedirect;

                        public void onSuccess(CountryBean countryBean) {
                            if (MossProxy.iS(new Object[]{countryBean}, this, changeQuickRedirect, false, 46292, new Class[]{CountryBean.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{countryBean}, this, changeQuickRedirect, false, 46292, new Class[]{CountryBean.class}, Void.TYPE);
                                return;
                            }
                            IForgetPasswordContract.IView view = (IForgetPasswordContract.IView) ForgetPasswordPresenter.this.getView();
                            if (view != null) {
                                view.updateCountryInfo(countryBean);
                            }
                        }

                        public void onError(ErrorResult errorResult) {
                        }
                    });
                }
            }
        };
    }

    /**
     * Does nothing unless both model and view exist. The contact point is read from the view at
     * call time and passed to the model's login request.
     */
    public void onForward() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46281, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46281, new Class[0], Void.TYPE);
            return;
        }
        final IForgetPasswordContract.IModel model = (IForgetPasswordContract.IModel) getModel();
        final IForgetPasswordContract.IView iView = (IForgetPasswordContract.IView) getView();
        if (model != null && iView != null) {
            model.login(this.mContext, iView.getContactPoint(), new IGetDataCallback<ForgetPasswordResponse>() {
                public static IMoss changeQuickRedirect;

                public void onSuccess(ForgetPasswordResponse forgetPasswordResponse) {
                    if (MossProxy.iS(new Object[]{forgetPasswordResponse}, this, changeQuickRedirect, false, 46294, new Class[]{ForgetPasswordResponse.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{forgetPasswordResponse}, this, changeQuickRedirect, false, 46294, new Class[]{ForgetPasswordResponse.class}, Void.TYPE);
                        return;
                    }
                    IForgetPasswordContract.IView view = (IForgetPasswordContract.IView) ForgetPasswordPresenter.this.getView();
                    if (view != null) {
                        // Only the "verify_forget_pwd_code" step moves on. An empty, null or other
                        // next step records this page as the last error page, resets the view to
                        // normal and returns, so the view is not forwarded.
                        if (TextUtils.isEmpty(forgetPasswordResponse.getNextStep()) || !forgetPasswordResponse.getNextStep().equals("verify_forget_pwd_code")) {
                            view.changeStatusToNormal();
                            LoginHitPointHelper.updateLastErrorPage(ForgetPasswordPresenter.this.getTeaPageKey());
                            return;
                        }
                        // The session is read from the model only after a successful response, so
                        // it reflects whatever state the login call left there.
                        Bundle bundle = new Bundle();
                        bundle.putString("suite_session_key", model.getSession());
                        // A mode of 0 is sent as a phone number; any other value, for example 1,
                        // sends key_is_phone_number as false.
                        boolean isPhoneNumber = true;
                        if (ForgetPasswordPresenter.this.getMode() != 0) {
                            isPhoneNumber = false;
                        }
                        bundle.putBoolean("key_is_phone_number", isPhoneNumber);
                        bundle.putString("key_contact_point", ForgetPasswordPresenter.this.getContactPoint());
                        // The region code is read through getView again rather than through the
                        // already checked view, so it assumes the view is still attached.
                        bundle.putString("key_country_code", ((IForgetPasswordContract.IView) ForgetPasswordPresenter.this.getView()).getRegionCode());
                        // The view is forwarded first and then reset to normal, so the next step
                        // starts from the filled Bundle.
                        view.forwardNextStep(bundle);
                        view.changeStatusToNormal();
                    }
                }

                public void onError(ErrorResult errorResult) {
                    if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 46295, new Class[]{ErrorResult.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 46295, new Class[]{ErrorResult.class}, Void.TYPE);
                        return;
                    }
                    IForgetPasswordContract.IView view = (IForgetPasswordContract.IView) ForgetPasswordPresenter.this.getView();
                    if (view != null) {
                        // A negative error code, for example -1, shows the localised internet
                        // error string. A code of zero or above shows the server's own message.
                        if (errorResult.getErrorCode() < 0) {
                            view.showLoginFailedToast(UIUtils.getString(ForgetPasswordPresenter.this.mContext, R.string.Lark_Login_ErrorMessageOfInternet));
                        } else {
                            view.showLoginFailedToast(errorResult.getErrorMessage());
                        }
                        // As in the non-forwarding success branch, the view is reset to normal and
                        // this page is recorded as the last error page.
                        view.changeStatusToNormal();
                        LoginHitPointHelper.updateLastErrorPage(ForgetPasswordPresenter.this.getTeaPageKey());
                    }
                }
            });
        }
    }
}
