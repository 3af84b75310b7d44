package com.ss.android.lark.base.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.ss.android.lark.base.BaseModuleDependency;
import com.ss.android.lark.base.activity.ActivityAnimationManager;

/**
 * Base of the app's activities: the app's hooks see each activity come and go (language context,
 * intents, statistics), the status bar is white with dark icons unless the activity asks
 * otherwise, and the activity slides in and out unless it gives its own animations.
 */
public class BaseFragmentActivity extends AppCompatActivity {
    private boolean showBlackOnWhiteStatusBar = true;

    @Override
    protected void attachBaseContext(Context newBase) {
        BaseModuleDependency.IBaseActivityInjector injector = BaseModuleDependency.getActivityInjector();
        super.attachBaseContext(injector != null ? injector.wrapContext(newBase) : newBase);
    }

    /**
     * Call before onCreate to keep the status bar as the theme draws it.
     */
    public void disableBlackStatusBarBeforeOnCreate() {
        showBlackOnWhiteStatusBar = false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isDoAnimationWithDefault()) {
            ActivityAnimationManager.overrideTransition(this, getEnterAnimationConfig(),
                    new ActivityAnimationManager.AnimationConfig(ActivityAnimationManager.slideRightAnimIds));
        }
        BaseModuleDependency.IDependency dependency = BaseModuleDependency.getDependency();
        if (showBlackOnWhiteStatusBar && dependency != null) {
            dependency.setStatusBarColor(this, Color.WHITE);
        }
        BaseModuleDependency.IBaseActivityInjector injector = BaseModuleDependency.getActivityInjector();
        if (injector != null) {
            injector.onActivityInit(this);
        }
    }

    @Override
    public void startActivity(Intent intent) {
        BaseModuleDependency.IBaseActivityInjector injector = BaseModuleDependency.getActivityInjector();
        super.startActivity(injector != null ? injector.wrapIntent(intent) : intent);
    }

    @Override
    public void finish() {
        super.finish();
        BaseModuleDependency.IBaseActivityInjector injector = BaseModuleDependency.getActivityInjector();
        if (injector != null) {
            injector.onActivityFinish(this, false);
        }
        if (isDoAnimationWithDefault()) {
            ActivityAnimationManager.overrideTransition(this, getExitAnimationConfig(),
                    new ActivityAnimationManager.AnimationConfig(ActivityAnimationManager.slideRightOutAnimIds));
        }
    }

    @Override
    public void onDestroy() {
        BaseModuleDependency.IBaseActivityInjector injector = BaseModuleDependency.getActivityInjector();
        if (injector != null) {
            injector.onActivityDestroy(this);
        }
        super.onDestroy();
    }

    /**
     * Whether the activity slides in and out; its own configs, if any, take the place of the
     * slide.
     */
    public boolean isDoAnimationWithDefault() {
        return true;
    }

    public ActivityAnimationManager.AnimationConfig getEnterAnimationConfig() {
        return null;
    }

    public ActivityAnimationManager.AnimationConfig getExitAnimationConfig() {
        return null;
    }
}
