/*
 * Base for the main-screen activity that logs each lifecycle step and routes back presses and
 * activity results through a FrameManager that a subclass must create. mCurrentActivePage tracks
 * the frame in front, so onPause can reach that frame's fragment. A back press that no frame
 * consumes sends the user to the home screen instead of finishing the activity. In debug mode, a
 * long press on volume down opens a debug screen. Every overridden method first runs a MossProxy
 * check, and when it hands off, the method's own code does not run.
 */
package com.norriren.meeting.app.main.app;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.base.activity.ActivityAnimationManager;
import com.ss.android.lark.base.activity.AppActivity;
import com.ss.android.lark.base.frame.FrameFragment;
import com.ss.android.lark.base.frame.FrameManager;
import com.ss.android.lark.base.frame.IFrame;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.utils.DevEnvUtil;
import com.ss.android.vc.common.utils.ImmersiveUtils;

import java.util.Set;

public class BaseMainActivity extends AppActivity {
    public static IMoss changeQuickRedirect;
    final static String TAG = "BaseMainActivity@";
    /**
     * onActivityResult calls this without a null check, so a subclass must set it before any
     * result arrives; onBackPressed falls back to default handling if using it throws.
     */
    protected FrameManager mFrameManager;
    /**
     * Its tag is the key for finding the matching fragment in onPause; null means no fragment is
     * paused.
     */
    protected IFrame mCurrentActivePage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Same pattern in each method: if MossProxy.iS is true, MossProxy.aD receives the same
        // arguments, any value it returns becomes the result, and nothing below runs, not even the
        // super call.
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 7711, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 7711, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        Log.d(TAG, "onCreate");
        // Runs ahead of super.onCreate, and the immersive style is applied only after
        // super.onCreate returns.
        disableBlackStatusBarBeforeOnCreate();
        super.onCreate(savedInstanceState);
        ImmersiveUtils.showImmersivePageLight(BaseMainActivity.this);
    }

    @Override
    public void onPause() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7712, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7712, new Class[0], Void.TYPE);
            return;
        }
        Log.d(TAG, "onPause");
        super.onPause();
        // After the activity's own pause, the active frame's fragment is found by tag and paused
        // directly; with no active frame or no matching fragment, nothing more happens.
        if (mCurrentActivePage != null) {
            FrameFragment fr = (FrameFragment) this.getSupportFragmentManager().findFragmentByTag(mCurrentActivePage.getTag());
            if (fr != null) {
                fr.onPause();
            }
        }
    }

    @Override
    public void onResume() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7713, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7713, new Class[0], Void.TYPE);
            return;
        }
        Log.d(TAG, "onResume");
        super.onResume();
    }

    @Override
    public void onStart() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7714, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7714, new Class[0], Void.TYPE);
            return;
        }
        Log.d(TAG, "onStart");
        super.onStart();
    }

    @Override
    public void onStop() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7715, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7715, new Class[0], Void.TYPE);
            return;
        }
        Log.d(TAG, "onStop");
        super.onStop();
    }

    @Override
    public void onDestroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7716, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7716, new Class[0], Void.TYPE);
            return;
        }
        Log.d(TAG, "onDestroy");
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        if (MossProxy.iS(new Object[]{outState, outPersistentState}, this, changeQuickRedirect, false, 7717, new Class[]{Bundle.class, PersistableBundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{outState, outPersistentState}, this, changeQuickRedirect, false, 7717, new Class[]{Bundle.class, PersistableBundle.class}, Void.TYPE);
            return;
        }
        Log.d(TAG, "onSaveInstanceState");
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 7718, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 7718, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        Log.d(TAG, "onRestoreInstanceState");
        super.onRestoreInstanceState(savedInstanceState);
    }

    public boolean isRepeatInstance(Bundle savedInstanceState) {
        // True whenever this activity is not the root of its task, for example when another
        // activity lies below it; savedInstanceState is not read.
        return MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 7719, new Class[]{Bundle.class}, Boolean.TYPE) ? (Boolean) MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 7719, new Class[]{Bundle.class}, Boolean.TYPE) : !this.isTaskRoot();
    }

    /**
     * True only for an intent with action MAIN and category LAUNCHER, the pair a home-screen icon
     * tap sends. A null intent, a missing category set or any other action gives false; for
     * example, a VIEW intent from a link stops at the action check.
     */
    public boolean fromDesktopIcon(Intent intent) {
        if (MossProxy.iS(new Object[]{intent}, this, changeQuickRedirect, false, 7720, new Class[]{Intent.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{intent}, this, changeQuickRedirect, false, 7720, new Class[]{Intent.class}, Boolean.TYPE);
        } else if (intent == null) {
            return false;
        } else {
            String action = intent.getAction();
            Set<String> categories = intent.getCategories();
            // TextUtils.equals treats a null action as unequal here, so an intent with no action
            // returns false.
            if (!TextUtils.equals("android.intent.action.MAIN", action)) {
                return false;
            } else if (categories == null) {
                return false;
            } else {
                return categories.contains("android.intent.category.LAUNCHER");
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7721, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7721, new Class[0], Void.TYPE);
            return;
        }
        // Any exception, including one from an unset mFrameManager or from starting the home
        // screen, drops to the default back handling, which finishes the activity.
        try {
            Log.i(TAG, "onBackPressed" + this.mCurrentActivePage);
            // A frame that consumes the back press ends handling here.
            if (this.mFrameManager.handleBackPressed()) {
                return;
            }

            // No frame consumed it, so the home screen is brought forward and this activity stays
            // alive in the background instead of finishing.
            Intent intent = new Intent("android.intent.action.MAIN");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory("android.intent.category.HOME");
            startActivity(intent);
        } catch (Exception e) {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7722, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7722, new Class[0], Void.TYPE);
            return;
        }
        super.finish();
    }

    @Override
    public ActivityAnimationManager.AnimationConfig getExitAnimationConfig() {
        // Leaving this screen uses the fade-out animation ids.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7723, new Class[0], ActivityAnimationManager.AnimationConfig.class) ? (ActivityAnimationManager.AnimationConfig) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7723, new Class[0], ActivityAnimationManager.AnimationConfig.class) : new ActivityAnimationManager.AnimationConfig(ActivityAnimationManager.fadeOutAnimIds);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (MossProxy.iS(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 7724, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 7724, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE);
        } else {
            // The framework sees the result first, then the frame manager, so frames it hosts also
            // get it.
            super.onActivityResult(requestCode, resultCode, data);
            this.mFrameManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (MossProxy.iS(new Object[]{intent}, this, changeQuickRedirect, false, 7725, new Class[]{Intent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{intent}, this, changeQuickRedirect, false, 7725, new Class[]{Intent.class}, Void.TYPE);
        } else {
            Log.i(TAG, "onNewIntent");
            super.onNewIntent(intent);
        }
    }

    @Override
    public void preloadUI() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7726, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7726, new Class[0], Void.TYPE);
        } else {
            super.preloadUI();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (MossProxy.iS(new Object[]{keyCode, event}, this, changeQuickRedirect, false, 7727, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{keyCode, event}, this, changeQuickRedirect, false, 7727, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        }
        // Outside debug mode, all key handling is left to the superclass.
        if (!DevEnvUtil.isDebugMode(BaseMainActivity.this)) {
            return super.onKeyDown(keyCode, event);
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                // startTracking is what lets the framework later deliver onKeyLongPress for this
                // key, and returning true consumes the press.
                event.startTracking();
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        if (MossProxy.iS(new Object[]{keyCode, event}, this, changeQuickRedirect, false, 7728, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{keyCode, event}, this, changeQuickRedirect, false, 7728, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        }
        if (!DevEnvUtil.isDebugMode(BaseMainActivity.this)) {
            return super.onKeyLongPress(keyCode, event);
        }
        // In debug mode, a long press on volume down tries to open the debug screen; every path
        // still returns the superclass result.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                try {
                    Intent intent = new Intent();
                    // The class is named only by string, so if the app has no such component,
                    // startActivity throws ActivityNotFoundException, which the catch prints and
                    // absorbs.
                    intent.setComponent(new ComponentName(BaseMainActivity.this, "com.norriren.meeting.app.debug.DebugUserInfoActivity"));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return super.onKeyLongPress(keyCode, event);
            default:
                return super.onKeyLongPress(keyCode, event);
        }
    }
}
