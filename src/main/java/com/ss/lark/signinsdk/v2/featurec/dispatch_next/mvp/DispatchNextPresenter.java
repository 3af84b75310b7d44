/*
 * Drives the dispatch_next screen: on create it shows the model's step info in the view, and when
 * the user taps an item it branches by item type into joining a tenant, creating a tenant or
 * creating a personal account. The join and create branches turn the matching part of
 * stepInfo.next into a JSONObject and pass it to Router under a route name. The personal branch
 * shows a loading view, asks the model to create the account, routes by the response and, on the
 * -106 result, runs the model's afterLogin. Every failure branch and the final login result hide
 * the loading view again.
 */
package com.ss.lark.signinsdk.v2.featurec.dispatch_next.mvp;

import android.app.Activity;
import android.support.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.afterlogin.IAfterLoginCallback;
import com.ss.lark.signinsdk.base.callback.ErrorResult;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.base.mvp.BasePresenter;
import com.ss.lark.signinsdk.statistics.LoginHitPointHelper;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v2.featurec.model.DispatchNextStepInfo;
import com.ss.lark.signinsdk.v2.featurec.network.responese.CreateAccountData;
import com.ss.lark.signinsdk.v2.http.base.V2ResponseModel;
import com.ss.lark.signinsdk.v2.http.common.UnknownCodeHandler;
import com.ss.lark.signinsdk.v2.router.Router;

public class DispatchNextPresenter extends BasePresenter {
    private static final String TAG = "DispatchNextPresenter";
    public static IMoss changeQuickRedirect;

    /**
     * Used as the context for Router.start and afterLogin, and set once in the constructor.
     */
    Activity mContext;

    /**
     * Handed to the view through createViewDelegate, and forwards item taps to itemClick; its
     * MossProxy calls pass the Delegate instance rather than the presenter.
     */
    public class Delegate implements IDispatchNexContract.IView.Delegate {

        @Override
        public void onItemClick(DispatchNextStepInfo.DispatchItem item) {
            if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 47552, new Class[]{DispatchNextStepInfo.DispatchItem.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 47552, new Class[]{DispatchNextStepInfo.DispatchItem.class}, Void.TYPE);
            } else {
                itemClick(item);
            }
        }
    }

    public DispatchNextPresenter(Activity activity, IDispatchNexContract.IModel model, IDispatchNexContract.IView view) {
        super(model, view);
        mContext = activity;
    }

    @Override
    public void create() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47531, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47531, new Class[0], Void.TYPE);
            return;
        }
        // The base setup runs first, and then init pushes the model's step info to the view.
        super.create();
        init();
    }

    private void itemClick(DispatchNextStepInfo.DispatchItem item) {
        if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 47532, new Class[]{DispatchNextStepInfo.DispatchItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 47532, new Class[]{DispatchNextStepInfo.DispatchItem.class}, Void.TYPE);
            return;
        }
        // A null item is logged and ignored, and no click event is sent.
        if (item == null) {
            LogUpload.e(TAG, "current item is empty", null);
            return;
        }
        if (item == null) {
            LogUpload.e(TAG, "itemClick item is empty", null);
            return;
        }
        // Every branch needs the step info, so when it is missing the method stops here, before
        // any tracking event is sent.
        DispatchNextStepInfo stepInfo = ((IDispatchNexContract.IModel) getModel()).getStepInfo();
        if (stepInfo == null) {
            LogUpload.e(TAG, "stepInfo is empty", null);
            return;
        }
        // Type 2 joins an existing tenant, 3 creates a tenant and 4 creates a personal account,
        // and each first sends its own click event; any other value is only logged. For example,
        // an item with type 3 sends the create-team event and then routes with
        // next.tenantCreateStepInfo.
        switch (item.type) {
            case 2:
                LoginHitPointHelper.sendDispatchNextClickJoinTenant();
                joinTeam(stepInfo);
                break;
            case 3:
                LoginHitPointHelper.sendDispatchNextClickCreateTeam();
                createTeam(stepInfo);
                break;
            case 4:
                LoginHitPointHelper.sendDispatchNextClickPersonalUse();
                createSmallB();
                break;
            default:
                LogUpload.e(TAG, "empty type", null);
                break;
        }
    }

    private void createTeam(DispatchNextStepInfo stepInfo) {
        if (MossProxy.iS(new Object[]{stepInfo}, this, changeQuickRedirect, false, 47533, new Class[]{DispatchNextStepInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{stepInfo}, this, changeQuickRedirect, false, 47533, new Class[]{DispatchNextStepInfo.class}, Void.TYPE);
            return;
        }
        // Needs both stepInfo.next and its tenantCreateStepInfo; if either is null, nothing is
        // routed.
        DispatchNextStepInfo.Next next = stepInfo.next;
        if (next == null || next.tenantCreateStepInfo == null) {
            LogUpload.e(TAG, "empty type", null);
            return;
        }
        Object tenantCreateStepInfo = next.tenantCreateStepInfo;
        // fastjson's JSON.toJSON turns the object into a JSON tree, and only a JSONObject result
        // is passed on; an array, a primitive or null is logged and dropped.
        Object arg = JSON.toJSON(tenantCreateStepInfo);
        if (arg == null || !(arg instanceof JSONObject)) {
            LogUpload.e(TAG, "parse reset json error", null);
            return;
        }
        JSONObject json = (JSONObject) arg;
        // Starts the tenant_create route with the converted JSON as its parameters and no result
        // callback.
        Router.start(mContext, "tenant_create", json, null);
    }

    private void joinTeam(DispatchNextStepInfo stepInfo) {
        if (MossProxy.iS(new Object[]{stepInfo}, this, changeQuickRedirect, false, 47534, new Class[]{DispatchNextStepInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{stepInfo}, this, changeQuickRedirect, false, 47534, new Class[]{DispatchNextStepInfo.class}, Void.TYPE);
            return;
        }
        // Follows the same steps as createTeam, but reads next.joinTenant and routes to
        // join_tenant.
        DispatchNextStepInfo.Next next = stepInfo.next;
        if (next == null || next.joinTenant == null) {
            LogUpload.e(TAG, "empty type", null);
            return;
        }
        Object joinTenant = next.joinTenant;
        Object arg = JSON.toJSON(joinTenant);
        if (arg == null || !(arg instanceof JSONObject)) {
            LogUpload.e(TAG, "parse reset json error", null);
            return;
        }
        JSONObject json = (JSONObject) arg;
        Router.start(mContext, "join_tenant", json, null);
    }

    private void createSmallB() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47535, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47535, new Class[0], Void.TYPE);
            return;
        }
        // Without a model the method returns before the loading view is shown, so there is nothing
        // to hide later.
        IDispatchNexContract.IModel model = (IDispatchNexContract.IModel) getModel();
        if (model == null) {
            return;
        }
        ((IDispatchNexContract.IView) getView()).showLoadingView();
        // The callback decides when the loading view is hidden: at once on a request error, a
        // non-zero code or empty data, on a Router result other than -106, or once afterLogin
        // reports its result.
        model.createSmallB(new IGetDataCallback<V2ResponseModel<CreateAccountData>>() {
            @Override
            public void onSuccess(V2ResponseModel<CreateAccountData> createAccountDataV2ResponseModel) {
                if (MossProxy.iS(new Object[]{createAccountDataV2ResponseModel}, this, changeQuickRedirect, false, 47546, new Class[]{V2ResponseModel.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{createAccountDataV2ResponseModel}, this, changeQuickRedirect, false, 47546, new Class[]{V2ResponseModel.class}, Void.TYPE);
                    return;
                }
                // Only code 0 goes on to routing; any other code is logged together with the
                // response message.
                if (createAccountDataV2ResponseModel.code == 0) {
                    CreateAccountData data = createAccountDataV2ResponseModel.data;
                    if (data != null) {
                        LogUpload.i(TAG, "createSmallB success: nextStep" + data.nextStep, null);
                        // Router.start picks the next screen from data and reports back with a
                        // result code and an object, which this lambda handles.
                        Router.start(mContext, data, (code, obj) -> {
                            if (MossProxy.iS(new Object[]{code, obj}, this, changeQuickRedirect, false, 47549, new Class[]{Integer.TYPE, Object.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{code, obj}, this, changeQuickRedirect, false, 47549, new Class[]{Integer.TYPE, Object.class}, Void.TYPE);
                                return;
                            }
                            // -106: the login flow is finished, enter the app
                            if (code == -106) {
                                LogUpload.i(TAG, "createSmallB and enter app", null);
                                // On this path obj is cast to UserAccount and handed to the
                                // model's afterLogin, together with mContext, to finish the login.
                                IDispatchNexContract.IModel model1 = (IDispatchNexContract.IModel) getModel();
                                model1.afterLogin(mContext, (UserAccount) obj, new IAfterLoginCallback() {
                                    @Override
                                    public void onStep(String step) {
                                        if (MossProxy.iS(new Object[]{step}, this, changeQuickRedirect, false, 47550, new Class[]{String.class}, Void.TYPE)) {
                                            MossProxy.aD(new Object[]{step}, this, changeQuickRedirect, false, 47550, new Class[]{String.class}, Void.TYPE);
                                        } else {
                                            // Intermediate steps are only logged, and the loading
                                            // view stays visible until onResult arrives.
                                            LogUpload.i(TAG, "createSmallB, onStep, " + step, null);
                                        }
                                    }

                                    @Override
                                    public void onResult(boolean success, int errorCode, @Nullable String errorMsg) {
                                        if (MossProxy.iS(new Object[]{(byte) (success ? 1 : 0), errorCode, errorMsg}, this, changeQuickRedirect, false, 47551, new Class[]{Boolean.TYPE, Integer.TYPE, String.class}, Void.TYPE)) {
                                            MossProxy.aD(new Object[]{(byte) (success ? 1 : 0), errorCode, errorMsg}, this, changeQuickRedirect, false, 47551, new Class[]{Boolean.TYPE, Integer.TYPE, String.class}, Void.TYPE);
                                            return;
                                        }
                                        // The loading view is hidden whether or not the login
                                        // succeeded; the outcome itself is only logged.
                                        LogUpload.i(TAG, "createSmallB, onResult, success: " + success + "; msg: " + errorMsg + "; code: " + errorCode, null);
                                        ((IDispatchNexContract.IView) getView()).hideLoadingView();
                                    }
                                });
                            } else {
                                ((IDispatchNexContract.IView) getView()).hideLoadingView();
                                LogUpload.i(TAG, "createSmallB code: " + code, null);
                            }
                        });
                    } else {
                        ((IDispatchNexContract.IView) getView()).hideLoadingView();
                        LogUpload.i(TAG, "createSmallB data is empty", null);
                    }

                } else {
                    ((IDispatchNexContract.IView) getView()).hideLoadingView();
                    LogUpload.i(TAG, "createSmallB, msg, " + createAccountDataV2ResponseModel.code + createAccountDataV2ResponseModel.message, null);
                }
            }

            @Override
            public void onError(ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 47547, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 47547, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                ((IDispatchNexContract.IView) getView()).hideLoadingView();
                // A null ErrorResult still hides the loading view, but it skips both the log line
                // and UnknownCodeHandler.
                if (errorResult != null) {
                    LogUpload.i(TAG, "createSmallB, error, " + errorResult.getErrorCode() + errorResult.getErrorMessage(), null);
                    UnknownCodeHandler.INSTANCE.handleError(errorResult);
                }
            }
        });

    }

    @Override
    public IDispatchNexContract.IView.Delegate createViewDelegate() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47536, new Class[0], IDispatchNexContract.IView.Delegate.class)) {
            return (IDispatchNexContract.IView.Delegate) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47536, new Class[0], IDispatchNexContract.IView.Delegate.class);
        }
        // Each call builds a new Delegate bound to this presenter.
        return new Delegate();
    }

    public void init() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47537, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47537, new Class[0], Void.TYPE);
            return;
        }

        // The step info is shown only when both a model and a view exist; its value is passed to
        // showView as it is, even if null.
        IDispatchNexContract.IModel model = (IDispatchNexContract.IModel) getModel();
        if (model != null && getView() != null) {
            ((IDispatchNexContract.IView) getView()).showView(model.getStepInfo());
        }
    }

    // Calls the super implementation picked by the method name's hash.
    private Object proxySuper(String methodName, Object[] args) {
        // A hash match calls super.create, and any other name does nothing; null is returned
        // either way.
        if (methodName.hashCode() != -381279812) {
            return null;
        }
        super.create();
        return null;
    }
}
