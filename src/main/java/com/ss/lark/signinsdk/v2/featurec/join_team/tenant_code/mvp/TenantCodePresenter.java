/*
 * Drives the join-team-by-tenant-code screen: on create it hands the model's step info to the
 * view, and the view's Delegate forwards user actions to three private handlers. Looking up a code
 * asks the model for team info and shows either a join dialog or a wrong-code dialog. Joining asks
 * the model to join and passes the returned step data to Router, whose result may start the
 * after-login flow. Switching to QR routes to the scan step using data held in the step info. Both
 * network handlers show the loading view before calling the model and hide it in the callbacks
 * that end the request.
 */
package com.ss.lark.signinsdk.v2.featurec.join_team.tenant_code.mvp;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.afterlogin.IAfterLoginCallback;
import com.ss.lark.signinsdk.base.callback.ErrorResult;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.base.mvp.BasePresenter;
import com.ss.lark.signinsdk.util.log.EncryptUtil;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v2.featurec.model.JoinTenantCodeInfo;
import com.ss.lark.signinsdk.v2.featurec.network.responese.BaseStepData;
import com.ss.lark.signinsdk.v2.featurec.network.responese.GetTeamCodeInfo;
import com.ss.lark.signinsdk.v2.http.base.V2ResponseModel;
import com.ss.lark.signinsdk.v2.http.common.UnknownCodeHandler;
import com.ss.lark.signinsdk.v2.router.Router;

import io.reactivex.annotations.Nullable;

public class TenantCodePresenter extends BasePresenter {

    private static final String TAG = "TenantCodePresenter";

    /**
     * Activity used as the context for Router.start and afterLogin; set once in the constructor.
     */
    Activity mContext;

    public TenantCodePresenter(Activity context, ITenantCodeContract.IModel model, ITenantCodeContract.IView view) {
        super(model, view);
        mContext = context;
    }

    @Override
    public void create() {
        super.create();
        // init is called after super.create(), so the base class's create work is done before the
        // view is filled from the model.
        init();
    }

    @Override
    public ITenantCodeContract.IView.Delegate createViewDelegate() {
        return new Delegate();
    }

    public void init() {
        ITenantCodeContract.IModel model = (ITenantCodeContract.IModel) getModel();
        // Without a model or a view there is nothing to show, so init returns without doing
        // anything.
        if (model == null || getView() == null) {
            return;
        }
        ((ITenantCodeContract.IView) getView()).showView(model.getStepInfo());
    }

    private void getTeamCodeByPresenter(String code) {
        ITenantCodeContract.IModel model = (ITenantCodeContract.IModel) getModel();
        if (model == null) {
            LogUpload.e(TAG, "empty model", null);
            return;
        }

        // The raw tenant code is not logged; only its asymmetric-encrypted form goes to the upload
        // log.
        LogUpload.i(TAG, "tenant code: " + EncryptUtil.encryptAsymmetric(code), null);
        ((ITenantCodeContract.IView) getView()).showLoadingView();
        model.getTeamCode(code, new IGetDataCallback<V2ResponseModel>() {
            @Override
            public void onSuccess(V2ResponseModel result) {
                ((ITenantCodeContract.IView) getView()).hideLoadingView();
                // Result code 0 carries GetTeamCodeInfo in data for the join dialog, and 4402
                // shows the server's message in a wrong-code dialog. Any other code becomes an
                // ErrorResult with code -1, passed to this callback's own onError, which hides
                // loading and goes to the shared handler. For example, code 500 yields the message
                // "onSuccess unknown code=500".
                if (result.code == 0) {
                    ((ITenantCodeContract.IView) getView()).showJoinTeamDialog((GetTeamCodeInfo) result.data);
                } else if (result.code == 4402) {
                    ((ITenantCodeContract.IView) getView()).showWrongTeamCodeDialog(result.message);
                } else {
                    onError(new ErrorResult(-1, "onSuccess unknown code=" + result.code));
                }
            }

            @Override
            public void onError(ErrorResult errorResult) {
                ((ITenantCodeContract.IView) getView()).hideLoadingView();
                // A null error result only hides the loading view; nothing is logged or handled.
                if (errorResult != null) {
                    LogUpload.e(TAG, "error: " + errorResult.getErrorMessage(), null);
                    UnknownCodeHandler.INSTANCE.handleError(errorResult);
                }
            }
        });
    }

    private void joinTeamByPresenter(String code) {
        ITenantCodeContract.IModel model = (ITenantCodeContract.IModel) getModel();
        if (model == null) {
            LogUpload.e(TAG, "empty model", null);
            return;
        }

        LogUpload.i(TAG, "tenant code: " + EncryptUtil.encryptAsymmetric(code), null);
        ((ITenantCodeContract.IView) getView()).showLoadingView();

        model.joinTeam(code, new IGetDataCallback<BaseStepData>() {
            @Override
            public void onSuccess(BaseStepData data) {
                // Null step data ends the flow here: loading is hidden and nothing is routed.
                if (data != null) {
                    LogUpload.i(TAG, "joinTeamByPresenter success: nextStep" + data.nextStep, null);
                    // Router.start moves to the step described by the returned data and reports
                    // back through this lambda. The lambda's code argument is the step result, not
                    // the tenant code.
                    Router.start(mContext, data, (code, arg) -> {
                        // -106: the step result that enters the app
                        if (code == -106) {
                            LogUpload.i(TAG, "joinTeamByPresenter and enter app", null);
                            ((ITenantCodeContract.IModel) getModel()).afterLogin(mContext, (UserAccount) arg, new IAfterLoginCallback() {
                                @Override
                                public void onStep(String step) {
                                    LogUpload.i(TAG, "joinTeamByPresenter, onStep, " + step, null);
                                }

                                @Override
                                public void onResult(boolean response, int code, @Nullable String message) {
                                    LogUpload.i(TAG, "joinTeamByPresenter, onResult, success: " + response + "; msg: " + message + "; code: " + code, null);
                                    ((ITenantCodeContract.IView) getView()).hideLoadingView();
                                }
                            });
                        } else {
                            ((ITenantCodeContract.IView) getView()).hideLoadingView();
                            // Any other step result hides the loading view at once and only logs
                            // the code.
                            LogUpload.i(TAG, "joinTeamByPresenter code: " + code, null);
                        }
                    });
                } else {
                    ((ITenantCodeContract.IView) getView()).hideLoadingView();
                    LogUpload.i(TAG, "joinTeamByPresenter data is empty", null);
                }
            }

            @Override
            public void onError(ErrorResult errorResult) {
                ((ITenantCodeContract.IView) getView()).hideLoadingView();
                if (errorResult != null) {
                    LogUpload.e(TAG, "error: " + errorResult.getErrorMessage(), null);
                    UnknownCodeHandler.INSTANCE.handleError(errorResult);
                }
            }
        });
    }

    private void routerToQrPage() {
        ITenantCodeContract.IModel model = (ITenantCodeContract.IModel) getModel();
        if (model == null) {
            LogUpload.e(TAG, "empty model", null);
            return;
        }

        JoinTenantCodeInfo stepInfo = model.getStepInfo();
        // Each link of stepInfo.next.openQrStepInfo is checked, because a missing one leaves no
        // data to start the scan step with.
        if (stepInfo == null || stepInfo.next == null || stepInfo.next.openQrStepInfo == null) {
            LogUpload.e(TAG, "empty stepInfo", null);
            return;
        }

        // JSON.toJSON converts the step object into fastjson's tree form. Only a JSONObject result
        // can be passed to Router.start for the "join_tenant_scan" step; anything else, such as an
        // array or a plain value, is logged instead.
        Object object = JSON.toJSON(stepInfo.next.openQrStepInfo);
        if (object != null && object instanceof JSONObject) {
            Router.start(mContext, "join_tenant_scan", (JSONObject) object, null);
        } else {
            LogUpload.e(TAG, "parse reset json error: " + stepInfo.next.openQrStepInfo, null);
        }
    }

    /**
     * Returned to the view by createViewDelegate; each method forwards the user's action straight
     * to the matching private handler.
     */
    public class Delegate implements ITenantCodeContract.IView.Delegate {

        @Override
        public void getTeamCode(String teamCode) {
            getTeamCodeByPresenter(teamCode);
        }

        @Override
        public void joinTeam(String teamCode) {
            joinTeamByPresenter(teamCode);
        }

        @Override
        public void changeToQr() {
            routerToQrPage();
        }
    }
}
