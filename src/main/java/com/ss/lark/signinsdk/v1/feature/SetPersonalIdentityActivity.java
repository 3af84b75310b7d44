/*
 * Hosts the screen that sets a personal identity, building a model, view and presenter in
 * onCreate. The view gets the launch extras and a dependency object. Through that object,
 * ButterKnife binds the view's fields to this activity. When the view reports a finished identity,
 * the result goes to the SigninManager identity listener and the activity closes. Each overridden
 * lifecycle method sends an ActivityAgent.onTrace call with true on entry and with false on exit.
 */
package com.ss.lark.signinsdk.v1.feature;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.ISignInManager;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.SigninManager;
import com.ss.lark.signinsdk.base.activity.BaseActivity;
import com.ss.lark.signinsdk.base.component.ComponentController;
import com.ss.lark.signinsdk.base.component.ITeaPage;
import com.ss.lark.signinsdk.statistics.LoginHitPointHelper;
import com.ss.lark.signinsdk.v1.feature.identity.ISetPersonalIdentityContract;
import com.ss.lark.signinsdk.v1.feature.identity.SetPersonalIdentityModel;
import com.ss.lark.signinsdk.v1.feature.identity.SetPersonalIdentityPresenter;
import com.ss.lark.signinsdk.v1.feature.identity.SetPersonalIdentityView;

/**
 * set个人身份的页面
 */
public class SetPersonalIdentityActivity extends BaseActivity implements ITeaPage {
    public static IMoss changeQuickRedirect;

    /**
     * Set in onCreate and kept for the activity's life; it stays null if onCreate leaves through
     * the MossProxy branch.
     */
    private SetPersonalIdentityPresenter mPresenter;

    /**
     * The view's only way back to the activity; as an anonymous inner class it holds a reference
     * to this activity.
     */
    private SetPersonalIdentityView.ViewDependency mDependency = new SetPersonalIdentityView.ViewDependency() {
        public static IMoss changeQuickRedirect;

        @Override
        public void injectView(ISetPersonalIdentityContract.IView view) {
            if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 46067, new Class[]{ISetPersonalIdentityContract.IView.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 46067, new Class[]{ISetPersonalIdentityContract.IView.class}, Void.TYPE);
            } else {
                // Binds against this activity's content, so it needs setContentView to have run in
                // onCreate first.
                ButterKnife.bind(view, SetPersonalIdentityActivity.this);
            }
        }

        @Override
        public void onSetIdentityComplete(String customerIdentity) {
            if (MossProxy.iS(new Object[]{customerIdentity}, this, changeQuickRedirect, false, 46068, new Class[]{String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{customerIdentity}, this, changeQuickRedirect, false, 46068, new Class[]{String.class}, Void.TYPE);
                return;
            }
            // With no listener registered the identity is dropped, but the activity still
            // finishes.
            ISignInManager.IIdentityCompleteListener identityListener = SigninManager.getInstance().getIdentityListener();
            if (identityListener != null) {
                identityListener.onCustomerIdentity(customerIdentity);
            }
            finish();
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v1.feature.SetPersonalIdentityActivity", "onCreate", true);
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 46066, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 46066, new Class[]{Bundle.class}, Void.TYPE);
            // The exit trace is also sent on this early return, so each entry trace gets a
            // matching exit.
            ActivityAgent.onTrace("com.ss.lark.signinsdk.v1.feature.SetPersonalIdentityActivity", "onCreate", false);
            return;
        }
        // 禁止掉黑色沉浸（如果有的话）
        disableBlackStatusBarBeforeOnCreate();
        super.onCreate(savedInstanceState);
        // The layout must be in place before the view is built below and its widgets are bound.
        setContentView(R.layout.signin_sdk_activity_suite_login);

        // 设置软键盘弹起模式
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        //创建并管理所有的组件
        ComponentController controller = new ComponentController(this);

        // init mvp component
        SetPersonalIdentityView view = new SetPersonalIdentityView(this, controller, mDependency, getIntent().getExtras());
        SetPersonalIdentityModel model = new SetPersonalIdentityModel();
        // Kept in mPresenter so it outlives onCreate; the model takes no arguments, and the view
        // already carries the extras, which may be null when the intent has none.
        mPresenter = new SetPersonalIdentityPresenter(model, view);

        // the life cycle of presenter is outside any component.
        mPresenter.create();

        // tea统计
        LoginHitPointHelper.teaLogComponentEnter(this, true);
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v1.feature.SetPersonalIdentityActivity", "onCreate", false);
    }

    // Lets the hotfix proxy call super methods by signature hash
    private Object proxySuperb5c3(String methodSignature, Object[] args) {
        // Only a signature whose String hashCode matches this constant reaches the superclass
        // onCreate; any other returns null and does nothing. args must hold at least one element,
        // and args[0] must be a Bundle or null, or the cast throws.
        if (methodSignature.hashCode() != -151319751) {
            return null;
        }
        super.onCreate((Bundle) args[0]);
        return null;
    }

    @Override
    public String getTeaPageKey() {
        // Fixed key this page returns through ITeaPage; onCreate passes this activity to
        // teaLogComponentEnter.
        return "login_page_enter_set_personal_identity";
    }

    @Override
    public void onResume() {
        // Adds entry and exit traces around the superclass behaviour; the trace must come before
        // super and the exit after it.
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v1.feature.SetPersonalIdentityActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v1.feature.SetPersonalIdentityActivity", "onResume", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Same tracing pattern as onResume, with the focus flag passed through to the superclass
        // unchanged.
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v1.feature.SetPersonalIdentityActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v1.feature.SetPersonalIdentityActivity", "onWindowFocusChanged", false);
    }
}
