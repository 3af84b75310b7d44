package com.ss.android.lark.base.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.ss.android.lark.base.activity.ActivityAnimationManager;

/**
 * The base of the app's screens: opens and closes with the animations its subclass names.
 */
public class BaseFragmentActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyAnimation(getEnterAnimationConfig());
    }

    /** The animations this screen opens with; none by default. */
    public ActivityAnimationManager.AnimationConfig getEnterAnimationConfig() {
        return null;
    }

    /** The animations this screen closes with; none by default. */
    public ActivityAnimationManager.AnimationConfig getExitAnimationConfig() {
        return null;
    }

    @Override
    public void finish() {
        super.finish();
        applyAnimation(getExitAnimationConfig());
    }

    private void applyAnimation(ActivityAnimationManager.AnimationConfig config) {
        if (config == null || config.getEnterAnim() == Integer.MIN_VALUE || config.getExitAnim() == Integer.MIN_VALUE) {
            return;
        }
        overridePendingTransition(config.getEnterAnim(), config.getExitAnim());
    }

    public boolean isActive() {
        return !isFinishing() && !isDestroyed();
    }
}
