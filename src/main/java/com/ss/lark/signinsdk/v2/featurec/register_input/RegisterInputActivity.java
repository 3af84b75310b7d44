/*
 * Hosts the sign-up account input screen, which the router reaches under the name register.
 * onCreate sets the layout and then builds the screen's parts: a RegisterInputView whose
 * dependency ButterKnife-binds it against this activity, a RegisterInputModel built from the
 * launch Intent, and a RegisterInputPresenter. The presenter is created at once and destroyed in
 * onDestroy. Back presses are offered to the view first. Lifecycle methods send begin and end
 * traces to ActivityAgent.
 */
package com.ss.lark.signinsdk.v2.featurec.register_input;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.base.activity.BaseActivity;
import com.ss.lark.signinsdk.v2.featurec.register_input.mvp.RegisterInputModel;
import com.ss.lark.signinsdk.v2.featurec.register_input.mvp.RegisterInputPresenter;
import com.ss.lark.signinsdk.v2.featurec.register_input.mvp.RegisterInputView;
import com.ss.lark.signinsdk.v2.router.RouterAnno;

@RouterAnno(name = "register",
        teaName = "register_enter_account_input")
public class RegisterInputActivity extends BaseActivity<RegisterInputPresenter> {
    public static IMoss changeQuickRedirect;
    /**
     * Stays null until initMVP runs. onBackPressed checks for null so an early back press still
     * closes the activity.
     */
    private RegisterInputView view = null;

    private RegisterInputView.ViewDependency mDependency = new RegisterInputView.ViewDependency() {
        public static IMoss changeQuickRedirect;

        @Override
        public void injectView(RegisterInputView view) {
            if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 48064, new Class[]{RegisterInputView.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 48064, new Class[]{RegisterInputView.class}, Void.TYPE);
                return;
            }
            // This binds against the activity's own window. It therefore finds views only after
            // setContentView has run.
            ButterKnife.bind(view, RegisterInputActivity.this);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Begin and end traces must pair up. The early-return path below sends its own end trace
        // before returning.
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.register_input.RegisterInputActivity", "onCreate", true);
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 48060, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 48060, new Class[]{Bundle.class}, Void.TYPE);
            ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.register_input.RegisterInputActivity", "onCreate", false);
            return;
        }
        super.onCreate(savedInstanceState);
        // The layout is set before initMVP so the views exist by the time the dependency binds the
        // input view.
        setContentView(R.layout.signin_sdk_activity_register_input);
        initMVP();

        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.register_input.RegisterInputActivity", "onCreate", false);
    }


    private void initMVP() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48061, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48061, new Class[0], Void.TYPE);
            return;
        }
        // The view and model are built before the presenter, which receives both. mPresenter is
        // the field inherited from BaseActivity.
        view = new RegisterInputView(this, mDependency);
        RegisterInputModel inputModel = new RegisterInputModel(getIntent());
        mPresenter = new RegisterInputPresenter(this, inputModel, view);
        // Starts the presenter right away, and onDestroy ends it, so the two calls pair over the
        // activity's life.
        mPresenter.create();
    }

    @Override
    public void onBackPressed() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48062, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48062, new Class[0], Void.TYPE);
            return;
        }
        // The view gets the first chance to consume back. Only when onBackPress returns false does
        // the default handling run; for example, if it returns true, the activity stays open.
        if (view != null) {
            if (!view.onBackPress()) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48063, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48063, new Class[0], Void.TYPE);
        } else {
            // The presenter is torn down before the activity's own onDestroy, while its view and
            // context are still live.
            mPresenter.destroy();
            super.onDestroy();
        }
    }

    // Dispatches super calls for patched methods, selected by the hash of the method key
    private Object proxySuper36b2(String method, Object[] args) {
        // Each recognized hash runs exactly one super lifecycle call, and onCreate takes args[0]
        // cast to Bundle. Any other hash returns null without calling anything.
        int hashCode = method.hashCode();
        if (hashCode != -1965464390) {
            if (hashCode != -151319751) {
                if (hashCode != 2122377613) {
                    return null;
                }
                super.onBackPressed();
                return null;
            }
            super.onCreate((Bundle) args[0]);
            return null;
        }
        super.onDestroy();
        return null;
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.register_input.RegisterInputActivity", "onResume", true);
        // onResume and onWindowFocusChanged only wrap the super call in trace calls, with no
        // redirect check.
        super.onResume();
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.register_input.RegisterInputActivity", "onResume", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.register_input.RegisterInputActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.register_input.RegisterInputActivity", "onWindowFocusChanged", false);
    }
}
