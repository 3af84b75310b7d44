/*
 * Runs the set-name step of sign-in. On create it sets the layout, then joins a SetNameView, a
 * SetNameModel built from the launching Intent, and a SetNamePresenter, and starts the presenter.
 * The model is made once and shared, so page-enter statistics read the same step info the
 * presenter uses. Several methods first pass their arguments and a numeric id to MossProxy; when
 * that check is true they hand the call over and skip their own body. Destroying the activity
 * destroys the presenter before the base class tears down.
 */
package com.ss.lark.signinsdk.v2.featurec.setname;

import android.os.Bundle;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.base.activity.BaseActivity;
import com.ss.lark.signinsdk.statistics.LoginHitPointHelper;
import com.ss.lark.signinsdk.v2.featurec.model.SetNameStepInfo;
import com.ss.lark.signinsdk.v2.featurec.setname.mvp.SetNameModel;
import com.ss.lark.signinsdk.v2.featurec.setname.mvp.SetNamePresenter;
import com.ss.lark.signinsdk.v2.featurec.setname.mvp.SetNameView;
import com.ss.lark.signinsdk.v2.router.RouterAnno;

/**
 * Registers this activity with the router under the name "set_name".
 */
@RouterAnno(name = "set_name")
public class SetNameActivity extends BaseActivity<SetNamePresenter> {
    private static final String TAG = "SetNameActivity";
    /**
     * Cached model. getModel fills it on first use and returns it on every later call.
     */
    private SetNameModel mModel;

    /**
     * Static field passed as the redirect argument to each MossProxy check in this class.
     */
    public static IMoss changeQuickRedirect;

    // Dispatches a super call selected by the hash of its method signature.
    private Object callSuper(String signature,Object[] args){int hash=signature.hashCode();if(hash!=-1965464390){if(hash!=-151319751){return null;}
    else{super.onCreate((Bundle)args[0]);return null;}
    }else{super.onDestroy();return null;}
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.setname.SetNameActivity", "onCreate", true);
        // The early-return branch closes the trace itself, so every start mark still gets an end
        // mark.
        if(MossProxy.iS(new Object[]{savedInstanceState},this,changeQuickRedirect,false,48164,new Class[]{Bundle.class},void.class)){
        MossProxy.aD(new Object[]{savedInstanceState},this,changeQuickRedirect,false,48164,new Class[]{Bundle.class},void.class);
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.setname.SetNameActivity", "onCreate", false);
        return;
        }        super.onCreate(savedInstanceState);
        // The layout is set before initMVP, so the view, model and presenter are built after the
        // content exists.
        setContentView(R.layout.signin_sdk_activity_set_name);
        initMVP();
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.setname.SetNameActivity", "onCreate", false);
    }

    private void initMVP() {
        if(MossProxy.iS(new Object[0],this,changeQuickRedirect,false,48165,new Class[0],void.class)){
        MossProxy.aD(new Object[0],this,changeQuickRedirect,false,48165,new Class[0],void.class);
        return;
        }        SetNameView view = new SetNameView(this);
        // Going through getModel reuses a model that was already created instead of replacing it.
        mModel = getModel();
        mPresenter = new SetNamePresenter(this, mModel, view);
        // create is called only after the presenter has its activity, model and view.
        mPresenter.create();
    }

    private SetNameModel getModel() {
        if(MossProxy.iS(new Object[0],this,changeQuickRedirect,false,48166,new Class[0],SetNameModel.class)){
        return (com.ss.lark.signinsdk.v2.featurec.setname.mvp.SetNameModel)MossProxy.aD(new Object[0],this,changeQuickRedirect,false,48166,new Class[0],SetNameModel.class);
        }        if (mModel == null) {
            // The model reads its fields from the Intent in its constructor, so it is built from
            // the Intent that launched this activity.
            mModel = new SetNameModel(getIntent());
        }
        return mModel;
    }

    @Override
    public void onStatisticsPageEnter() {
        if(MossProxy.iS(new Object[0],this,changeQuickRedirect,false,48167,new Class[0],void.class)){
        MossProxy.aD(new Object[0],this,changeQuickRedirect,false,48167,new Class[0],void.class);
        return;
        }        SetNameStepInfo stepInfo = getModel().getStepInfo();
        // Step info is null when the Intent did not carry it; in that case no page-enter event is
        // sent.
        if (stepInfo != null) {
            LoginHitPointHelper.sendEnterSetNamePage(stepInfo.type);
        }
    }

    @Override
    public void onDestroy() {
        if(MossProxy.iS(new Object[0],this,changeQuickRedirect,false,48168,new Class[0],void.class)){
        MossProxy.aD(new Object[0],this,changeQuickRedirect,false,48168,new Class[0],void.class);
        return;
        }        mPresenter.destroy();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // The trace marks bracket the base onResume so the time spent in it is recorded.
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.setname.SetNameActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.setname.SetNameActivity", "onResume", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.setname.SetNameActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v2.featurec.setname.SetNameActivity", "onWindowFocusChanged", false);
    }
}
