/*
 * Base activity that subscribes each instance to NeoChatterChangePush from onCreate until
 * onDestroy, with empty chatter callbacks for subclasses to override. In debug mode a long press
 * on volume down opens a debug activity named by a class string; outside debug mode, key events go
 * straight to the parent. onResume also posts onActivityFirstDisplay to the main thread as a hook
 * for subclasses. Each overridden lifecycle and key method first runs a MossProxy check and skips
 * its own body when iS returns true.
 */
package com.norriren.meeting.app.main.app;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.component.chatter.IPushChatterChangeListener;
import com.norriren.meeting.component.chatter.NeoChatterChangePush;
import com.ss.android.lark.chat.entity.chatter.Chatter;
import com.ss.android.lark.utils.DevEnvUtil;

public abstract class NeoBaseActivity extends BaseActivity implements IPushChatterChangeListener {
    public static IMoss changeQuickRedirect;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (MossProxy.iS(new Object[]{keyCode, event}, this, changeQuickRedirect, false, 7761, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{keyCode, event}, this, changeQuickRedirect, false, 7761, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        } else if (!DevEnvUtil.isDebugMode(this)) {
            return super.onKeyDown(keyCode, event);
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // Starting tracking and returning true lets the framework report a later long press
            // through onKeyLongPress; returning true also skips the parent's handling of this
            // press.
            event.startTracking();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        if (MossProxy.iS(new Object[]{keyCode, event}, this, changeQuickRedirect, false, 7762, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{keyCode, event}, this, changeQuickRedirect, false, 7762, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        } else if (!DevEnvUtil.isDebugMode(this)) {
            return super.onKeyLongPress(keyCode, event);
        } else {
            if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                try {
                    Intent intent = new Intent();
                    // The target is named by a string, so this class compiles without that
                    // activity; if no such component exists, startActivity throws and the catch
                    // below handles it.
                    ComponentName componentName = new ComponentName(this, "com.norriren.meeting.app.debug.DebugUserInfoActivity");
                    intent.setComponent(componentName);
                    this.startActivity(intent);
                } catch (Exception e) {
                    // A failed launch only prints the trace; both this path and the success path
                    // end in the parent's long-press handling.
                    e.printStackTrace();
                    return super.onKeyLongPress(keyCode, event);
                }

                return super.onKeyLongPress(keyCode, event);
            } else {
                return super.onKeyLongPress(keyCode, event);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 7763, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 7763, new Class[]{Bundle.class}, Void.TYPE);
        } else {
            super.onCreate(savedInstanceState);
            // The activity is registered after super.onCreate, so its setup is done before it
            // joins the push listeners; onDestroy removes it again.
            NeoChatterChangePush.getInstance().addListener(this);
        }

    }

    @Override
    public void onResume() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7764, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7764, new Class[0], Void.TYPE);
        } else {
            super.onResume();
            // Posting runs the hook after the current main-thread message, once resume handling
            // has returned; it is posted on every onResume, not just the first.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7766, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7766, new Class[0], Void.TYPE);
                } else {
                    this.onActivityFirstDisplay();
                }

            });
        }

    }

    @Override
    public void onDestroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7765, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7765, new Class[0], Void.TYPE);
        } else {
            super.onDestroy();
            // This pairs with addListener in onCreate, so each instance is added and removed once
            // over its lifetime.
            NeoChatterChangePush.getInstance().removeListener(this);
        }

    }

    // Calls the super implementation selected by the hash code of the given name.
    private Object proxySuper(String methodName, Object[] args) {
        switch (methodName.hashCode()) {
            case -1965464390:
                super.onDestroy();
                return null;
            case -1915288539:
                return super.onKeyDown(((Number) args[0]).intValue(), (KeyEvent) args[1]);
            case -198339831:
                super.onResume();
                return null;
            case -151319751:
                super.onCreate((Bundle) args[0]);
                return null;
            case 1127859674:
                return super.onKeyLongPress(((Number) args[0]).intValue(), (KeyEvent) args[1]);
            default:
                return null;
        }
    }

    public void onActivityFirstDisplay() {
    }

    @Override
    public void onPushMineChatterChanged(Chatter mineChatter) {
    }

    @Override
    public void onPushMineNameChanged(String mineName) {
    }
}
