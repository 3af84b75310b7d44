/*
 * Presenter for the login entry screen, reading the model and view it shares with BasePresenter
 * through getModel and getView. On create it loads the last saved login input on the IO executor
 * and shows it, requests the default country for the view, and starts an OAuth login whose result
 * is only logged. When the view's delegate calls loginType, nextStep shows loading and sends the
 * contact point, country code and login mode to the model. It then hides loading and either
 * forwards the returned next step or turns the error code into a dialog or the generic handler.
 */
package com.ss.lark.signinsdk.v2.featurec.login.mvp;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.account.AccountDataHelper;
import com.ss.lark.signinsdk.base.callback.ErrorResult;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.base.callback.UIGetDataCallback;
import com.ss.lark.signinsdk.base.mvp.BasePresenter;
import com.ss.lark.signinsdk.base.mvp.IView;
import com.ss.lark.signinsdk.entity.LoginUserInput;
import com.ss.lark.signinsdk.statistics.LoginHitPointHelper;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.util.rxjava.RxScheduledExecutor;
import com.ss.lark.signinsdk.v1.feature.country.CountryBean;
import com.ss.lark.signinsdk.v2.featurec.login.ILoginContract;
import com.ss.lark.signinsdk.v2.featurec.network.responese.LoginTypeData;
import com.ss.lark.signinsdk.v2.http.common.UnknownCodeHandler;

public class LoginPresenter extends BasePresenter {
    public static IMoss changeQuickRedirect;

    protected static final String TAG = "v2_LoginPresenter";

    /**
     * Used only to look up the default country info.
     */
    private final Context mContext;

    /**
     * Hands the base presenter the login-specific delegate, whose loginType runs nextStep.
     */
    @Override
    public IView.IViewDelegate createViewDelegate() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47787, new Class[0], IView.IViewDelegate.class)) {
            return (IView.IViewDelegate) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47787, new Class[0], IView.IViewDelegate.class);
        }
        return createLoginViewDelegate();
    }

    /**
     * 构造函数
     */
    public LoginPresenter(Context context, ILoginContract.IModel model, ILoginContract.IView view) {
        super(model, view);
        mContext = context;
    }

    @Override
    public void create() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47781, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47781, new Class[0], Void.TYPE);
            return;
        }
        // The base setup runs before the two loads below, and both loads are asynchronous, so
        // their callbacks may come back in either order.
        super.create();
        initCountryInfo();
        checkOauthLogin();
    }

    public ILoginContract.IView.Delegate createLoginViewDelegate() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47782, new Class[0], ILoginContract.IView.Delegate.class)) {
            return (ILoginContract.IView.Delegate) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47782, new Class[0], ILoginContract.IView.Delegate.class);
        }
        return new Delegate();
    }

    private void checkOauthLogin() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47783, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47783, new Class[0], Void.TYPE);
            return;
        }
        // Without a model no OAuth attempt is made. The result or error is logged and never
        // reaches the view.
        ILoginContract.IModel loginModel = (ILoginContract.IModel) getModel();
        if (loginModel != null) {
            loginModel.authLogin(new IGetDataCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    if (MossProxy.iS(new Object[]{result}, this, changeQuickRedirect, false, 47794, new Class[]{Boolean.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{result}, this, changeQuickRedirect, false, 47794, new Class[]{Boolean.class}, Void.TYPE);
                        return;
                    }
                    LogUpload.i(TAG, "oAuthLogin onSuccess=" + result, null);
                }

                @Override
                public void onError(ErrorResult error) {
                    if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 47795, new Class[]{ErrorResult.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 47795, new Class[]{ErrorResult.class}, Void.TYPE);
                        return;
                    }
                    LogUpload.e(TAG, "oAuthLogin fail!" + error.toString(), null);
                }
            });
        }
    }

    private void initCountryInfo() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47784, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47784, new Class[0], Void.TYPE);
            return;
        }
        // The first lambda runs on the IO executor. It reads the saved input and also starts the
        // default country request. The second lambda receives whatever the first one returned.
        RxScheduledExecutor.execInIO(() -> {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47789, new Class[0], LoginUserInput.class)) {
                return (LoginUserInput) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47789, new Class[0], LoginUserInput.class);
            }
            LoginUserInput loginUserInput = AccountDataHelper.getLoginUserInputV2();
            initPhoneInputWithDefault();
            return loginUserInput;
        }, loginUserInput -> {
            if (MossProxy.iS(new Object[]{loginUserInput}, this, changeQuickRedirect, false, 47788, new Class[]{LoginUserInput.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{loginUserInput}, this, changeQuickRedirect, false, 47788, new Class[]{LoginUserInput.class}, Void.TYPE);
                return;
            }
            // A null result means no saved input. The view is then left as it is and only a log
            // line is written.
            if(loginUserInput!=null){
                ((ILoginContract.IView) getView()).updateWithLastInput(loginUserInput);
            }else {
                LogUpload.e(TAG, "initPhoneInputWithDefault, countryBean is null", null);
            }
        });
    }

    private void initPhoneInputWithDefault() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47785, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47785, new Class[0], Void.TYPE);
            return;
        }
        // Without a model the default country is never requested and the view keeps its current
        // country.
        ILoginContract.IModel loginModel = (ILoginContract.IModel) getModel();
        if (null == loginModel) {
            return;
        }
        loginModel.getDefaultCountryInfo(mContext, new UIGetDataCallback<CountryBean>() {
            @Override
            public void onSuccess(CountryBean countryBean) {
                if (MossProxy.iS(new Object[]{countryBean}, this, changeQuickRedirect, false, 47797, new Class[]{CountryBean.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{countryBean}, this, changeQuickRedirect, false, 47797, new Class[]{CountryBean.class}, Void.TYPE);
                    return;
                }
                // A null country is logged and not applied. A missing view also skips the update,
                // so a country that arrives after the view is gone is ignored.
                if (countryBean == null) {
                    LogUpload.e(TAG, "initPhoneInputWithDefault, countryBean is null", null);
                    return;
                }
                ILoginContract.IView loginView = (ILoginContract.IView) getView();
                if (loginView != null) {
                    loginView.updateCountryInfo(countryBean);
                }
            }

            @Override
            public void onError(ErrorResult error) {
                if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 47798, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 47798, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                // Failures are logged under the login_input tag, not TAG, and leave the view
                // unchanged.
                LogUpload.e("login_input", "get country info failed:" + error.toString(), null);
            }
        });
    }

    private void nextStep() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47786, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47786, new Class[0], Void.TYPE);
            return;
        }
        ((ILoginContract.IView) getView()).showLoadingView();
        // Loading is shown before these lookups. If either lookup is null, no request is sent.
        ILoginContract.IModel loginModel = (ILoginContract.IModel) getModel();
        ILoginContract.IView loginView = (ILoginContract.IView) getView();
        if (loginModel != null && loginView != null) {
            // The contact point, country code and login mode are read from the view at the moment
            // of the call. The captured loginView is then reused in both callbacks.
            loginModel.loginType(loginView.getContactPoint(), loginView.getCountryCode(), loginView.getLoginMode(), new IGetDataCallback<LoginTypeData>() {
                @Override
                public void onSuccess(LoginTypeData loginTypeData) {
                    if (MossProxy.iS(new Object[]{loginTypeData}, this, changeQuickRedirect, false, 47800, new Class[]{LoginTypeData.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{loginTypeData}, this, changeQuickRedirect, false, 47800, new Class[]{LoginTypeData.class}, Void.TYPE);
                        return;
                    }
                    ((ILoginContract.IView) getView()).hideLoadingView();
                    // Loading is already hidden here, so null data ends the flow with only a log
                    // line and no navigation.
                    if (null != loginTypeData) {
                        LogUpload.i(TAG, "next step: " + loginTypeData.nextStep, null);
                        loginView.nextStep(loginTypeData.nextStep, loginTypeData.stepInfo);
                    } else {
                        LogUpload.i(TAG, "next step error", null);
                    }
                }

                @Override
                public void onError(ErrorResult error) {
                    if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 47801, new Class[]{ErrorResult.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 47801, new Class[]{ErrorResult.class}, Void.TYPE);
                        return;
                    }
                    ((ILoginContract.IView) getView()).hideLoadingView();
                    // The last error page is recorded before the null check, so it is updated even
                    // when no error object arrives.
                    LoginHitPointHelper.updateLastErrorPageV3("verify_code");
                    if (error == null) {
                        LogUpload.i(TAG, "nextStep error, return empty message", null);
                        return;
                    }
                    // Two specific codes open their own dialogs with the server message; for
                    // example, code 4208 calls showBlankNotCNDialog. Any other code goes to
                    // UnknownCodeHandler and is logged.
                    if (error.getErrorCode() == 4201) {
                        loginView.showCpNotAccountDialog(error.getErrorMessage());
                    } else if (error.getErrorCode() == 4208) {
                        loginView.showBlankNotCNDialog(error.getErrorMessage());
                    } else {
                        UnknownCodeHandler.INSTANCE.handleError(error);
                        LogUpload.i(TAG, error.getErrorMessage(), null);
                    }
                }
            });
        }
    }

    /**
     * An inner class, so loginType reaches the enclosing presenter's private nextStep. Instances
     * come from createLoginViewDelegate.
     */
    public class Delegate implements ILoginContract.IView.Delegate {
        @Override
        public void loginType() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47803, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47803, new Class[0], Void.TYPE);
                return;
            }
            nextStep();
        }
    }
}
