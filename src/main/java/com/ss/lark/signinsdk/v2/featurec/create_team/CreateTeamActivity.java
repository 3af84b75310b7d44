/*
 * Hosts the tenant-creation screen. onCreate sets the layout and then builds a CreateTeamView, a
 * CreateTeamPresenter and a CreateTeamModel that is read from the launching Intent. The view gets
 * its widgets through mDependency, which binds them against this activity, so the layout has to be
 * in place first. onStatisticsPageEnter reads the model's step info to choose which entry event to
 * send, and onDestroy releases the presenter before the base activity. Most methods first ask
 * MossProxy whether a redirected body should run instead and return early if so.
 */
package com.ss.lark.signinsdk.v2.featurec.create_team;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.base.activity.BaseActivity;
import com.ss.lark.signinsdk.statistics.LoginHitPointHelper;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v2.featurec.create_team.mvp.CreateTeamModel;
import com.ss.lark.signinsdk.v2.featurec.create_team.mvp.CreateTeamPresenter;
import com.ss.lark.signinsdk.v2.featurec.create_team.mvp.CreateTeamView;
import com.ss.lark.signinsdk.v2.featurec.model.TenantCreateStepInfo;
import com.ss.lark.signinsdk.v2.router.RouterAnno;

/**
 * Registers this activity with the router under the name tenant_create.
 */
@RouterAnno(name = "tenant_create")
public class CreateTeamActivity extends BaseActivity<CreateTeamPresenter> {
    public static IMoss changeQuickRedirect;
    private static final String TAG = "CreateTeamActivity";
    private CreateTeamModel mModel;
    /**
     * Hands the view a way to bind its annotated fields against this activity rather than against
     * a standalone view tree.
     */
    private CreateTeamView.ViewDependency mDependency = new CreateTeamView.ViewDependency() {
        public static IMoss changeQuickRedirect;

        @Override
        public void injectView(CreateTeamView view) {
            if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 47452, new Class[]{CreateTeamView.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 47452, new Class[]{CreateTeamView.class}, Void.TYPE);
            } else {
                // ButterKnife finds the views in this activity's content, so setContentView must
                // already have run when the view asks to be injected.
                ButterKnife.bind(view, CreateTeamActivity.this);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The trace opened here is closed on both the redirected path and the normal path, so each
        // entry is paired with an exit.
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.create_team.CreateTeamActivity", "onCreate", true);
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 47447, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 47447, new Class[]{Bundle.class}, Void.TYPE);
            ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.create_team.CreateTeamActivity", "onCreate", false);
            return;
        }
        // The base onCreate runs before the layout and the MVP objects are set up.
        super.onCreate(savedInstanceState);
        LogUpload.i(TAG, "enter", "");
        setContentView(R.layout.signin_sdk_activity_create_team);
        // This must follow setContentView, because the view it creates binds to widgets in that
        // layout.
        initMVP();
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.create_team.CreateTeamActivity", "onCreate", false);
    }

    @Override
    public void onStatisticsPageEnter() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47448, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47448, new Class[0], Void.TYPE);
            return;
        }
        // Step info can be null when the Intent did not carry it, and in that case no event is
        // sent.
        TenantCreateStepInfo stepInfo = getModel().getStepInfo();
        if (stepInfo != null) {
            // The tenant-name flag takes priority: when both flags are set, only the create-team
            // event is sent.
            if (stepInfo.isShowTenantName()) {
                LoginHitPointHelper.sendRegisterSuccessEnterCreateTeam();
            } else if (stepInfo.isShowUserName()) {
                LoginHitPointHelper.sendRegisterEnterNameInput();
            }
        }
    }

    private void initMVP() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47449, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47449, new Class[0], Void.TYPE);
            return;
        }
        CreateTeamView createTeamView = new CreateTeamView(this, this.mDependency);
        // getModel returns the same model that onStatisticsPageEnter later reads, so the presenter
        // and the statistics share one state.
        this.mPresenter = new CreateTeamPresenter(this, getModel(), createTeamView);
        this.mPresenter.create();
    }

    private CreateTeamModel getModel() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47450, new Class[0], CreateTeamModel.class)) {
            return (CreateTeamModel) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47450, new Class[0], CreateTeamModel.class);
        }
        // The model is built lazily and only once, so every caller sees the same parsed step info.
        if (this.mModel == null) {
            this.mModel = new CreateTeamModel(getIntent());
        }
        return this.mModel;
    }

    @Override
    public void onDestroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47451, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47451, new Class[0], Void.TYPE);
            return;
        }
        // mPresenter is only assigned in initMVP, and the presenter is destroyed before the base
        // class finishes its own teardown.
        this.mPresenter.destroy();
        super.onDestroy();
    }

    /**
     * Dispatches on the hash of methodName to call the super version of onDestroy or onCreate. For
     * onCreate, args[0] is cast to a Bundle. Any other name does nothing and returns null.
     */
    private Object proxySuper(String methodName, Object[] args) {
        switch (methodName.hashCode()) {
            case -1965464390:
                super.onDestroy();
                return null;
            case -151319751:
                super.onCreate((Bundle) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.create_team.CreateTeamActivity", "onResume", true);
        // onResume and onWindowFocusChanged only wrap the super call in a trace and have no
        // redirect check.
        super.onResume();
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.create_team.CreateTeamActivity", "onResume", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.create_team.CreateTeamActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.create_team.CreateTeamActivity", "onWindowFocusChanged", false);
    }
}
