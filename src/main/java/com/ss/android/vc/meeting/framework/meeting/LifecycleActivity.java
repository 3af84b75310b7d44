/*
 * Tracks which Android lifecycle callback an activity last passed through and, after each one,
 * calls the subclass hook syncLifeState so the subclass can publish the new value. Each override
 * calls super first, then updates mLifeState, then syncs. Once the state reaches ON_DESTROY,
 * through onDestroy or finish, the create, resume and pause callbacks no longer change it, so a
 * finishing activity keeps reporting ON_DESTROY.
 */
package com.ss.android.vc.meeting.framework.meeting;

import android.os.Bundle;
import android.support.annotation.CallSuper;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.common.base.BaseActivity;

/**
 *
 * Activity生命周期状态传播工具
 *
 */
public abstract class LifecycleActivity extends BaseActivity {

    public static IMoss changeQuickRedirect;

    private static final int LIFE_NONE = LifecycleState.NONE;
    private static final int LIFE_ONCREATE = LifecycleState.ON_CREATE;
    private static final int LIFE_ONRESUME = LifecycleState.ON_RESUME;
    private static final int LIFE_ONPAUSE = LifecycleState.ON_PAUSE;
    private static final int LIFE_ONDESTROY = LifecycleState.ON_DESTROY;

    protected @LifecycleState
    int mLifeState = LIFE_NONE;

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        // When MossProxy.iS returns true, the method calls MossProxy.aD and returns at once,
        // skipping the super call, the state change and the sync; every override below starts with
        // the same guard.
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 36976, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 36976, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }

        // sync state
        super.onCreate(savedInstanceState);
        // ON_DESTROY is sticky: for example, finish() during resume sets 4, and the following
        // onPause keeps 4 while still calling syncLifeState.
        if (mLifeState != LIFE_ONDESTROY) {
            mLifeState = LIFE_ONCREATE;
        }
        syncLifeState();
    }

    @CallSuper
    @Override
    public void onResume() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36977, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36977, new Class[0], Void.TYPE);
            return;
        }

        super.onResume();
        if (mLifeState != LIFE_ONDESTROY) {
            mLifeState = LIFE_ONRESUME;
        }
        syncLifeState();
    }

    @CallSuper
    @Override
    public void onPause() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36978, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36978, new Class[0], Void.TYPE);
            return;
        }

        super.onPause();
        if (mLifeState != LIFE_ONDESTROY) {
            mLifeState = LIFE_ONPAUSE;
        }
        syncLifeState();
    }

    @CallSuper
    @Override
    public void onDestroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36979, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36979, new Class[0], Void.TYPE);
            return;
        }

        super.onDestroy();
        // Set unconditionally, as in finish(), since either call marks the activity as going away.
        mLifeState = LIFE_ONDESTROY;
        syncLifeState();
    }

    @CallSuper
    @Override
    public void finish() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36980, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36980, new Class[0], Void.TYPE);
            return;
        }

        super.finish();
        mLifeState = LIFE_ONDESTROY;
        syncLifeState();
    }

    /**
     * Called after every recorded transition, with mLifeState already updated; the subclass
     * decides where the value goes.
     */
    abstract void syncLifeState();

}
