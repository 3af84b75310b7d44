/*
 * A sign-in activity whose lifecycle callbacks wrap the parent call in start and end ActivityAgent
 * traces. onCreate first runs a MossProxy check with a fixed id. If that check passes, the parent
 * onCreate is skipped. proxySuper9582 gives a route back to the parent onCreate, keyed by a
 * string's hash.
 */
package com.ss.lark.signinsdk.v1.web;

import android.os.Bundle;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class SigninClearTaskActivity extends SigninActivity {
    /**
     * Static value passed to both MossProxy calls in onCreate, together with the id 47259.
     */
    public static IMoss changeQuickRedirect;

    public void onCreate(final Bundle savedInstanceState) {
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v1.web.SigninClearTaskActivity", "onCreate", true);
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, SigninClearTaskActivity.changeQuickRedirect, false, 47259, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, SigninClearTaskActivity.changeQuickRedirect, false, 47259, new Class[]{Bundle.class}, Void.TYPE);
            // Each branch closes the trace itself, so the start trace always gets its end trace
            // whichever path runs.
            ActivityAgent.onTrace("com.ss.lark.signinsdk.v1.web.SigninClearTaskActivity", "onCreate", false);
        } else {
            super.onCreate(savedInstanceState);
            ActivityAgent.onTrace("com.ss.lark.signinsdk.v1.web.SigninClearTaskActivity", "onCreate", false);
        }
    }

    // 按方法签名的哈希转发到父类的 onCreate
    private Object proxySuper9582(String methodKey, Object[] args) {
        // Only a key with this hash reaches the parent onCreate. args[0] must then be a Bundle or
        // null, or the cast throws.
        if (methodKey.hashCode() != -151319751) {
            return null;
        }
        super.onCreate((Bundle) args[0]);
        return null;
    }

    public void onResume() {
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v1.web.SigninClearTaskActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v1.web.SigninClearTaskActivity", "onResume", false);
    }

    public void onWindowFocusChanged(final boolean hasFocus) {
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v1.web.SigninClearTaskActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v1.web.SigninClearTaskActivity", "onWindowFocusChanged", false);
    }
}
