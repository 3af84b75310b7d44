/*
 * Hosts the choose-or-create screen: onCreate sets the layout, then wires a view bound to this
 * activity, a model built from the launching intent and a presenter, and calls the presenter's
 * create. onDestroy calls the presenter's destroy before the superclass tears the activity down.
 * Each overridden method that checks MossProxy.iS hands the call to MossProxy.aD and skips its own
 * body when that check succeeds. ActivityAgent.onTrace calls mark the start (true) and end (false)
 * of several lifecycle methods.
 */
package com.ss.lark.signinsdk.v2.featurec.choose_create;

import android.os.Bundle;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.base.activity.BaseActivity;
import com.ss.lark.signinsdk.v2.featurec.choose_create.mvp.ChooseCreateModel;
import com.ss.lark.signinsdk.v2.featurec.choose_create.mvp.ChooseCreatePresenter;
import com.ss.lark.signinsdk.v2.featurec.choose_create.mvp.ChooseCreateView;
import com.ss.lark.signinsdk.v2.router.RouterAnno;

@RouterAnno(name = "choose_or_create", teaName = "register_enter_select_user")
public class ChooseCreateActivity extends BaseActivity<ChooseCreatePresenter> {

    private static final String TAG = "ChooseCreateActivity";
    /**
     * Static, so it is shared by every instance, and it is passed to each MossProxy check in this
     * class.
     */
    public static IMoss changeQuickRedirect;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.choose_create.ChooseCreateActivity", "onCreate", true);
        // On the redirected path, the closing trace is still emitted before returning, so every
        // start trace gets its matching end.
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 47379, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 47379, new Class[]{Bundle.class}, Void.TYPE);
            ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.choose_create.ChooseCreateActivity", "onCreate", false);
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signin_sdk_activity_choose_acount);
        // The layout is set before initMVP, which builds the view from this activity.
        initMVP();
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.choose_create.ChooseCreateActivity", "onCreate", false);
    }

    private void initMVP() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47380, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47380, new Class[0], Void.TYPE);
            return;
        }
        ChooseCreateView view = new ChooseCreateView(this);
        ChooseCreateModel model = new ChooseCreateModel(getIntent());
        // The inherited mPresenter is assigned only here, and onDestroy calls it later.
        mPresenter = new ChooseCreatePresenter(this, model, view);
        mPresenter.create();
    }

    @Override
    public void onDestroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47381, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47381, new Class[0], Void.TYPE);
            return;
        }
        // The presenter is released first, while the activity is not yet destroyed by the
        // superclass.
        mPresenter.destroy();
        super.onDestroy();
    }

    // Lets the hot-patch proxy invoke super implementations by method name hash.
    private Object proxySuper939c(String methodName, Object[] args) {
        // Dispatches on String.hashCode: one hash calls super.onCreate with args[0] cast to
        // Bundle, the other calls super.onDestroy. Any other name does nothing, and every path
        // returns null.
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
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.choose_create.ChooseCreateActivity", "onResume", true);
        // onResume and onWindowFocusChanged make no redirect check. They only wrap the superclass
        // call in start and end traces.
        super.onResume();
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.choose_create.ChooseCreateActivity", "onResume", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.choose_create.ChooseCreateActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.choose_create.ChooseCreateActivity", "onWindowFocusChanged", false);
    }
}
