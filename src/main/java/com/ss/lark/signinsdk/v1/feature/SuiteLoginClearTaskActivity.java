/*
 * Reuses every part of the login screen from SuiteLoginActivity without changing any behaviour. It
 * only wraps onCreate, onResume and onWindowFocusChanged in trace calls. Only onCreate carries the
 * MossProxy substitute check used throughout the parent.
 */
package com.ss.lark.signinsdk.v1.feature;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * It declares no fields or views of its own, so setup, presenter wiring and web warmup all happen
 * in the inherited onCreate and onStart.
 */
public class SuiteLoginClearTaskActivity extends SuiteLoginActivity {
    public static IMoss changeQuickRedirect;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v1.feature.SuiteLoginClearTaskActivity", "onCreate", true);
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect,
                false, 46093, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this,
                    changeQuickRedirect, false, 46093, new Class[]{Bundle.class},
                    Void.TYPE);
            ActivityAgent.onTrace("com.ss.lark.signinsdk.v1.feature.SuiteLoginClearTaskActivity", "onCreate", false);
            return;
        }
        // All layout, presenter and create-team handling happens in this inherited call.
        super.onCreate(savedInstanceState);
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v1.feature.SuiteLoginClearTaskActivity", "onCreate", false);
    }

    // Dispatches super calls by the hash of the method name.
    private Object proxySuper1c32(String methodName, Object[] args) {
        // Only one hash is recognised. Any other method name returns null without calling
        // anything.
        if (methodName.hashCode() != -151319751) {
            return null;
        }
        super.onCreate((Bundle) args[0]);
        return null;
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v1.feature.SuiteLoginClearTaskActivity", "onResume", true);
        // Unlike onCreate, this override has no MossProxy check, so it always forwards to the
        // parent, which informs the presenter.
        super.onResume();
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v1.feature.SuiteLoginClearTaskActivity", "onResume", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v1.feature.SuiteLoginClearTaskActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v1.feature.SuiteLoginClearTaskActivity", "onWindowFocusChanged", false);
    }
}
