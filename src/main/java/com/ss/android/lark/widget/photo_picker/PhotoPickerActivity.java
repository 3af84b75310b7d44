/*
 * Hosts a photo picker fragment in the activity's content view and forwards permission results,
 * activity results and back presses to it. onCreate configures the status bar unless in desktop
 * mode, then calls setupFragment, which attaches the fragment with the launching intent's extras
 * as its arguments. onPause shows the status bar again outside desktop mode. Most methods first
 * ask MossProxy.iS about their own numeric id, and when it returns true they hand the same
 * arguments to MossProxy.aD and skip their own body.
 */
package com.ss.android.lark.widget.photo_picker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.base.fragment.BaseFragmentActivity;
import com.ss.android.lark.desktopmode.utils.DesktopUtil;
import com.ss.android.lark.utils.StatusBarUtil;

public class PhotoPickerActivity extends BaseFragmentActivity {
    /**
     * Passed to every MossProxy check and dispatch in this class.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Set only by setupFragment, so the forwarding methods check it for null in case setup never
     * ran.
     */
    PhotoPickerFrameFragment mFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The onTrace calls with true and false bracket the method, and the early-return path
        // closes its bracket before returning too.
        ActivityAgent.onTrace("com.ss.android.lark.widget.photo_picker.PhotoPickerActivity", "onCreate", true);
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 26886, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 26886, new Class[]{Bundle.class}, Void.TYPE);
            ActivityAgent.onTrace("com.ss.android.lark.widget.photo_picker.PhotoPickerActivity", "onCreate", false);
            return;
        }
        // This runs before super.onCreate, and only outside desktop mode, mirroring the status bar
        // handling in onPause.
        if (!DesktopUtil.isDesktopMode((Context) this)) {
            disableBlackStatusBarBeforeOnCreate();
        }
        super.onCreate(savedInstanceState);

        setupFragment();
        ActivityAgent.onTrace("com.ss.android.lark.widget.photo_picker.PhotoPickerActivity", "onCreate", false);
    }

    /**
     * Each call builds a new fragment and replaces the reference, so it is meant to run once per
     * onCreate.
     */
    public void setupFragment() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 26887, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 26887, new Class[0], Void.TYPE);
            return;
        }

        mFragment = new PhotoPickerFrameFragment();
        mFragment.setArguments(getIntent().getExtras());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(android.R.id.content, mFragment, null);
        // Committing synchronously attaches the fragment before onCreate returns, and allowing
        // state loss avoids an exception if state was already saved.
        transaction.commitNowAllowingStateLoss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (MossProxy.iS(new Object[]{requestCode, permissions, grantResults}, this, changeQuickRedirect, false, 26888, new Class[]{Integer.TYPE, String[].class, int[].class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{requestCode, permissions, grantResults}, this, changeQuickRedirect, false, 26888, new Class[]{Integer.TYPE, String[].class, int[].class}, Void.TYPE);
            return;
        }
        if (mFragment != null) {
            mFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (MossProxy.iS(new Object[]{requestCode, Integer.valueOf(resultCode), data}, this, changeQuickRedirect, false, 26889, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{requestCode, Integer.valueOf(resultCode), data}, this, changeQuickRedirect, false, 26889, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // A finishing activity does not pass results on, so the fragment never acts on them during
        // shutdown.
        if (isFinishing()) {
            return;
        }
        if (mFragment != null) {
            mFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onPause() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 26890, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 26890, new Class[0], Void.TYPE);
            return;
        }
        super.onPause();
        if (!DesktopUtil.isDesktopMode((Context) this)) {
            StatusBarUtil.showStatusBar(this);
        }
    }

    @Override
    public void onBackPressed() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 26891, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 26891, new Class[0], Void.TYPE);
        } else if (mFragment != null) {
            mFragment.onBackPressed();
        }
    }

    @Override
    public boolean isDoAnimationWithDefault() {
        return false;
    }

    @Override
    public void onResume() {
        // Only traced, with no redirect check, around the inherited resume.
        ActivityAgent.onTrace("com.ss.android.lark.widget.photo_picker.PhotoPickerActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.ss.android.lark.widget.photo_picker.PhotoPickerActivity", "onResume", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Only traced, with no redirect check, around the inherited focus handling.
        ActivityAgent.onTrace("com.ss.android.lark.widget.photo_picker.PhotoPickerActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
        ActivityAgent.onTrace("com.ss.android.lark.widget.photo_picker.PhotoPickerActivity", "onWindowFocusChanged", false);
    }
}
