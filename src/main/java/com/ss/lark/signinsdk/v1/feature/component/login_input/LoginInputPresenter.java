/*
 * Runs the login input screen: it reads the contact point from the view, asks the model to log in,
 * and sends the outcome back to the view as the next step, a toast or a dialog. On create it loads
 * the saved user input on an IO thread and gives it to the view; when the saved content is empty,
 * it asks the model for a default country instead. A delegate given to the view turns typed region
 * codes into model lookups, saves the chosen country and shows it. The view and model are fetched
 * through getView and getModel on each use, and most asynchronous callbacks null-check the view
 * before updating it.
 */
package com.ss.lark.signinsdk.v1.feature.component.login_input;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.metriclogger_constants.domains.passport.login.sub.LoginTypeV2Domain;
import com.ss.lark.signinsdk.ErrorUtil;
import com.ss.lark.signinsdk.IGetDeviceIdCallback;
import com.ss.lark.signinsdk.SigninManager;
import com.ss.lark.signinsdk.account.AccountDataHelper;
import com.ss.lark.signinsdk.base.callback.ErrorResult;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.base.log.Log;
import com.ss.lark.signinsdk.base.mvp.IView;
import com.ss.lark.signinsdk.entity.LoginUserInput;
import com.ss.lark.signinsdk.statistics.LoginHitPoint;
import com.ss.lark.signinsdk.statistics.LoginHitPointHelper;
import com.ss.lark.signinsdk.util.KeyboardUtils;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.util.rxjava.RxScheduledExecutor;
import com.ss.lark.signinsdk.v1.feature.component.BaseLoginPresenter;
import com.ss.lark.signinsdk.v1.feature.country.CountryBean;
import com.ss.lark.signinsdk.v1.http.login.LoginService;
import com.ss.lark.signinsdk.v1.web.UrlOpenHelper;

public class LoginInputPresenter extends BaseLoginPresenter {
    // Hot-patch hook: when a patch is installed, each method defers to it.
    public static IMoss changeQuickRedirect;
    /**
     * Context passed to every model call and also used for hiding the keyboard, parsing error text
     * and opening the create-team page; it is kept for the presenter's lifetime.
     */
    private Context mContext;

    public LoginInputPresenter(Context context, ILoginInputContract.IModel model, ILoginInputContract.IView view) {
        super(model, view, null);
        mContext = context;
    }

    @Override
    public void create() {
        // iS asks the patch hook whether it replaces this method, and aD runs the replacement;
        // both calls carry the same id, and when the hook handles the call the body below is
        // skipped.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46163, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46163, new Class[0], Void.TYPE);
            return;
        }
        // Base setup runs before the restore starts, and initCountryInfo returns at once because
        // its work runs on an IO thread.
        super.create();
        initCountryInfo();
    }

    public int getMode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46164, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46164, new Class[0], Integer.TYPE)).intValue();
        }
        return ((ILoginInputContract.IView) getView()).getMode();
    }

    public String getContactPoint() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46165, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46165, new Class[0], String.class);
        }
        // Mode 0 reads the number through getSimplePhoneNum; any other mode value falls through to
        // the view's general getContactPoint.
        if (getMode() == 0) {
            return ((ILoginInputContract.IView) getView()).getSimplePhoneNum();
        }
        return ((ILoginInputContract.IView) getView()).getContactPoint();
    }

    public String getRegionCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46166, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46166, new Class[0], String.class);
        }
        return ((ILoginInputContract.IView) getView()).getRegionCode();
    }

    @Override
    public IView.IViewDelegate createViewDelegate() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46177, new Class[0], IView.IViewDelegate.class)) {
            return (IView.IViewDelegate) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46177, new Class[0], IView.IViewDelegate.class);
        }
        // Overrides the base hook so that the view gets the login-input delegate built below, not
        // a generic one.
        return createLoginInputDelegate();
    }

    public ILoginInputContract.IView.Delegate createLoginInputDelegate() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46167, new Class[0], ILoginInputContract.IView.Delegate.class)) {
            return (ILoginInputContract.IView.Delegate) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46167, new Class[0], ILoginInputContract.IView.Delegate.class);
        }
        return new ILoginInputContract.IView.Delegate() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onRegionCodeInput(String regionCode) {
                if (MossProxy.iS(new Object[]{regionCode}, this, changeQuickRedirect, false, 46186, new Class[]{String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{regionCode}, this, changeQuickRedirect, false, 46186, new Class[]{String.class}, Void.TYPE);
                    return;
                }
                // The model is read once and captured as final, so the later onSuccess saves the
                // country code on the same instance that ran the search.
                final ILoginInputContract.IModel model = (ILoginInputContract.IModel) LoginInputPresenter.this.getModel();
                if (model != null) {
                    // Nothing happens when the model is null: there is no search, no log and no
                    // view change.
                    model.searchRegionByCode(LoginInputPresenter.this.mContext, regionCode, new IGetDataCallback<CountryBean>() {
                        public static IMoss changeQuickRedirect;

                        @Override
                        public void onSuccess(final CountryBean countryBean) {
                            if (MossProxy.iS(new Object[]{countryBean}, this, changeQuickRedirect, false, 46188, new Class[]{CountryBean.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{countryBean}, this, changeQuickRedirect, false, 46188, new Class[]{CountryBean.class}, Void.TYPE);
                            } else {
                                // A null result skips the save but is still posted to the view
                                // below.
                                if (countryBean != null) {
                                    model.saveSelectedCountryCode(countryBean.getKey());
                                }
                                // onSuccess may run on any thread, so the view update goes through
                                // runOnMainThread.
                                RxScheduledExecutor.runOnMainThread(new Runnable() {
                                    public static IMoss changeQuickRedirect;

                                    @Override
                                    public void run() {
                                        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46191, new Class[0], Void.TYPE)) {
                                            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46191, new Class[0], Void.TYPE);
                                            return;
                                        }
                                        // The view is fetched again when the runnable runs, and
                                        // the update is dropped if no view is attached by then.
                                        ILoginInputContract.IView iView = (ILoginInputContract.IView) LoginInputPresenter.this.getView();
                                        if (iView != null) {
                                            iView.updateCountryInfo(countryBean);
                                        }
                                    }
                                });
                            }
                        }

                        @Override
                        public void onError(ErrorResult errorResult) {
                            if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 46189, new Class[]{ErrorResult.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 46189, new Class[]{ErrorResult.class}, Void.TYPE);
                            } else {
                                // A failed lookup is only logged; the view keeps whatever country
                                // it showed before.
                                LogUpload.e("login_input", "search region code failed:" + errorResult.toString(), null);
                            }
                        }
                    });
                }
            }

            @Override
            public void initPhoneInput() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46187, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46187, new Class[0], Void.TYPE);
                } else {
                    // The view can ask for the same default-country fill-in that the restore path
                    // uses when no saved input has content.
                    LoginInputPresenter.this.initPhoneInputWithDefault();
                }
            }
        };
    }

    public void onForward() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46168, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46168, new Class[0], Void.TYPE);
        } else {
            // Moving forward always means starting a login request; there is no separate
            // validation step here.
            login();
        }
    }

    public void reset(boolean clearInput) {
        // The boolean goes into the hook's argument array boxed as a Byte of 1 or 0, while the
        // type array still says boolean.
        if (MossProxy.iS(new Object[]{new Byte(clearInput ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 46169, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(clearInput ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 46169, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        ILoginInputContract.IView iView = (ILoginInputContract.IView) getView();
        if (iView != null) {
            iView.reset(clearInput);
        }
    }

    public void saveUserInput() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46170, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46170, new Class[0], Void.TYPE);
        } else {
            // Saves whatever the view reports as current input; initCountryInfo reads
            // AccountDataHelper.getLoginUserInput the next time the presenter is created. The view
            // is not null-checked here.
            AccountDataHelper.setLoginUserInput(((ILoginInputContract.IView) getView()).getUserInput());
        }
    }

    public boolean onBackPressed() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46171, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46171, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // The view decides whether the back press was consumed, and its answer is returned
        // unchanged.
        return ((ILoginInputContract.IView) getView()).onBackPressed();
    }

    public void preFetchDeviceId() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46172, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46172, new Class[0], Void.TYPE);
        } else {
            // Starts a device-id lookup from the sign-in config and ignores both outcomes, so
            // callers get no result and no error from this method.
            SigninManager.getInstance().getSignInConfig().getDeviceId(new IGetDeviceIdCallback() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onSuccess(String deviceId) {
                }

                @Override
                public void onError(String message) {
                }
            });
        }
    }

    private void login() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46173, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46173, new Class[0], Void.TYPE);
            return;
        }
        // The click and last-failed-page events are sent on every attempt, before the model or
        // view is checked.
        LoginHitPointHelper.sendLoginInputClickNextBtn();
        LoginHitPointHelper.sendLoginLastFailedPage();
        // Metric logging is flushed here, before the request is sent.
        Log.metric(LoginTypeV2Domain.k).flush();
        ILoginInputContract.IModel iModel = (ILoginInputContract.IModel) getModel();
        final ILoginInputContract.IView iView = (ILoginInputContract.IView) getView();
        // If either the model or the view is missing, the method returns without a request, so the
        // view's status is never changed back.
        if (iModel != null && iView != null) {
            // Passes the view's getContactPoint directly, not this class's mode-dependent
            // getContactPoint, so mode 0 does not switch to getSimplePhoneNum on this path.
            iModel.login(mContext, iView.getContactPoint(), new IGetDataCallback<LoginService.UILoginResponse>() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onSuccess(final LoginService.UILoginResponse uILoginResponse) {
                    if (MossProxy.iS(new Object[]{uILoginResponse}, this, changeQuickRedirect, false, 46192, new Class[]{LoginService.UILoginResponse.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{uILoginResponse}, this, changeQuickRedirect, false, 46192, new Class[]{LoginService.UILoginResponse.class}, Void.TYPE);
                        return;
                    }
                    ILoginInputContract.IView iView = (ILoginInputContract.IView) LoginInputPresenter.this.getView();
                    if (iView != null) {
                        // The response goes to the view first, and only then is the status reset
                        // with true.
                        iView.forwardNextStep(uILoginResponse);
                        iView.changeStatusToNormal(true);
                    }
                }

                @Override
                public void onError(final ErrorResult errorResult) {
                    if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 46193, new Class[]{ErrorResult.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 46193, new Class[]{ErrorResult.class}, Void.TYPE);
                        return;
                    }
                    ILoginInputContract.IView iView = (ILoginInputContract.IView) LoginInputPresenter.this.getView();
                    if (iView != null) {
                        // Only error codes 1300 and 1301 lead to the dialog: for example, code
                        // 1300 hides the keyboard and later shows the raw getErrorMessage text,
                        // while any other code shows a toast of the text from ErrorUtil.parse and
                        // records this page as the last error page.
                        if (errorResult.getErrorCode() == 1300 || errorResult.getErrorCode() == 1301) {
                            KeyboardUtils.hideKeyboard(LoginInputPresenter.this.mContext);
                            // The dialog runs later, through showDialog, which fetches the view at
                            // that moment without a null check.
                            RxScheduledExecutor.runOnMainThreadDelayed(new Runnable() {
                                public static IMoss changeQuickRedirect;

                                @Override
                                public void run() {
                                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46195, new Class[0], Void.TYPE)) {
                                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46195, new Class[0], Void.TYPE);
                                        return;
                                    }
                                    LoginInputPresenter.this.showDialog(errorResult.getErrorMessage());
                                }
                            }, 100);
                        } else {
                            iView.showLoginFailedToast(ErrorUtil.parse(LoginInputPresenter.this.mContext, errorResult));
                            LoginHitPointHelper.updateLastErrorPage(LoginInputPresenter.this.getTeaPageKey());
                        }
                        // Runs on both branches right away, so the status is reset before the
                        // delayed dialog appears.
                        iView.changeStatusToNormal(false);
                    }
                }
            });
        }
    }

    /**
     * Shows the create-team dialog through the view with two listeners: the first opens the
     * create-team page and sends its alert event, and the second only sends the cancel event.
     */
    private void showDialog(String message) {
        if (MossProxy.iS(new Object[]{message}, this, changeQuickRedirect, false, 46174, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{message}, this, changeQuickRedirect, false, 46174, new Class[]{String.class}, Void.TYPE);
            return;
        }
        ((ILoginInputContract.IView) getView()).showLoginCreateTeamDlg(message, new DialogInterface.OnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (MossProxy.iS(new Object[]{dialogInterface, new Integer(i)}, this, changeQuickRedirect, false, 46196, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{dialogInterface, new Integer(i)}, this, changeQuickRedirect, false, 46196, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                    return;
                }
                UrlOpenHelper.openCreateTeam(LoginInputPresenter.this.mContext, null, null, "login_type", false);
                LoginHitPoint.Companion.sendLoginAlertCreateTeam();
            }
        }, new DialogInterface.OnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (MossProxy.iS(new Object[]{dialogInterface, new Integer(i)}, this, changeQuickRedirect, false, 46197, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{dialogInterface, new Integer(i)}, this, changeQuickRedirect, false, 46197, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                } else {
                    LoginHitPoint.Companion.sendLoginAlertCancel();
                }
            }
        });
    }

    private void initCountryInfo() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46175, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46175, new Class[0], Void.TYPE);
            return;
        }
        // The producer runs on an IO thread and hands its return value to the consumer; a null
        // return means the view gets no last-input update.
        RxScheduledExecutor.execInIO(new RxScheduledExecutor.Producer() {
            public static IMoss changeQuickRedirect;

            public LoginUserInput loadLastInput() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46198, new Class[0], LoginUserInput.class)) {
                    return (LoginUserInput) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46198, new Class[0], LoginUserInput.class);
                }
                LoginUserInput loginUserInput = AccountDataHelper.getLoginUserInput();
                // Saved input counts only when its content is non-empty; otherwise the
                // default-country lookup starts and null is returned, so only one of the two view
                // updates happens.
                if (!TextUtils.isEmpty(loginUserInput.getContent())) {
                    return loginUserInput;
                }
                // Called from the IO thread, but its result reaches the view through
                // runOnMainThread inside initPhoneInputWithDefault.
                LoginInputPresenter.this.initPhoneInputWithDefault();
                return null;
            }

            @Override
            public Object produce() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46199, new Class[0], Object.class)) {
                    return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46199, new Class[0], Object.class);
                }
                // The executor calls produce, and loadLastInput gives it either the saved input or
                // null.
                return loadLastInput();
            }
        }, new RxScheduledExecutor.Consumer() {
            public static IMoss changeQuickRedirect;

            // Typed handler: it ignores null and otherwise fills the view from the saved input,
            // without a null check on the view.
            public void consume(LoginUserInput loginUserInput) {
                if (MossProxy.iS(new Object[]{loginUserInput}, this, changeQuickRedirect, false, 46200, new Class[]{LoginUserInput.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{loginUserInput}, this, changeQuickRedirect, false, 46200, new Class[]{LoginUserInput.class}, Void.TYPE);
                } else if (loginUserInput != null) {
                    ((ILoginInputContract.IView) LoginInputPresenter.this.getView()).updateWithLastInput(loginUserInput);
                }
            }

            @Override
            public void consume(Object obj) {
                if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 46201, new Class[]{Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 46201, new Class[]{Object.class}, Void.TYPE);
                    return;
                }
                // The executor delivers an Object, so this overload casts it and passes it to the
                // typed handler; a null passes the cast and is ignored there.
                consume((LoginUserInput) obj);
            }
        });
    }

    /**
     * Asks the model for the default country and posts it to the view on the main thread; unlike
     * the delegate, it does not null-check the model.
     */
    private void initPhoneInputWithDefault() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46176, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46176, new Class[0], Void.TYPE);
            return;
        }
        ((ILoginInputContract.IModel) getModel()).getDefaultCountryInfo(mContext, new IGetDataCallback<CountryBean>() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSuccess(final CountryBean countryBean) {
                if (MossProxy.iS(new Object[]{countryBean}, this, changeQuickRedirect, false, 46202, new Class[]{CountryBean.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{countryBean}, this, changeQuickRedirect, false, 46202, new Class[]{CountryBean.class}, Void.TYPE);
                } else {
                    // Same main-thread hand-off as the region-code path, and here the result is
                    // also passed to the view when it is null.
                    RxScheduledExecutor.runOnMainThread(new Runnable() {
                        public static IMoss changeQuickRedirect;

                        @Override
                        public void run() {
                            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46205, new Class[0], Void.TYPE)) {
                                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46205, new Class[0], Void.TYPE);
                                return;
                            }
                            ILoginInputContract.IView iView = (ILoginInputContract.IView) LoginInputPresenter.this.getView();
                            if (iView != null) {
                                iView.updateCountryInfo(countryBean);
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 46203, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 46203, new Class[]{ErrorResult.class}, Void.TYPE);
                } else {
                    // A failed default lookup is only logged, so the phone input keeps whatever
                    // country it already had.
                    LogUpload.e("login_input", "get country info failed:" + errorResult.toString(), null);
                }
            }
        });
    }
}
