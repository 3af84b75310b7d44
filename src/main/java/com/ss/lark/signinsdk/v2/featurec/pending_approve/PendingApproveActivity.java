/*
 * Runs the pending-approval sign-in screen, which the router knows by the name "pending_approve",
 * and wires up its MVP parts. onCreate sets the layout, then initMVP builds three objects: a
 * PendingApproveView over this activity, a PendingApproveModel from the launching intent, and a
 * PendingApprovePresenter over both, and it calls create on the presenter. onDestroy tears the
 * presenter down. In each method guarded by MossProxy.iS, a true result hands the call to
 * MossProxy.aD and skips the method's own body. ActivityAgent.onTrace brackets onCreate, onResume
 * and onWindowFocusChanged with a true call on entry and a false call on exit.
 */
package com.ss.lark.signinsdk.v2.featurec.pending_approve;

import android.os.Bundle;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.base.activity.BaseActivity;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v2.featurec.pending_approve.mvp.PendingApproveModel;
import com.ss.lark.signinsdk.v2.featurec.pending_approve.mvp.PendingApprovePresenter;
import com.ss.lark.signinsdk.v2.featurec.pending_approve.mvp.PendingApproveView;
import com.ss.lark.signinsdk.v2.router.RouterAnno;

@RouterAnno(name = "pending_approve", teaName = "enter_pending_approve")
public class PendingApproveActivity extends BaseActivity<PendingApprovePresenter> {

    private static final String TAG = "PendingApproveActivity";
    public static IMoss changeQuickRedirect;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.pending_approve.PendingApproveActivity", "onCreate", true);
        // When this check returns true the rest of onCreate is skipped, so the closing trace call
        // is made here as well to keep the entry and exit pair balanced.
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 48011, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 48011, new Class[]{Bundle.class}, Void.TYPE);
            ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.pending_approve.PendingApproveActivity", "onCreate", false);
            return;
        }
        super.onCreate(savedInstanceState);
        LogUpload.i(TAG, "enter", "");
        // The layout must be set before initMVP, because PendingApproveView looks up its widgets
        // on this activity.
        setContentView(R.layout.signin_sdk_activity_pending_approve);
        initMVP();
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.pending_approve.PendingApproveActivity", "onCreate", false);
    }

    private void initMVP() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48012, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48012, new Class[0], Void.TYPE);
            return;
        }
        PendingApproveView view = new PendingApproveView(this);
        // The model takes its page data from the intent that started this activity.
        PendingApproveModel model = new PendingApproveModel(getIntent());
        mPresenter = new PendingApprovePresenter(this, model, view);
        mPresenter.create();
    }

    @Override
    public void onDestroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48013, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48013, new Class[0], Void.TYPE);
            return;
        }
        // The presenter is released first, while the base class has not yet run its own teardown.
        mPresenter.destroy();
        super.onDestroy();
    }

    // Dispatches super calls by the hash of the method signature
    private Object proxySupera466(String methodName, Object[] args) {
        int hashCode = methodName.hashCode();
        // A name whose hash matches neither constant returns null without calling anything. Of the
        // two matching values, one calls super.onDestroy and the other calls super.onCreate with
        // args[0] cast to Bundle, so that case needs a Bundle or null at index 0.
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
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.pending_approve.PendingApproveActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.pending_approve.PendingApproveActivity", "onResume", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.pending_approve.PendingApproveActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.pending_approve.PendingApproveActivity", "onWindowFocusChanged", false);
    }
}
