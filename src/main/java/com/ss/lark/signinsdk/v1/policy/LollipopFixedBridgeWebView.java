/*
 * Supplies a BridgeWebView subclass whose constructors each pass their context through
 * getFixedContext before it reaches the superclass. On API 21 through 23 that method swaps the
 * caller's context for one created from a new, empty Configuration; on any other version the
 * context is used unchanged.
 */
package com.ss.lark.signinsdk.v1.policy;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.jsbridge.BridgeWebView;

public class LollipopFixedBridgeWebView extends BridgeWebView {
    public static IMoss changeQuickRedirect;

    @SuppressWarnings("unused")
    public LollipopFixedBridgeWebView(Context context) {
        super(getFixedContext(context));
    }

    @SuppressWarnings("unused")
    public LollipopFixedBridgeWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    @SuppressWarnings("unused")
    public LollipopFixedBridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
    }

    /**
     * On API 21 to 23, build the WebView with a context created from a fresh Configuration
     * instead of the given one.
     */
    public static Context getFixedContext(Context context) {
        // When MossProxy.iS returns true, the result of MossProxy.aD with the same arguments is
        // returned and the version check below does not run.
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 47214, new Class[]{Context.class}, Context.class)) {
            return (Context) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 47214, new Class[]{Context.class}, Context.class);
        }
        // LOLLIPOP is API 21 and M is API 23, and both bounds are inclusive, so a device on API 24
        // falls through and gets the original context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }

}
