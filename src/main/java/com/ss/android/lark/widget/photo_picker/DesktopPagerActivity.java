/*
 * Photo pager screen that keeps PhotoPagerActivity's behavior but wraps its lifecycle calls.
 * onCreate, onResume and onWindowFocusChanged are bracketed by ActivityAgent trace markers, true
 * before the work and false after. onCreate, onConfigurationChanged, onActivityResult and
 * onBackPressed first offer the call to MossProxy and return early when MossProxy.iS returns true.
 * Otherwise each override forwards to super, and isDoAnimationWithDefault answers true.
 */
package com.ss.android.lark.widget.photo_picker;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class DesktopPagerActivity extends PhotoPagerActivity {
    /**
     * Passed as the handle in every MossProxy call of this class, in the same argument position
     * that redirectHandle takes in the menu classes.
     */
    public static IMoss changeQuickRedirect;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The start marker is emitted before the MossProxy check, so both exit paths below must
        // emit the matching end marker.
        ActivityAgent.onTrace("com.ss.android.lark.widget.photo_picker.DesktopPagerActivity", "onCreate", true);
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 26821, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 26821, new Class[]{Bundle.class}, Void.TYPE);
            // Closes the trace opened above even though super.onCreate is skipped on this path,
            // keeping every start marker paired with an end.
            ActivityAgent.onTrace("com.ss.android.lark.widget.photo_picker.DesktopPagerActivity", "onCreate", false);
            return;
        }
        super.onCreate(savedInstanceState);
        ActivityAgent.onTrace("com.ss.android.lark.widget.photo_picker.DesktopPagerActivity", "onCreate", false);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (MossProxy.iS(new Object[]{newConfig}, this, changeQuickRedirect, false, 26822, new Class[]{Configuration.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{newConfig}, this, changeQuickRedirect, false, 26822, new Class[]{Configuration.class}, Void.TYPE);
            return;
        }

        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (MossProxy.iS(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 26823, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 26823, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 26824, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 26824, new Class[0], Void.TYPE);
            return;
        }
        super.onBackPressed();
    }

    /**
     * Overrides the PhotoPagerActivity answer with an unconditional true.
     */
    @Override
    public boolean isDoAnimationWithDefault() {
        return true;
    }

    @Override
    public void onResume() {
        // Unlike onCreate, this method has no MossProxy branch; it only wraps super.onResume in
        // trace markers.
        ActivityAgent.onTrace("com.ss.android.lark.widget.photo_picker.DesktopPagerActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.ss.android.lark.widget.photo_picker.DesktopPagerActivity", "onResume", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Also traced without a MossProxy branch; hasFocus is passed to super unchanged.
        ActivityAgent.onTrace("com.ss.android.lark.widget.photo_picker.DesktopPagerActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
        ActivityAgent.onTrace("com.ss.android.lark.widget.photo_picker.DesktopPagerActivity", "onWindowFocusChanged", false);
    }
}
