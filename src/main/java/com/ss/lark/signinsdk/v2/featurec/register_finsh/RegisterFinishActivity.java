/*
 * Hosts the screen shown once an account registration completes, routed under the name success_c.
 * onCreate logs entry, inflates the layout and then wires up three parts: a view, a model built
 * from the launch intent, and a presenter. Calling create on the presenter then drives the screen.
 * onDestroy tears the presenter down before the activity's own teardown. Each method guarded by
 * MossProxy first asks MossProxy.iS whether the call is redirected; if so, MossProxy.aD runs in
 * its place and the normal body is skipped.
 */
package com.ss.lark.signinsdk.v2.featurec.register_finsh;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.base.activity.BaseActivity;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v2.featurec.register_finsh.mvp.RegisterFinishModel;
import com.ss.lark.signinsdk.v2.featurec.register_finsh.mvp.RegisterFinishPresenter;
import com.ss.lark.signinsdk.v2.featurec.register_finsh.mvp.RegisterFinishView;
import com.ss.lark.signinsdk.v2.router.RouterAnno;

@RouterAnno(name = "success_c", teaName = "register_enter_account_success")
public class RegisterFinishActivity extends BaseActivity {
    private static final String TAG = "RegisterFinishActivity";
    public static IMoss changeQuickRedirect;
    private RegisterFinishPresenter mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The ActivityAgent.onTrace calls bracket the method with a start mark (true) and an end
        // mark (false). The redirect path emits its own end mark before returning, so each start
        // is still paired.
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.register_finsh.RegisterFinishActivity", "onCreate", true);
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 48026, new Class[]{Bundle.class}, Void.TYPE)){
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 48026, new Class[]{Bundle.class}, Void.TYPE);
            ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.register_finsh.RegisterFinishActivity", "onCreate", false);
            return;
        }
        super.onCreate(savedInstanceState);
        LogUpload.i(TAG, "enter", "");
        // The layout must be set before initMVP, because the view dependency binds views found in
        // this activity's content.
        setContentView(R.layout.signin_sdk_activity_register_finish);
        initMVP();
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.register_finsh.RegisterFinishActivity", "onCreate", false);
    }

    /**
     * Builds the parts in dependency order: view and model first, since the presenter takes both,
     * then create to start it. The model reads its step data from getIntent, so the data comes
     * from whatever launched this activity.
     */
    private void initMVP(){
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48027, new Class[0], Void.TYPE)){
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48027, new Class[0], Void.TYPE);
            return;
        }
        RegisterFinishView view = new RegisterFinishView(this, mDependency);
        RegisterFinishModel model = new RegisterFinishModel(this.getIntent());
        mPresenter = new RegisterFinishPresenter(this, model, view);
        mPresenter.create();
    }

    @Override
    public void onDestroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48028, new Class[0], Void.TYPE)){
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48028, new Class[0], Void.TYPE);
            return;
        }
        // The presenter is destroyed first, before the activity runs its own teardown in
        // super.onDestroy.
        mPresenter.destroy();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.register_finsh.RegisterFinishActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.register_finsh.RegisterFinishActivity", "onResume", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.register_finsh.RegisterFinishActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.register_finsh.RegisterFinishActivity", "onWindowFocusChanged", false);
    }

    /**
     * Field initializers run at construction, so this already exists when onCreate hands it to
     * RegisterFinishView, even though it is declared below. injectView uses ButterKnife to bind
     * the view's annotated fields against this activity's inflated layout.
     */
    private RegisterFinishView.ViewDependency mDependency = new RegisterFinishView.ViewDependency() {
        public static IMoss changeQuickRedirect;

        @Override
        public void injectView(RegisterFinishView view) {
            if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 48029, new Class[]{RegisterFinishView.class}, Void.TYPE)){
                MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 48029, new Class[]{RegisterFinishView.class}, Void.TYPE);
                return;
            }
            ButterKnife.bind(view, RegisterFinishActivity.this);
        }
    };

}
