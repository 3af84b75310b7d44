/*
 * Drives the official-email sign-in step. On create it shows the model's step info in the view,
 * and the view's delegate sends user choices here. A choice either routes to the server-provided
 * dispatch-next step, or sends a join-team request whose returned step data goes to the Router.
 * Model and view come from BasePresenter and are cast to the contract interfaces on each use. The
 * loading view shown at the start of a join is hidden again on every outcome the callbacks report.
 */
package com.ss.lark.signinsdk.v2.featurec.official_email.mvp;

import android.app.Activity;
import android.support.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.afterlogin.IAfterLoginCallback;
import com.ss.lark.signinsdk.base.callback.ErrorResult;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.base.mvp.BasePresenter;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v2.featurec.model.OfficialEmailStepInfo;
import com.ss.lark.signinsdk.v2.featurec.model.Tenant;
import com.ss.lark.signinsdk.v2.featurec.network.responese.BaseStepData;
import com.ss.lark.signinsdk.v2.http.common.UnknownCodeHandler;
import com.ss.lark.signinsdk.v2.router.Router;

public class OfficialEmailPresenter extends BasePresenter {

    private static final String TAG = "OfficialEmailPresenter";

    /**
     * The Activity handed to Router.start and to afterLogin. It is kept for the presenter's whole
     * lifetime.
     */
    Activity mContext;

    public OfficialEmailPresenter(Activity context, IOfficialEmailContract.IModel model, IOfficialEmailContract.IView view) {
        super(model, view);
        mContext = context;
    }

    @Override
    public void create() {
        super.create();
        // Runs after the base setup. If either the model or the view is null, no step info is
        // shown.
        init();
    }

    public void init() {
        IOfficialEmailContract.IModel model = (IOfficialEmailContract.IModel) getModel();
        if (model != null && getView() != null) {
            ((IOfficialEmailContract.IView) getView()).showView(model.getStepInfo());
        }

    }

    @Override
    public IOfficialEmailContract.IView.Delegate createViewDelegate() {
        return new Delegate();
    }

    /**
     * An inner class, not a static one, so each delegate call reaches this presenter's private
     * methods and its model.
     */
    public class Delegate implements IOfficialEmailContract.IView.Delegate {

        @Override
        public void notAboveAll() {
            goDispatchNext();
        }

        @Override
        public void joinTeam(Tenant tenant) {
            goJoinTeam(tenant);
        }
    }

    private void goDispatchNext() {
        // A missing model or step info ends the call silently. Only a missing next, or a failed
        // conversion, is logged.
        if (getModel() != null && ((IOfficialEmailContract.IModel) getModel()).getStepInfo() != null) {
            OfficialEmailStepInfo.Next next = ((IOfficialEmailContract.IModel) getModel()).getStepInfo().next;
            if (next != null && next.dispatchNext != null) {
                // fastjson turns the dispatchNext bean into a JSON tree. Only an object result is
                // routed; any other result type is logged as a parse error.
                Object object = JSON.toJSON(next.dispatchNext);
                if (object != null && object instanceof JSONObject) {
                    Router.start(mContext, "dispatch_next", (JSONObject) object, null);
                } else {
                    LogUpload.e(TAG, "parse reset json error", null);
                }
            } else {
                LogUpload.e(TAG, "empty next", null);
            }
        }
    }

    private void goJoinTeam(Tenant tenant) {
        IOfficialEmailContract.IModel model = (IOfficialEmailContract.IModel) getModel();
        // Returns before the loading view is shown, so a missing model leaves the view unchanged.
        if (model == null) {
            LogUpload.e(TAG, "empty model", null);
            return;
        }
        ((IOfficialEmailContract.IView) getView()).showLoadingView();
        // Only the tenant's id is sent, and the tenant itself must be non-null.
        model.joinTeamEmail(tenant.tenantId, new IGetDataCallback<BaseStepData>() {
            @Override
            public void onSuccess(BaseStepData data) {
                // With no data there is nothing to route, so the loading view is hidden and the
                // flow stops.
                if (data == null) {
                    ((IOfficialEmailContract.IView) getView()).hideLoadingView();
                    LogUpload.i(TAG, "joinTeamEmail data is empty", null);
                    return;
                }
                LogUpload.i(TAG, "joinTeamEmail success: nextStep" + data.nextStep, null);
                // The Router reports back with a code and an object; what the object holds depends
                // on the code.
                Router.start(mContext, data, (code, o) -> {
                    // -106: the router asks to enter the app with the given account
                    if (code == -106) {
                        LogUpload.i(TAG, "joinTeamEmail and enter app", null);
                        ((IOfficialEmailContract.IModel) getModel()).afterLogin(mContext, (UserAccount) o, new IAfterLoginCallback() {
                            @Override
                            public void onStep(String step) {
                                LogUpload.i(TAG, "joinTeamEmail, onStep, " + step, null);
                            }

                            @Override
                            public void onResult(boolean success, int code, @Nullable String msg) {
                                LogUpload.i(TAG, "joinTeamEmail, onResult, success: " + success + "; msg: " + msg + "; code: " + code, null);
                                ((IOfficialEmailContract.IView) getView()).hideLoadingView();
                            }
                        });
                    } else {
                        ((IOfficialEmailContract.IView) getView()).hideLoadingView();
                        LogUpload.i(TAG, "joinTeamEmail code: " + code, null);
                    }
                });
            }

            @Override
            public void onError(ErrorResult error) {
                ((IOfficialEmailContract.IView) getView()).hideLoadingView();
                if (error != null) {
                    LogUpload.e(TAG, "error: " + error.getErrorMessage(), null);
                    // A null error only hides the loading view. Otherwise the error is logged and
                    // then passed to the shared unknown-code handler.
                    UnknownCodeHandler.INSTANCE.handleError(error);
                }
            }
        });
    }
}
