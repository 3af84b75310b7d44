/*
 * Injects the bridge script once page load progress passes 80. Every progress report above 80
 * injects it again, so one load can inject the script more than once.
 */
package com.bytedance.ee.bear.doceditor.jsbridge;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class BridgeWebViewChromeClient extends WebChromeClient {
    public static IMoss moss;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (MossProxy.iS(new Object[]{view, new Integer(newProgress)}, this, moss, false, 4078, new Class[]{WebView.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, new Integer(newProgress)}, this, moss, false, 4078, new Class[]{WebView.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        super.onProgressChanged(view, newProgress);

        if (newProgress > 80) {
            BridgeUtil.injectScript(view, BridgeWebView.TO_LOAD_JS);
        }
    }
}
