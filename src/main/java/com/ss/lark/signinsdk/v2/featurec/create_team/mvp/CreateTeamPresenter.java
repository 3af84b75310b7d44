/*
 * Drives the create-team page. On create it fills the view from the model's step info, and the
 * view's delegate checks the typed names, creates the team, or skips straight to entering the app.
 * A created team either shows the success window at once or is handed to the router. Both a route
 * that enters the app and the skip path end in afterLogin, and the loading view then stays up
 * until afterLogin's result arrives. Failures hide the loading view, log, and go to
 * UnknownCodeHandler.
 */
package com.ss.lark.signinsdk.v2.featurec.create_team.mvp;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.afterlogin.IAfterLoginCallback;
import com.ss.lark.signinsdk.base.callback.ErrorResult;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.base.mvp.BasePresenter;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v2.featurec.model.SucBCStepInfo;
import com.ss.lark.signinsdk.v2.featurec.model.TenantCreateStepInfo;
import com.ss.lark.signinsdk.v2.featurec.network.responese.CreateAccountData;
import com.ss.lark.signinsdk.v2.http.base.V2ResponseModel;
import com.ss.lark.signinsdk.v2.http.common.UnknownCodeHandler;
import com.ss.lark.signinsdk.v2.router.Router;

/**
 * The create-team step: the names typed on the page create the team (and name the user), then the
 * step that the server names follows; entering the app ends in the after-login work.
 */
public class CreateTeamPresenter extends BasePresenter<ICreateTeamContract.IModel, ICreateTeamContract.IView, ICreateTeamContract.IView.Delegate> {
    private static final String TAG = "CreateTeamPresenter";
    /** The step after creating a team that shows the finished registration over this page. */
    private static final String ROUTE_SUCCESS_BC = "success_bc";

    /**
     * The activity that hosts the page; the router and the after-login work both run on it.
     */
    private final Activity mContext;

    public CreateTeamPresenter(Activity context, ICreateTeamContract.IModel model, ICreateTeamContract.IView view) {
        super(model, view);
        mContext = context;
    }

    @Override
    public void create() {
        super.create();
        getView().showView(getModel().getStepInfo());
        // The skip button is there only when a user to enter with exists, that is when the step
        // does not force creating a team.
        getView().forceCreate(!getModel().forceCreate());
    }

    @Override
    public ICreateTeamContract.IView.Delegate createViewDelegate() {
        return new ICreateTeamContract.IView.Delegate() {
            @Override
            public boolean inputInfo(String teamName, String userName) {
                TenantCreateStepInfo stepInfo = getModel().getStepInfo();
                // The team name counts as shown unless the step info hides it, including when
                // there is no step info; the user name counts as hidden when there is no step
                // info.
                boolean showTenant = stepInfo == null || stepInfo.isShowTenantName();
                boolean showUser = stepInfo != null && stepInfo.isShowUserName();
                // A hidden field may be empty. With team shown and user hidden, teamName "Acme"
                // and userName "" give true, while teamName "" gives false whatever the user name.
                return (!showTenant || !TextUtils.isEmpty(teamName)) && (!showUser || !TextUtils.isEmpty(userName));
            }

            @Override
            public void createTeam(String userName, String teamName) {
                CreateTeamPresenter.this.createTeam(userName, teamName);
            }

            @Override
            public void jumpToc() {
                // Same path as enterApp, using the user id and both environments that the model
                // holds for this step.
                enterApp(getModel().getUserId(), getModel().getInputUserEnv(), getModel().getInputCurrentUserEnv());
            }

            @Override
            public void enterApp(String userId, String userEnv, String currentEnv) {
                getView().showLoadingView();
                getModel().enterApp(userId, userEnv, currentEnv, new IGetDataCallback<UserAccount>() {
                    @Override
                    public void onSuccess(UserAccount account) {
                        // The loading view stays up here; afterLogin hides it when its result
                        // comes.
                        afterLogin(account);
                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        getView().hideLoadingView();
                        LogUpload.e(TAG, "enterApp error " + errorResult, null);
                        UnknownCodeHandler.INSTANCE.handleError(errorResult);
                    }
                });
            }
        };
    }

    /**
     * Both names must be non-null, since each is trimmed before the request.
     */
    private void createTeam(String userName, String teamName) {
        getView().showLoadingView();
        getModel().createTeam(userName.trim(), teamName.trim(), new IGetDataCallback<V2ResponseModel<CreateAccountData>>() {
            @Override
            public void onSuccess(V2ResponseModel<CreateAccountData> model) {
                CreateAccountData data = model.data;
                // A reply that arrived but carries a non-zero code or no data is handled like a
                // failed request.
                if (model.code != 0 || data == null) {
                    getView().hideLoadingView();
                    LogUpload.e(TAG, "createTeam code " + model.code + " " + model.message, null);
                    UnknownCodeHandler.INSTANCE.handleError(new ErrorResult(model.code, model.message));
                    return;
                }
                LogUpload.i(TAG, "createTeam nextStep " + data.nextStep, null);
                // success_bc is shown over this page without routing; if it comes without step
                // info, it falls through to the router like any other step.
                if (ROUTE_SUCCESS_BC.equals(data.nextStep) && data.stepInfo != null) {
                    getView().hideLoadingView();
                    getView().showCreateSucWindow(data.stepInfo.toJavaObject(SucBCStepInfo.class));
                    return;
                }
                // With code -106 the account goes to afterLogin and the loading view stays. With
                // -100 the view is hidden and this page closes. Any other code only hides the
                // loading view.
                Router.start(mContext, data, (code, object) -> {
                    if (code == -106) {
                        afterLogin((UserAccount) object);
                    } else {
                        getView().hideLoadingView();
                        if (code == -100) {
                            getView().finishPage();
                        }
                    }
                });
            }

            @Override
            public void onError(ErrorResult errorResult) {
                getView().hideLoadingView();
                LogUpload.e(TAG, "createTeam error " + errorResult, null);
                UnknownCodeHandler.INSTANCE.handleError(errorResult);
            }
        });
    }

    private void afterLogin(UserAccount account) {
        getModel().afterLogin(mContext, account, new IAfterLoginCallback() {
            @Override
            public void onStep(String step) {
                LogUpload.i(TAG, "afterLogin onStep " + step, null);
            }

            @Override
            public void onResult(boolean success, int code, @Nullable String msg) {
                // Hidden whether the after-login work succeeded or not; the outcome is only
                // logged.
                getView().hideLoadingView();
                LogUpload.i(TAG, "afterLogin result " + success + " " + code + " " + msg, null);
            }
        });
    }
}
