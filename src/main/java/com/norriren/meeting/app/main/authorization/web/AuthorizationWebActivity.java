/*
 * Hosts one AuthorizationWebFragment in the activity's fragment container and hands it the
 * launching intent's extras as arguments. Back presses go to that fragment first, and the default
 * handling runs only if the fragment declines them. Each overridden method first asks MossProxy
 * whether a patch handles it; if so, the patched path runs instead of the body. ActivityAgent
 * trace calls open and close onCreate, onResume and onWindowFocusChanged. onBackPressed
 * dereferences mFragment, which only the unpatched onCreate path assigns.
 */
package com.norriren.meeting.app.main.authorization.web;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.webkit.CookieSyncManager;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.base.fragment.BaseFragmentActivity;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.main.R;

public class AuthorizationWebActivity extends BaseFragmentActivity {
    // Hot-patch hook; when a patch handles a method, the call is redirected through MossProxy.
    public static IMoss changeQuickRedirect;
    public static final String TAG = "AuthorizationWebActivity";
    /**
     * Assigned in the unpatched onCreate path; onBackPressed calls into it without a null check.
     */
    public AuthorizationWebFragment mFragment;

    @Override
    public void onCreate(Bundle bundle) {
        // The true/false onTrace pair marks entry and exit, and both return paths below close it.
        ActivityAgent.onTrace("com.norriren.meeting.app.main.authorization.web.AuthorizationWebActivity", "onCreate", true);
        // iS reports whether a patch takes over method 8278; when it does, the body is skipped and
        // aD runs the patched version.
        if (!MossProxy.iS(new Object[]{bundle}, this, changeQuickRedirect, false, 8278, new Class[]{Bundle.class}, Void.TYPE)) {
            super.onCreate(bundle);
            // Creates the CookieSyncManager singleton, which must exist before
            // CookieSyncManager.getInstance() is called.
            CookieSyncManager.createInstance(this);
            setContentView(R.layout.activity_authorization_web);
            // Reuses the parameter after super.onCreate has consumed it, so the fragment gets the
            // intent extras and not saved instance state.
            bundle = processExtraData(getIntent());
            this.mFragment = (AuthorizationWebFragment) Fragment.instantiate(this, AuthorizationWebFragment.class.getName(), bundle);
            // replace() drops any fragment already in the container, such as one restored after
            // recreation, so only one AuthorizationWebFragment is shown.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, this.mFragment).commit();
            Log.i(TAG, getClass().getSimpleName() + " onCreate", null);
            ActivityAgent.onTrace("com.norriren.meeting.app.main.authorization.web.AuthorizationWebActivity", "onCreate", false);
            return;
        }
        MossProxy.aD(new Object[]{bundle}, this, changeQuickRedirect, false, 8278, new Class[]{Bundle.class}, Void.TYPE);
        ActivityAgent.onTrace("com.norriren.meeting.app.main.authorization.web.AuthorizationWebActivity", "onCreate", false);
    }

    /**
     * Returns null for a null intent, a new empty Bundle when the intent carries no extras, and
     * otherwise the intent's own extras Bundle.
     */
    private Bundle processExtraData(Intent intent) {
        if (MossProxy.iS(new Object[]{intent}, this, changeQuickRedirect, false, 8279, new Class[]{Intent.class}, Bundle.class)) {
            return (Bundle) MossProxy.aD(new Object[]{intent}, this, changeQuickRedirect, false, 8279, new Class[]{Intent.class}, Bundle.class);
        } else if (intent == null) {
            return null;
        } else {
            Bundle extras = intent.getExtras();
            if (extras == null) {
                return new Bundle();
            }
            return extras;
        }
    }

    @Override
    public void onBackPressed() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8280, new Class[0], Void.TYPE)) {
            // A true result means the fragment consumed the press, so the activity does nothing
            // more; false falls through to the superclass handling.
            if (!this.mFragment.onBackPressed()) {
                super.onBackPressed();
            }
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8280, new Class[0], Void.TYPE);
        }
    }

    // Dispatches super calls for patched methods, selected by the hash of the method key.
    private Object proxySuperf544(String str, Object[] objArr) {
        // Selects the super call by the key's hash: -151319751 runs super.onCreate with the first
        // argument as its Bundle, and 2122377613 runs super.onBackPressed. Any other key does
        // nothing, and every path returns null.
        int hashCode = str.hashCode();
        if (hashCode == -151319751) {
            super.onCreate((Bundle) objArr[0]);
            return null;
        } else if (hashCode != 2122377613) {
            return null;
        } else {
            super.onBackPressed();
            return null;
        }
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.norriren.meeting.app.main.authorization.web.AuthorizationWebActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.norriren.meeting.app.main.authorization.web.AuthorizationWebActivity", "onResume", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.norriren.meeting.app.main.authorization.web.AuthorizationWebActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
        ActivityAgent.onTrace("com.norriren.meeting.app.main.authorization.web.AuthorizationWebActivity", "onWindowFocusChanged", false);
    }
}
