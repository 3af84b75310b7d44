/*
 * Hosts the sign-in flow on one screen and wires a login view, model and presenter together at
 * creation. The presenter gets lifecycle, back-press and component-jump events. The view gets
 * jumps between components. The controller reports which component is current. On start, a WebView
 * for the create-team page is warmed up, either right away or once the web cache reports it has
 * initialised. That warmed view is destroyed with the activity. Almost every method first asks
 * MossProxy whether to run a substitute body in place of its own.
 */
package com.ss.lark.signinsdk.v1.feature;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.SigninDependency;
import com.ss.lark.signinsdk.SigninManager;
import com.ss.lark.signinsdk.base.activity.AnimationManager;
import com.ss.lark.signinsdk.base.component.ComponentController;
import com.ss.lark.signinsdk.base.component.IComponent;
import com.ss.lark.signinsdk.util.KeyboardUtils;
import com.ss.lark.signinsdk.util.ThreadUtils;
import com.ss.lark.signinsdk.v1.feature.login.ILoginContract;
import com.ss.lark.signinsdk.v1.feature.login.LoginActivityPresenter;
import com.ss.lark.signinsdk.v1.feature.login.LoginModel;
import com.ss.lark.signinsdk.v1.feature.login.LoginView;
import com.ss.lark.signinsdk.v1.http.HttpConfig;
import com.ss.lark.signinsdk.v1.web.UrlOpenHelper;
import com.ss.lark.signinsdk.v1.web.cache.IWebCacheInitCallback;
import com.ss.lark.signinsdk.v1.web.cache.WebViewUtil;
import com.ss.lark.signinsdk.v1.web.cache.WebViewWarmupMgr;

/**
 * Implementing IWebCacheInitCallback lets onStart register this activity with SigninDependency, so
 * that afterWebCacheInit is called once the web cache is ready.
 */
public class SuiteLoginActivity extends StoppableFetchUserListActivity implements IWebCacheInitCallback {
    /**
     * This static field is handed to every MossProxy check in this class's own methods. The
     * anonymous classes below each declare their own field of the same name.
     */
    public static IMoss changeQuickRedirect;

    public static final String KEY_SWITCH_LANGUAGE = "key_switch_language";
    /**
     * onCreate reads this boolean intent extra, and a true value opens the create-team page as
     * soon as setup finishes.
     */
    public static final String TAG_OPEN_CREATE_TEAM = "tag_open_create_team";

    /**
     * mView, mPresenter and mController stay null until onCreate runs, so the lifecycle and
     * component methods that use them rely on onCreate having completed.
     */
    private ILoginContract.IView mView;
    private LoginActivityPresenter mPresenter;
    private ComponentController mController;

    /**
     * LoginView receives this dependency. injectView binds the given view's ButterKnife fields
     * against this activity, so it only finds widgets after setContentView has run, which onCreate
     * does before constructing LoginView.
     */
    private LoginView.ViewDependency mDependency = new LoginView.ViewDependency() {
        public static IMoss changeQuickRedirect;

        @Override
        public void injectView(ILoginContract.IView view) {
            // When MossProxy.iS returns true, the same arguments and id go to MossProxy.aD and the
            // normal body is skipped. Every guarded method in both classes follows this pattern.
            if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 46091,
                    new Class[]{ILoginContract.IView.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 46091,
                        new Class[]{ILoginContract.IView.class}, Void.TYPE);
                return;
            }
            ButterKnife.bind(view, SuiteLoginActivity.this);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Trace enter and exit calls are paired, which is why the early-return path also records
        // the exit before returning.
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v1.feature.SuiteLoginActivity", "onCreate", true);
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect,
                false, 46079, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this,
                    changeQuickRedirect, false, 46079, new Class[]{Bundle.class},
                    Void.TYPE);
            ActivityAgent.onTrace("com.ss.lark.signinsdk.v1.feature.SuiteLoginActivity", "onCreate", false);
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signin_sdk_activity_suite_login);
        // ADJUST_RESIZE shrinks the window when the soft keyboard appears, so the login inputs are
        // not covered.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // The order matters because LoginView needs the controller, and the presenter needs both
        // the model and the view before create() starts the flow.
        mController = new ComponentController(this);
        mView = new LoginView(this, mController, mDependency);
        LoginModel loginModel = new LoginModel(this);
        mPresenter = new LoginActivityPresenter(loginModel, mView);
        mPresenter.create();

        SigninDependency.initWebCache();
        // The create-team page opens only when the intent explicitly sets this extra to true, with
        // false as the default.
        boolean goCreateTeam = getIntent().getBooleanExtra(TAG_OPEN_CREATE_TEAM, false);
        if (goCreateTeam) {
            UrlOpenHelper.openCreateTeam(this, null, null, "guide_type", true);
        }
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v1.feature.SuiteLoginActivity", "onCreate", false);
    }

    @Override
    public void afterWebCacheInit() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect,
                false, 46080, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this,
                    changeQuickRedirect, false, 46080, new Class[0],
                    Void.TYPE);
            return;
        }
        // The warmup is posted to the UI thread with a 500 ms delay, because this callback may
        // arrive from outside the UI thread and the activity may have closed by the time it runs.
        ThreadUtils.runOnUIThread(new Runnable() {
            public static IMoss changeQuickRedirect;
            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false,
                        46092, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false,
                            46092, new Class[0], Void.TYPE);
                    return;
                }
                // Warming a WebView for a finishing or destroyed activity would leak work, so the
                // task drops out in either case, and also when preloading is turned off.
                if (isFinishing() || isDestroyed())
                    return;
                if (!SigninDependency.isEnableWebViewPreload())
                    return;
                String deviceId = SigninManager.getInstance().getSignInConfig().getDeviceId();
                // The create-team URL is built from the device id in the sign-in config and then
                // passed through WebViewUtil.getLoginUrl before warmup.
                String webUrl = HttpConfig.getCreateTeamUrl(SuiteLoginActivity.this, null, deviceId, null);
                WebViewWarmupMgr.getInstance().warmupWebView(SuiteLoginActivity.this, WebViewUtil.getLoginUrl(webUrl));
            }
        }, 500);

    }

    @Override
    public AnimationManager.AnimationConfig getEnterAnimationConfig() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect,
                false, 46081, new Class[0], AnimationManager.AnimationConfig.class)) {
            return (AnimationManager.AnimationConfig) MossProxy.aD(new Object[0],
                    this,
                    changeQuickRedirect, false, 46081, new Class[0],
                    AnimationManager.AnimationConfig.class);
        }
        return new AnimationManager.AnimationConfig(AnimationManager.ANIM_FADE_IN);
    }

    @Override
    public AnimationManager.AnimationConfig getExitAnimationConfig() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect,
                false, 46082, new Class[0], AnimationManager.AnimationConfig.class)) {
            return (AnimationManager.AnimationConfig) MossProxy.aD(new Object[0],
                    this,
                    changeQuickRedirect, false, 46082, new Class[0],
                    AnimationManager.AnimationConfig.class);
        }
        return new AnimationManager.AnimationConfig(AnimationManager.ANIM_FADE_OUT);
    }

    @Override
    public void onBackPressed() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect,
                false, 46083, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this,
                    changeQuickRedirect, false, 46083, new Class[0],
                    Void.TYPE);
            return;
        }
        // The presenter handles back first, for example by stepping back between components.
        // Default back handling, which finishes the activity, runs only when pressBack returns
        // false.
        if (!mPresenter.pressBack()) {
            super.onBackPressed();
        }
    }

    @Override
    public void showFailed(String errorMessage) {
    }

    @Override
    public void onStart() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect,
                false, 46084, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this,
                    changeQuickRedirect, false, 46084, new Class[0],
                    Void.TYPE);
            return;
        }
        super.onStart();
        // With the web cache enabled, the warmup waits for the registered callback after a cache
        // update query. Otherwise afterWebCacheInit runs immediately, and its own guards still
        // decide whether to warm up.
        if (SigninDependency.isEnableWebCache()) {
            SigninDependency.registerWebCacheInit(this);
            SigninDependency.webcacheQueryUpdate();
        } else {
            afterWebCacheInit();
        }
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v1.feature.SuiteLoginActivity", "onResume", true);
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect,
                false, 46085, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this,
                    changeQuickRedirect, false, 46085, new Class[0],
                    Void.TYPE);
            ActivityAgent.onTrace("com.ss.lark.signinsdk.v1.feature.SuiteLoginActivity", "onResume", false);
            return;
        }
        super.onResume();
        mPresenter.onResume();
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v1.feature.SuiteLoginActivity", "onResume", false);
    }

    @Override
    public void onPause() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect,
                false, 46086, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this,
                    changeQuickRedirect, false, 46086, new Class[0],
                    Void.TYPE);
            return;
        }
        super.onPause();
        mPresenter.onPause();
    }

    @Override
    public void onDestroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect,
                false, 46087, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this,
                    changeQuickRedirect, false, 46087, new Class[0],
                    Void.TYPE);
            return;
        }
        // Destroying the warmup manager first releases the WebView warmed for this activity. The
        // keyboard is hidden only if showing, before super tears the window down.
        WebViewWarmupMgr.getInstance().destroy();
        if (KeyboardUtils.isSoftShowing(this)) {
            KeyboardUtils.hideKeyboard(this);
        }
        super.onDestroy();
    }

    @Override
    public void onResetComponent() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect,
                false, 46088, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this,
                    changeQuickRedirect, false, 46088, new Class[0],
                    Void.TYPE);
            return;
        }
        super.onResetComponent();
    }

    @Override
    public void onJumpComponent(Class<? extends IComponent> clazz, Bundle bundle) {
        if (MossProxy.iS(new Object[]{clazz, bundle}, this, changeQuickRedirect,
                false, 46089, new Class[]{Class.class, Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{clazz, bundle}, this,
                    changeQuickRedirect, false, 46089, new Class[]{Class.class, Bundle.class},
                    Void.TYPE);
            return;
        }
        // The base class handles the jump first, and then the login view performs its own forward
        // or backward transition to the requested component with the bundle.
        super.onJumpComponent(clazz, bundle);
        mView.backOrNext(clazz, bundle);
    }

    @Override
    public IComponent getCurrentComponent() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect,
                false, 46090, new Class[0], IComponent.class)) {
            return (IComponent) MossProxy.aD(new Object[0], this,
                    changeQuickRedirect, false, 46090, new Class[0],
                    IComponent.class);
        }
        // The controller is the single source of the current component.
        return mController.getCurrentComponent();
    }

    // Dispatches super calls by the hash of the method name.
    private Object proxySuperdd0e(String methodName, Object[] args) {
        // Every branch calls one superclass method with the arguments cast from the array, and
        // returns null. An unmatched hash does nothing and also returns null.
        switch (methodName.hashCode()) {
            case -1965464390:
                super.onDestroy();
                return null;
            case -1629311490:
                super.onStart();
                return null;
            case -712317327:
                super.onResetComponent();
                return null;
            case -198339831:
                super.onResume();
                return null;
            case -151319751:
                super.onCreate((Bundle) args[0]);
                return null;
            case 310960172:
                super.onPause();
                return null;
            case 1935140023:
                super.onJumpComponent((Class) args[0], (Bundle) args[1]);
                return null;
            case 2122377613:
                super.onBackPressed();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Focus changes get no behaviour of their own and are only wrapped in trace enter and exit
        // calls.
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v1.feature.SuiteLoginActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v1.feature.SuiteLoginActivity", "onWindowFocusChanged", false);
    }

}
