/*
 * Runs the official-email screen and sets up its view, model and presenter. onCreate sets the
 * layout, then initMVP builds a view bound to this activity and a model filled from the launching
 * Intent, wires both into a presenter and starts it with create(). onDestroy destroys that
 * presenter before the base activity is torn down. The onCreate, initMVP and onDestroy methods
 * first ask MossProxy whether the call is redirected under that method's fixed id. If it is,
 * MossProxy.aD runs instead and the method's own body is skipped. ActivityAgent.onTrace calls put
 * start and end markers around onCreate, onResume and onWindowFocusChanged.
 */
package com.ss.lark.signinsdk.v2.featurec.official_email;

import android.os.Bundle;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.base.activity.BaseActivity;
import com.ss.lark.signinsdk.v2.featurec.official_email.mvp.OfficialEmailModel;
import com.ss.lark.signinsdk.v2.featurec.official_email.mvp.OfficialEmailPresenter;
import com.ss.lark.signinsdk.v2.featurec.official_email.mvp.OfficialEmailView;
import com.ss.lark.signinsdk.v2.router.RouterAnno;

@RouterAnno(name = "official_email", teaName = "enter_official_email")
public class OfficialEmailActivity extends BaseActivity<OfficialEmailPresenter> {
    private static final String TAG = "OfficialEmailActivity";
    /**
     * Shared by every MossProxy check in this class, and each check passes it together with its
     * method's own numeric id.
     */
    public static IMoss changeQuickRedirect;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.official_email.OfficialEmailActivity", "onCreate", true);
        // On the redirected path the end trace is still written before returning, so each start
        // marker in onCreate gets a matching end marker.
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 47969, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 47969, new Class[]{Bundle.class}, Void.TYPE);
            ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.official_email.OfficialEmailActivity", "onCreate", false);
            return;
        }
        // Android requires the base onCreate to run, and it runs before the layout and presenter
        // so they start on an initialised activity.
        super.onCreate(savedInstanceState);
        // The layout is set before initMVP so the view created there is built after the content
        // exists.
        setContentView(R.layout.signin_sdk_activity_official_email);
        initMVP();
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.official_email.OfficialEmailActivity", "onCreate", false);
    }

    private void initMVP() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47970, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47970, new Class[0], Void.TYPE);
            return;
        }
        OfficialEmailView mView = new OfficialEmailView(this);
        OfficialEmailModel mModel = new OfficialEmailModel(this.getIntent());
        // mPresenter is inherited from BaseActivity, and onDestroy calls destroy on it, so this is
        // where it gets its value.
        mPresenter = new OfficialEmailPresenter(this, mModel, mView);
        mPresenter.create();
    }

    @Override
    public void onDestroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47971, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47971, new Class[0], Void.TYPE);
            return;
        }
        // The presenter is destroyed before super.onDestroy, so its cleanup still runs against a
        // live activity.
        mPresenter.destroy();
        super.onDestroy();
    }

    // Lets the hot-fix proxy invoke super methods, selected by the hash of their id.
    private Object proxySuperd5e1(String withId, Object[] paramVarArgs) {
        // Ids whose hash matches neither case fall through to null without calling any super
        // method.
        switch (withId.hashCode()) {
            case -1965464390:
                super.onDestroy();
                return null;
            case -151319751:
                super.onCreate((Bundle) paramVarArgs[0]);
                return null;
            default:
                return null;
        }
    }

    /**
     * Unlike the methods above, this has no MossProxy check and only brackets the base call with
     * trace markers.
     */
    public void onResume() {
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.official_email.OfficialEmailActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.official_email.OfficialEmailActivity", "onResume", false);
    }

    public void onWindowFocusChanged(boolean b) {
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.official_email.OfficialEmailActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(b);
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.official_email.OfficialEmailActivity", "onWindowFocusChanged", false);
    }
}
