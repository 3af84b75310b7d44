/*
 * Forwards sign-in activity lifecycle events to Statistics. onCreate initializes it with the
 * activity, onResume starts a session and onPause ends one, while start, stop and destroy do
 * nothing.
 */
package com.ss.android.lark.login.service.impl;

import com.ss.lark.signinsdk.base.activity.BaseActivity;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.statistics.Statistics;
import com.ss.lark.signinsdk.base.activity.IActivityLifeCycle;

public class LifeCycleListener implements IActivityLifeCycle {
    public static IMoss moss;

    /**
     * Package-private, so only classes in this package can create it.
     */
    LifeCycleListener() {
    }

    @Override
    public void onCreate(BaseActivity context) {
        if (MossProxy.iS(new Object[]{context}, this, moss, false, 14194, new Class[]{BaseActivity.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, moss, false, 14194, new Class[]{BaseActivity.class}, Void.TYPE);
        } else {
            Statistics.initialize(context);
        }
    }

    @Override
    public void onStart(BaseActivity context) {
    }

    @Override
    public void onResume(BaseActivity context) {
        if (MossProxy.iS(new Object[]{context}, this, moss, false, 14195, new Class[]{BaseActivity.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, moss, false, 14195, new Class[]{BaseActivity.class}, Void.TYPE);
        } else {
            // Paired with endSession in onPause, so each resume-to-pause span of an activity forms
            // one session.
            Statistics.startSession(context);
        }
    }

    @Override
    public void onPause(BaseActivity context) {
        if (MossProxy.iS(new Object[]{context}, this, moss, false, 14196, new Class[]{BaseActivity.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, moss, false, 14196, new Class[]{BaseActivity.class}, Void.TYPE);
        } else {
            Statistics.endSession(context);
        }
    }

    @Override
    public void onStop(BaseActivity context) {
    }

    @Override
    public void onDestroy(BaseActivity context) {
    }
}
