/*
 * Hosts the screen where the user picks how to join a team, registered with the router under the
 * name join_tenant. onCreate sets the layout, then builds a view, a model filled from the
 * launching Intent, and a presenter that owns both. onDestroy tears down the presenter before the
 * base class. onCreate, initMVP and onDestroy each first check MossProxy.iS; if it returns true,
 * they call MossProxy.aD with the same arguments and skip their own body.
 */
package com.ss.lark.signinsdk.v2.featurec.join_team.join_way;

import android.os.Bundle;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.base.activity.BaseActivity;
import com.ss.lark.signinsdk.v2.featurec.join_team.join_way.mvp.ITenantJoinWayContract;
import com.ss.lark.signinsdk.v2.featurec.join_team.join_way.mvp.TenantJoinWayModel;
import com.ss.lark.signinsdk.v2.featurec.join_team.join_way.mvp.TenantJoinWayPresenter;
import com.ss.lark.signinsdk.v2.featurec.join_team.join_way.mvp.TenantJoinWayView;
import com.ss.lark.signinsdk.v2.router.RouterAnno;

/**
 * 选择加入团队方式页
 */
@RouterAnno(name = "join_tenant", teaName = "enter_join_tenant")
public class TenantJoinWayActivity extends BaseActivity<TenantJoinWayPresenter> {

    private static final String TAG = "TenantCodeActivity";
    /**
     * Static hook passed to every MossProxy call in this class, together with a per-method number
     * such as 47631.
     */
    public static IMoss changeQuickRedirect;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The true and false onTrace calls bracket onCreate; every return path, including the
        // early one below, closes with false.
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.join_team.join_way.TenantJoinWayActivity", "onCreate", true);
        // When MossProxy.iS returns true, MossProxy.aD receives the Bundle instead, and none of
        // the setup below runs.
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 47631, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 47631, new Class[]{Bundle.class}, Void.TYPE);
            ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.join_team.join_way.TenantJoinWayActivity", "onCreate", false);
            return;
        }
        super.onCreate(savedInstanceState);
        // The layout must be in place before initMVP, because TenantJoinWayView reads its widgets
        // from this activity with findViewById.
        setContentView(R.layout.signin_sdk_activity_tenant_join_way);
        initMVP();
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.join_team.join_way.TenantJoinWayActivity", "onCreate", false);
    }

    private void initMVP() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47632, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47632, new Class[0], Void.TYPE);
            return;
        }
        // The model reads its fields from getIntent through the router, and the presenter keeps
        // this activity as the Context it later uses to start the next page.
        ITenantJoinWayContract.IView mView = new TenantJoinWayView(this);
        ITenantJoinWayContract.IModel mModel = new TenantJoinWayModel(getIntent());
        mPresenter = new TenantJoinWayPresenter(this, mModel, mView);
        // Presenter create ends by calling its init, which passes the model's step info to the
        // view.
        mPresenter.create();
    }

    @Override
    public void onDestroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47633, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47633, new Class[0], Void.TYPE);
            return;
        }
        // The presenter is released before the base class finishes destroying the activity.
        mPresenter.destroy();
        super.onDestroy();
    }

    // Dispatches to the super implementation matching the hashed method signature
    private Object proxySuper(String methodSignature, Object[] args) {
        int hashCode = methodSignature.hashCode();
        // Only two signature hashes are handled: one runs super.onDestroy, and the other runs
        // super.onCreate with args[0] cast to Bundle; any other signature returns null without
        // calling anything.
        if (hashCode != -1965464390) {
            if (hashCode != -151319751) {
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
        // onResume and onWindowFocusChanged only wrap the super call in trace markers, with no
        // MossProxy check.
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.join_team.join_way.TenantJoinWayActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.join_team.join_way.TenantJoinWayActivity", "onResume", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.join_team.join_way.TenantJoinWayActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.join_team.join_way.TenantJoinWayActivity", "onWindowFocusChanged", false);
    }
}
