/*
 * Base activity for sign-in screens that applies the SDK's configured locale to the context before
 * it is attached, pins the font scale, gives the status bar dark icons on white, and plays slide
 * transitions on create and finish. Each lifecycle callback looks up the optional lifecycle
 * listener from SigninManager's sign-in config at call time; onStop and onDestroy notify it before
 * calling super, the others after. A loading dialog is created lazily and reused, and a back key
 * on it asks the presenter to cancel its last callable.
 */
package com.ss.lark.signinsdk.base.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.jaeger.library.StatusBarUtil;
import com.ss.lark.signinsdk.SigninDependency;
import com.ss.lark.signinsdk.SigninManager;
import com.ss.lark.signinsdk.base.mvp.BasePresenter;
import com.ss.lark.signinsdk.base.widget.toast.UIToast;
import com.ss.lark.signinsdk.statistics.IStatisticsPageEnter;
import com.ss.lark.signinsdk.statistics.LoginHitPointHelper;
import com.ss.lark.signinsdk.util.RomUtils;
import com.ss.lark.signinsdk.util.UIUtils;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v2.featurec.widget.LoadingDialog;
import com.ss.lark.signinsdk.v2.router.RouterAnno;

import java.util.HashMap;
import java.util.Locale;

public class BaseActivity<T extends BasePresenter> extends AppCompatActivity implements IStatisticsPageEnter {
    protected T mPresenter;
    /**
     * Uses the runtime subclass's simple name, so each screen logs under its own tag.
     */
    protected String TAG = getClass().getSimpleName();
    protected LoadingDialog loadingDialog;
    /**
     * Read in onCreate and when the loading dialog is first built, so a change after either of
     * those has no effect on it.
     */
    protected boolean isShowBlackOnWhiteStatusBar = true;
    static {
        // Runs once when the class loads, before any subclass inflates layouts, so vector
        // drawables can be resolved from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private HashMap<Resources, Resources> mResCache = new HashMap<>();

    @Override
    public void attachBaseContext(Context newBase) {
        // The locale must be applied before super attaches the context, or resources would resolve
        // with the system language.
        super.attachBaseContext(updateContextForLanguage(newBase));
    }

    /**
     * Only works when called before super.onCreate in a subclass, because
     * initStatusBarBlackOnWhite reads the flag there.
     */
    public void disableBlackStatusBarBeforeOnCreate() {
        isShowBlackOnWhiteStatusBar = false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes the subclass's enter config together with a slide-right-in config; subclasses
        // turn this off by overriding isDoAnimationWithDefault.
        if (isDoAnimationWithDefault()) {
            AnimationManager.doAnimationWithDefault(this, getEnterAnimationConfig(),
                    new AnimationManager.AnimationConfig(AnimationManager.ANIM_SLIDE_RIGHT_IN));
        }
        initStatusBarBlackOnWhite();
        IActivityLifeCycle listener = SigninManager.getInstance().getSignInConfig().getLifecycleListener();
        if (listener != null) {
            listener.onCreate(this);
        }
        keepFontScaleNormal();
        LogUpload.i(TAG, getClass().getSimpleName() + " onCreate", null);
    }

    @Override
    public void onStatisticsPageEnter() {
        // Uses the runtime class, so the annotation must sit on the concrete screen; without it,
        // or with an empty teaName, no page-enter event is sent.
        Class thisClass = getClass();
        RouterAnno routerAnno = (RouterAnno) thisClass.getAnnotation(RouterAnno.class);
        String v3Name = null;
        if (routerAnno != null) {
            v3Name = routerAnno.teaName();
        }
        if (!TextUtils.isEmpty(v3Name)) {
            LoginHitPointHelper.sendV3LoginPageEnter(v3Name);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Toasts are enabled only while resumed; onPause disables them again.
        UIToast.enableToast();
        IActivityLifeCycle listener = SigninManager.getInstance().getSignInConfig().getLifecycleListener();
        if (listener != null) {
            listener.onResume(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        UIToast.disableToast();
        IActivityLifeCycle listener = SigninManager.getInstance().getSignInConfig().getLifecycleListener();
        if (listener != null) {
            listener.onPause(this);
        }
    }

    /**
     * Activity启动的时候调用
     */
    @Override
    public void onStart() {
        super.onStart();
        IActivityLifeCycle listener = SigninManager.getInstance().getSignInConfig().getLifecycleListener();
        if (listener != null) {
            listener.onStart(this);
        }
    }

    @Override
    public void onStop() {
        // The listener is told before super.onStop, mirroring onDestroy.
        IActivityLifeCycle listener = SigninManager.getInstance().getSignInConfig().getLifecycleListener();
        if (listener != null) {
            listener.onStop(this);
        }
        super.onStop();
    }

    private void initStatusBarBlackOnWhite() {
        if (isShowBlackOnWhiteStatusBar) {
            setStatusBarBlackOnColor(Color.WHITE);
        }
    }

    /**
     * 修改状态栏背景色
     */
    public void setStatusBarBlackOnColor(@ColorInt int color) {
        // The color is set only when RomUtils reports that dark icons were applied; otherwise the
        // bar is left unchanged, avoiding white icons on white.
        if (RomUtils.trySetStatusBarDarkOnLight(this, getWindow())) {
            StatusBarUtil.setColor(this, color);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish, and also when onBackPressed falls back to finish.
        if (isDoAnimationWithDefault()) {
            AnimationManager.doAnimationWithDefault(this, getExitAnimationConfig(),
                    new AnimationManager.AnimationConfig(AnimationManager.ANIM_SLIDE_LEFT_OUT));
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses any showing loading dialog before the window goes away.
        hideLoadingDialog();
        LogUpload.d("SignInSdk", "Close Activity：" + getClass().getSimpleName(), null);
        IActivityLifeCycle listener = SigninManager.getInstance().getSignInConfig().getLifecycleListener();
        if (listener != null) {
            listener.onDestroy(this);
        }
        super.onDestroy();
    }
    /**
     * 语言切换
     */
    private Context updateContextForLanguage(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        Locale mLocale = SigninManager.getInstance().getSignInConfig().getCommonEnv().getLanguageEnv().getLocale();
        // setLocale exists from API 17; older versions write the public locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // This mutates the configuration object owned by the incoming context's resources.
            configuration.setLocale(mLocale);
        } else {
            configuration.locale = mLocale;
        }

        Context updatedContext = context;
        // Only from Android N is a new configuration context created; earlier versions return the
        // original context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            updatedContext = context.createConfigurationContext(configuration);
        }

        // Applied on every version, so pre-N devices still get the locale through the original
        // resources.
        updatedContext.getResources().updateConfiguration(configuration, updatedContext.getResources().getDisplayMetrics());

        return updatedContext;
    }

    public boolean showCommonWindowBackgroundDrawable() {
        return true;
    }

    /**
     * 是否走默认的转场动画
     */
    public boolean isDoAnimationWithDefault() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back is ignored when UIUtils reports the activity is not running; if super throws
        // IllegalStateException, the activity is finished directly instead.
        if (UIUtils.isActivityRunning(this)) {
            try {
                super.onBackPressed();
            } catch (IllegalStateException e) {
                e.printStackTrace();
                finish();
            }
        }
    }

    public LoadingDialog showLoadingDialog() {
        // Built once per activity; later calls only show the same instance again.
        if(loadingDialog == null){
            loadingDialog = new LoadingDialog(this,isShowBlackOnWhiteStatusBar);
            loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Reacts only on key release, so one back press cancels once; returning false
                    // leaves the dialog's own back handling in place.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        if (mPresenter != null) {
                            mPresenter.cancelLastCallable();
                        }
                    }
                    return false;
                }
            });
        }
        loadingDialog.show();
        return loadingDialog;
    }

    public void hideLoadingDialog() {
        // Does nothing if the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Subclasses override this and the exit config to change transitions.
     */
    public AnimationManager.AnimationConfig getEnterAnimationConfig() {
        return new AnimationManager.AnimationConfig(AnimationManager.ANIM_SLIDE_RIGHT_IN);
    }

    public AnimationManager.AnimationConfig getExitAnimationConfig() {
        return new AnimationManager.AnimationConfig(AnimationManager.ANIM_SLIDE_RIGHT_OUT);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A configuration change can carry the system font scale back, so it is pinned again.
        keepFontScaleNormal();
    }

    /**
     * Pins the font scale to 1.0, except in desk mode.
     */
    public void keepFontScaleNormal() {
        if (SigninDependency.isDeskMode()) {
            return;
        }
        Configuration configuration = getResources().getConfiguration();
        // For example, a system font scale of 1.3 becomes 1.0, so text keeps its designed size.
        configuration.fontScale = 1.0f;
        getResources().updateConfiguration(configuration, null);
    }

}
