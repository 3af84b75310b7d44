/*
 * Hosts the dispatch_next sign-in screen: onCreate inflates its layout and builds a view, a model
 * filled from the launching Intent, and a presenter holding both, whose create() shows the model's
 * step info. onDestroy releases that presenter, so it relies on initMVP having run. onCreate,
 * initMVP and onDestroy first ask MossProxy whether the call is redirected, and they skip their
 * own body when it is. The lifecycle callbacks are wrapped in ActivityAgent start and end traces.
 */
package com.ss.lark.signinsdk.v2.featurec.dispatch_next;

import android.os.Bundle;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.base.activity.BaseActivity;
import com.ss.lark.signinsdk.v2.featurec.dispatch_next.mvp.DispatchNextModel;
import com.ss.lark.signinsdk.v2.featurec.dispatch_next.mvp.DispatchNextPresenter;
import com.ss.lark.signinsdk.v2.featurec.dispatch_next.mvp.DispatchNextView;
import com.ss.lark.signinsdk.v2.router.RouterAnno;

@RouterAnno(name = "dispatch_next", teaName = "enter_dispatch_next")
public class DispatchNextActivity extends BaseActivity<DispatchNextPresenter> {
    private static final String TAG = "DispatchNextActivity";
    public static IMoss changeQuickRedirect;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.dispatch_next.DispatchNextActivity", "onCreate", true);
        // On a redirect the call goes to MossProxy.aD and the closing trace is still recorded, but
        // neither super.onCreate nor initMVP runs.
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 47526, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 47526, new Class[]{Bundle.class}, Void.TYPE);
            ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.dispatch_next.DispatchNextActivity", "onCreate", false);
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signin_sdk_activity_dispatch_next);
        initMVP();
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.dispatch_next.DispatchNextActivity", "onCreate", false);
    }

    /**
     * 初始化MVP模块
     */
    private void initMVP() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47527, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47527, new Class[0], Void.TYPE);
            return;
        }
        // The model reads its step info from getIntent(), so what the screen shows comes from
        // whoever started this Activity.
        DispatchNextView view = new DispatchNextView(this);
        DispatchNextModel model = new DispatchNextModel(getIntent());
        mPresenter = new DispatchNextPresenter(this, model, view);
        mPresenter.create();
    }

    @Override
    public void onDestroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47528, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47528, new Class[0], Void.TYPE);
            return;
        }
        // Needs the mPresenter assigned in initMVP, and releases it before the base class tears
        // down.
        mPresenter.destroy();
        super.onDestroy();
    }

    // Calls the super implementation picked by the method name's hash.
    private Object proxySuper(String methodName, Object[] args) {
        // A hash equal to the first constant calls super.onDestroy, and one equal to the second
        // calls super.onCreate with args[0] cast to Bundle. Any other hash calls nothing, and null
        // is returned on every path.
        int hashCode = methodName.hashCode();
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
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.dispatch_next.DispatchNextActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.dispatch_next.DispatchNextActivity", "onResume", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.dispatch_next.DispatchNextActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.dispatch_next.DispatchNextActivity", "onWindowFocusChanged", false);
    }
}
