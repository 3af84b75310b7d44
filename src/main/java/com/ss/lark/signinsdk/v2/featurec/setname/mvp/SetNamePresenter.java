/*
 * Drives the set-name step of sign-in: the view's Delegate forwards the entered name to
 * setUserName, which shows a loading view and sends the name through the model. On success it
 * either starts createSmallB when the next step is "dispatch_next" or hands the response to
 * Router.start. A router result of -106 passes the returned UserAccount to the model's afterLogin
 * or afterLogin2, with mContext used as an Activity. Every method except the constructor, and
 * every callback, first asks MossProxy.iS whether to divert; if so, MossProxy.aD runs instead and
 * the local body is skipped.
 */
package com.ss.lark.signinsdk.v2.featurec.setname.mvp;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.component.appsflyer.AppsFlyerProxy;
import com.ss.android.lark.log.Log;
import com.ss.lark.signinsdk.SigninDependency;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.afterlogin.IAfterLoginCallback;
import com.ss.lark.signinsdk.base.callback.ErrorResult;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.base.mvp.BasePresenter;
import com.ss.lark.signinsdk.base.mvp.IView;
import com.ss.lark.signinsdk.statistics.LoginHitPointHelper;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v2.featurec.model.SetNameStepInfo;
import com.ss.lark.signinsdk.v2.featurec.network.responese.BaseStepData;
import com.ss.lark.signinsdk.v2.featurec.network.responese.CreateAccountData;
import com.ss.lark.signinsdk.v2.http.base.V2ResponseModel;
import com.ss.lark.signinsdk.v2.http.common.UnknownCodeHandler;
import com.ss.lark.signinsdk.v2.router.IRouterCallback;
import com.ss.lark.signinsdk.v2.router.Router;

/**
 * Presenter for ISetNameContract; model and view are held by BasePresenter and read back through
 * getModel and getView, then cast to the contract's interfaces, which the constructor's parameter
 * types guarantee.
 */
public class SetNamePresenter extends BasePresenter {
    /**
     * Passed to every MossProxy check in the outer class's own methods; the nested Delegate and
     * each anonymous callback declare their own field of this name, which shadows this one inside
     * them.
     */
    public static IMoss changeQuickRedirect;
    private static final String TAG = "SetNamePresenter";

    /**
     * Passed to Router.start and cast to Activity for afterLogin and afterLogin2, so the -106
     * paths need an Activity here or the cast throws ClassCastException; registration tracking
     * uses its application context.
     */
    Context mContext;

    /**
     * Inner, non-static class, so each instance belongs to one presenter and its setName reaches
     * that presenter's private setUserName; the view obtains it through createViewDelegate.
     */
    public class Delegate implements ISetNameContract.IView.Delegate {
        public static IMoss changeQuickRedirect;

        @Override
        public void setName(String name) {
            // When MossProxy.iS returns true for these arguments, the same arguments go to
            // MossProxy.aD and the local body is skipped; the same guard opens each method and
            // callback below.
            if (MossProxy.iS(new Object[]{name}, this, changeQuickRedirect, false, 48203, new Class[]{String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{name}, this, changeQuickRedirect, false, 48203, new Class[]{String.class}, Void.TYPE);
                return;
            }
            setUserName(name);
        }
    }

    /**
     * Returns a fresh Delegate on each call, built by createDelegate.
     */
    @Override
    public IView.IViewDelegate createViewDelegate() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48178, new Class[0], IView.IViewDelegate.class)) {
            return (IView.IViewDelegate) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48178, new Class[0], IView.IViewDelegate.class);
        }
        return createDelegate();
    }

    public SetNamePresenter(Context context, ISetNameContract.IModel model, ISetNameContract.IView view) {
        super(model, view);
        mContext = context;
    }

    @Override
    public void create() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48173, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48173, new Class[0], Void.TYPE);
            return;
        }
        // init reads the model and view, so it runs only after the base create has returned.
        super.create();
        init();
    }

    /**
     * Starts the name request; the loading view shown here is hidden on each ending branch: null
     * data, a router code other than -106, the afterLogin result, onError, or inside createSmallB.
     */
    private void setUserName(String name) {
        if (MossProxy.iS(new Object[]{name}, this, changeQuickRedirect, false, 48174, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{name}, this, changeQuickRedirect, false, 48174, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // Without a model nothing is sent and the loading view is never shown, so there is nothing
        // to hide.
        if (getModel() == null) {
            LogUpload.e(TAG, "null model", null);
            return;
        }

        SetNameStepInfo stepInfo = ((ISetNameContract.IModel) getModel()).getStepInfo();
        // The click hit point is skipped when the model has no step info, but the name is still
        // sent.
        if (stepInfo != null) {
            LoginHitPointHelper.sendSetNameClickNext(stepInfo.type);
        }

        ((ISetNameContract.IView) getView()).showLoadingView();
        ((ISetNameContract.IModel) getModel()).setName(name, new IGetDataCallback<BaseStepData>() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSuccess(BaseStepData data) {
                if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 48191, new Class[]{BaseStepData.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 48191, new Class[]{BaseStepData.class}, Void.TYPE);
                    return;
                }

                // A null result only hides the loading view; nothing is routed.
                if (data != null) {
                    LogUpload.i(TAG, "nextStep: " + data.nextStep, null);
                    // For "dispatch_next" the name step is followed by createSmallB instead of
                    // routing; createSmallB shows the loading view again and its callbacks hide
                    // it, so no hide is needed here.
                    if (data.nextStep.equals("dispatch_next")) {
                        createSmallB();
                    } else {
                        // Any other step passes the whole response to Router.start, which reports
                        // back a code and an object.
                        Router.start(mContext, data, new IRouterCallback() {
                            public static IMoss changeQuickRedirect;

                            @Override
                            public void onRouterResult(int code, Object object) {
                                if (MossProxy.iS(new Object[]{code, object}, this, changeQuickRedirect, false, 48194, new Class[]{Integer.TYPE, Object.class}, Void.TYPE)) {
                                    MossProxy.aD(new Object[]{code, object}, this, changeQuickRedirect, false, 48194, new Class[]{Integer.TYPE, Object.class}, Void.TYPE);
                                    return;
                                }

                                // Only -106 treats object as a UserAccount and passes it to
                                // afterLogin with mContext cast to Activity; every other code just
                                // hides the loading view.
                                if (code == -106) {
                                    //已入驻，取帐号信息，调app入口
                                    LogUpload.i(TAG, "sendRequest enterApp suc", "");
                                    ((ISetNameContract.IModel) getModel()).afterLogin((Activity) mContext, (UserAccount) object, new IAfterLoginCallback() {
                                        public static IMoss changeQuickRedirect;

                                        @Override
                                        public void onStep(String step) {
                                            if (MossProxy.iS(new Object[]{step}, this, changeQuickRedirect, false, 48196, new Class[]{String.class}, Void.TYPE)) {
                                                MossProxy.aD(new Object[]{step}, this, changeQuickRedirect, false, 48196, new Class[]{String.class}, Void.TYPE);
                                                return;
                                            }

                                            LogUpload.i(TAG, "sendRequest afterlogin onstep " + step, "");
                                        }

                                        @Override
                                        public void onResult(boolean success, int code, @Nullable String msg) {
                                            if (MossProxy.iS(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), new Integer(code), msg}, this, changeQuickRedirect, false, 48195, new Class[]{Boolean.TYPE, Integer.TYPE, String.class}, Void.TYPE)) {
                                                MossProxy.aD(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), new Integer(code), msg}, this, changeQuickRedirect, false, 48195, new Class[]{Boolean.TYPE, Integer.TYPE, String.class}, Void.TYPE);
                                                return;
                                            }

                                            ((ISetNameContract.IView) getView()).hideLoadingView();
                                            // The loading view is hidden for both outcomes above;
                                            // the code and message are logged only when login
                                            // succeeded.
                                            if (success) {
                                                LogUpload.i(TAG, "sendRequest afterlogin result: code=" + code + "; msg=" + msg, "");
                                            }
                                        }
                                    });
                                } else {
                                    ((ISetNameContract.IView) getView()).hideLoadingView();
                                }
                            }
                        });
                    }
                } else {
                    ((ISetNameContract.IView) getView()).hideLoadingView();
                }
            }

            @Override
            public void onError(ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 48192, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 48192, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }

                // Loading is hidden before UnknownCodeHandler receives the error, so the handler
                // runs with the view already idle.
                LogUpload.e(TAG, "setUserName error " + errorResult.toString(), "");
                ((ISetNameContract.IView) getView()).hideLoadingView();
                UnknownCodeHandler.INSTANCE.handleError(errorResult);
            }
        });
    }

    /**
     * Public factory behind createViewDelegate; each call builds a new Delegate bound to this
     * presenter.
     */
    public ISetNameContract.IView.Delegate createDelegate() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48175, new Class[0], ISetNameContract.IView.Delegate.class)) {
            return (ISetNameContract.IView.Delegate) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48175, new Class[0], ISetNameContract.IView.Delegate.class);
        }
        return new Delegate();
    }

    public void init() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48176, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48176, new Class[0], Void.TYPE);
            return;
        }

        ISetNameContract.IModel model = (ISetNameContract.IModel) getModel();
        // The view is filled from the model's step info only when both model and view are present;
        // a null step info is passed to showView as it is.
        if (model != null && getView() != null) {
            ((ISetNameContract.IView) getView()).showView(model.getStepInfo());
        }
    }

    /**
     * Creates the account, then routes to its next step or enters the app.
     */
    public void createSmallB() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48177, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48177, new Class[0], Void.TYPE);
            return;
        }
        Log.i(TAG, "createSmallB");
        ISetNameContract.IModel model = (ISetNameContract.IModel) getModel();
        // A missing model returns before the loading view is shown, so no hide is owed.
        if (model == null) {
            return;
        }
        ((ISetNameContract.IView) getView()).showLoadingView();

        model.createSmallB(new IGetDataCallback<V2ResponseModel<CreateAccountData>>() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSuccess(V2ResponseModel<CreateAccountData> data) {
                if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 48197, new Class[]{V2ResponseModel.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 48197, new Class[]{V2ResponseModel.class}, Void.TYPE);
                    return;
                }

                // Only code 0 with non-null data counts as success; a non-zero code or null data
                // hides loading and logs without calling UnknownCodeHandler, which is reached only
                // from onError.
                if (data.code == 0) {
                    CreateAccountData accountData = data.data;
                    if (accountData != null) {
                        // Registration is tracked as soon as account data arrives and before
                        // routing, so it is recorded even if the router then reports a code other
                        // than -106.
                        AppsFlyerProxy.trackRegistration(mContext.getApplicationContext(), SigninDependency.isGooglePlay());
                        LogUpload.i(TAG, "createSmallB success: nextStep" + accountData.nextStep, null);
                        // Inside this lambda, this and changeQuickRedirect resolve to the
                        // enclosing anonymous callback, so the guard below checks that callback's
                        // field with the lambda's code and account.
                        Router.start(mContext, accountData, (code, account) -> {
                            if (MossProxy.iS(new Object[]{new Integer(code), account}, this, changeQuickRedirect, false, 48200, new Class[]{Integer.TYPE, Object.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{new Integer(code), account}, this, changeQuickRedirect, false, 48200, new Class[]{Integer.TYPE, Object.class}, Void.TYPE);
                                return;
                            }
                            // -106 is the only code whose account object is passed on, here to
                            // afterLogin2 rather than the afterLogin used after setting the name.
                            if (code == -106) {//通过afterLogin2登入
                                LogUpload.i(TAG, "createSmallB and enter app", null);
                                ((ISetNameContract.IModel) getModel()).afterLogin2((Activity) mContext, (UserAccount) account, new IAfterLoginCallback() {
                                    public static IMoss changeQuickRedirect;

                                    @Override
                                    public void onStep(String step) {
                                        if (MossProxy.iS(new Object[]{step}, this, changeQuickRedirect, false, 48201, new Class[]{String.class}, Void.TYPE)) {
                                            MossProxy.aD(new Object[]{step}, this, changeQuickRedirect, false, 48201, new Class[]{String.class}, Void.TYPE);
                                            return;
                                        }

                                        LogUpload.i(TAG, "createSmallB, onStep, " + step, null);
                                    }

                                    @Override
                                    public void onResult(boolean success, int code, @Nullable String msg) {
                                        if (MossProxy.iS(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), new Integer(code), msg}, this, changeQuickRedirect, false, 48202, new Class[]{Boolean.TYPE, Integer.TYPE, String.class}, Void.TYPE)) {
                                            MossProxy.aD(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), new Integer(code), msg}, this, changeQuickRedirect, false, 48202, new Class[]{Boolean.TYPE, Integer.TYPE, String.class}, Void.TYPE);
                                            return;
                                        }

                                        // Unlike the set-name path, the result is logged for both
                                        // outcomes before loading is hidden.
                                        LogUpload.i(TAG, "createSmallB, onResult, success: " + success + "; msg: " + msg + "; code: " + code, null);
                                        ((ISetNameContract.IView) getView()).hideLoadingView();
                                    }
                                });
                            } else {
                                ((ISetNameContract.IView) getView()).hideLoadingView();
                                // Other router codes hide loading and are logged; no login is
                                // attempted.
                                LogUpload.i(TAG, "createSmallB code: " + code, null);
                            }
                        });
                    } else {
                        ((ISetNameContract.IView) getView()).hideLoadingView();
                        LogUpload.i(TAG, "createSmallB data is empty", null);
                    }
                } else {
                    ((ISetNameContract.IView) getView()).hideLoadingView();
                    LogUpload.i(TAG, "createSmallB, msg, " + data.code + data.message, null);
                }
            }

            @Override
            public void onError(ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 48198, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 48198, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }

                ((ISetNameContract.IView) getView()).hideLoadingView();
                // A null errorResult still hides loading but skips the log and UnknownCodeHandler.
                if (errorResult != null) {
                    LogUpload.i(TAG, "createSmallB, error, " + errorResult.getErrorCode() + errorResult.getErrorMessage(), null);
                    UnknownCodeHandler.INSTANCE.handleError(errorResult);
                }
            }
        });
    }
}
