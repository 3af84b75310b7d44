/*
 * Hosts the tenant-code join step as a routed screen. onCreate sets the layout and then wires a
 * TenantCodeView, a TenantCodeModel built from the launching intent and a TenantCodePresenter,
 * then calls create on the presenter; onDestroy calls destroy on it. onCreate, initMVP and
 * onDestroy first ask MossProxy.iS whether to hand the call to MossProxy.aD and skip their own
 * body.
 */
package com.ss.lark.signinsdk.v2.featurec.join_team.tenant_code;

import android.os.Bundle;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.base.activity.BaseActivity;
import com.ss.lark.signinsdk.v2.featurec.join_team.tenant_code.mvp.TenantCodeModel;
import com.ss.lark.signinsdk.v2.featurec.join_team.tenant_code.mvp.TenantCodePresenter;
import com.ss.lark.signinsdk.v2.featurec.join_team.tenant_code.mvp.TenantCodeView;
import com.ss.lark.signinsdk.v2.router.RouterAnno;

@RouterAnno(name = "join_tenant_code", teaName = "enter_join_tenant_code")
public class TenantCodeActivity extends BaseActivity<TenantCodePresenter> {
    public static IMoss changeQuickRedirect;
    private static final String TAG = "TenantCodeActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.join_team.tenant_code.TenantCodeActivity", "onCreate", true);
        // When MossProxy.iS reports a redirect, the arguments go to MossProxy.aD and the local
        // body is skipped, but the closing onTrace call still runs so each trace start is matched
        // by an end.
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 47692, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 47692, new Class[]{Bundle.class}, Void.TYPE);
            ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.join_team.tenant_code.TenantCodeActivity", "onCreate", false);
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signin_sdk_activity_tenant_code);
        // Runs after setContentView, so the layout is already in place when TenantCodeView is
        // built with this activity.
        initMVP();
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.join_team.tenant_code.TenantCodeActivity", "onCreate", false);
    }

    private void initMVP() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47693, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47693, new Class[0], Void.TYPE);
            return;
        }
        TenantCodeView view = new TenantCodeView(this);
        TenantCodeModel model = new TenantCodeModel(getIntent());
        // mPresenter is the field inherited from BaseActivity; onDestroy relies on it having been
        // set here.
        mPresenter = new TenantCodePresenter(this, model, view);
        mPresenter.create();
    }

    @Override
    public void onDestroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47694, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47694, new Class[0], Void.TYPE);
            return;
        }
        // The presenter is torn down before the base class finishes destroying the activity.
        mPresenter.destroy();
        super.onDestroy();
    }

    // Dispatches super calls for the hotfix proxy, keyed by the method name's hash code
    private Object proxySuperdaea(String methodName, Object[] args) {
        int hashCode = methodName.hashCode();
        // A hash matching neither value returns null without any super call; the second value runs
        // super.onCreate with args[0] cast to Bundle, and the first runs super.onDestroy.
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
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.join_team.tenant_code.TenantCodeActivity", "onResume", true);
        // onResume and onWindowFocusChanged have no logic of their own; they only bracket the
        // super call with trace start and end.
        super.onResume();
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.join_team.tenant_code.TenantCodeActivity", "onResume", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.join_team.tenant_code.TenantCodeActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.join_team.tenant_code.TenantCodeActivity", "onWindowFocusChanged", false);
    }
}
