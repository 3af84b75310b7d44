package com.ss.lark.signinsdk.v2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.ss.lark.signinsdk.base.activity.BaseActivity;
import com.ss.lark.signinsdk.v2.router.RouterAnno;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open sign-in pages (the {@link BaseActivity} ones) in the order they were created, so
 * the router can return to a page and a finished login can close them all.
 */
public class SigninActivityLifeCycle implements Application.ActivityLifecycleCallbacks {

    private static final SigninActivityLifeCycle INSTANCE = new SigninActivityLifeCycle();

    private final List<Activity> mActivities = new ArrayList<>();
    private boolean mInited;

    public static SigninActivityLifeCycle inst() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        if (mInited) {
            return;
        }
        mInited = true;
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
    }

    public synchronized Activity getTopActivity() {
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    /**
     * Finishes every open sign-in page.
     */
    public synchronized void finishAll() {
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
        mActivities.clear();
    }

    /**
     * Finishes the pages above the newest one whose route is {@code route}; false when no open
     * page has that route.
     */
    public synchronized boolean backTo(String route) {
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            RouterAnno anno = mActivities.get(i).getClass().getAnnotation(RouterAnno.class);
            if (anno != null && TextUtils.equals(anno.name(), route)) {
                for (int j = mActivities.size() - 1; j > i; j--) {
                    mActivities.remove(j).finish();
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity instanceof BaseActivity) {
            mActivities.add(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        mActivities.remove(activity);
    }
}
