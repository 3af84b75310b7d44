/*
 * WebViewClient that logs page and resource events and, when the proxy switch is on, injects the
 * bridge script as each page finishes. The switch is read in the constructor from the same
 * preference file and key that BridgeWebView uses, so both agree on whether proxy mode is active.
 * Each callback first lets MossProxy.iS decide whether MossProxy.aD replaces it, and otherwise
 * calls the WebViewClient implementation after logging.
 */
package com.bytedance.ee.bear.doceditor.jsbridge;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bytedance.ee.bear.doceditor.util.Log;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class BridgeWebViewClient extends WebViewClient {
    private boolean proxyEnabled;

    public static IMoss moss;

    public BridgeWebViewClient(Context context){
        // Read once, so a change to the preference takes effect only for a newly created client.
        proxyEnabled = context.getSharedPreferences("proxy", Context.MODE_PRIVATE).getBoolean("needProxy", false);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (MossProxy.iS(new Object[]{view, url, favicon}, this, moss, false, 4079, new Class[]{WebView.class, String.class, Bitmap.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, url, favicon}, this, moss, false, 4079, new Class[]{WebView.class, String.class, Bitmap.class}, Void.TYPE);
            return;
        }
        super.onPageStarted(view, url, favicon);

        Log.verbose("BridgeWebViewClient", "monitor: onPageStarted, webView = " + view.hashCode() + ", url = ");
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (MossProxy.iS(new Object[]{view, url}, this, moss, false, 4080, new Class[]{WebView.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, url}, this, moss, false, 4080, new Class[]{WebView.class, String.class}, Void.TYPE);
            return;
        }
        super.onPageFinished(view, url);
        Log.verbose("BridgeWebViewClient", "monitor: onPageFinished, webView = " + view.hashCode() + ", url = ");

        // The script is injected here only in proxy mode; when the switch is off, this class never
        // injects it.
        if (proxyEnabled) {
            Log.verbose("BridgeWebViewClient", "monitor: onPageFinished, start inject JsBridge, webView = " + view.hashCode());
            BridgeUtil.injectScript(view, BridgeWebView.TO_LOAD_JS);
        }
    }

    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (MossProxy.iS(new Object[]{view, url}, this, moss, false, 4081, new Class[]{WebView.class, String.class}, WebResourceResponse.class)) {
            return (WebResourceResponse) MossProxy.aD(new Object[]{view, url}, this, moss, false, 4081, new Class[]{WebView.class, String.class}, WebResourceResponse.class);
        }
        Log.verbose("BridgeWebViewClient", "monitor: shouldInterceptRequest, webView = " + view.hashCode() + ", url = ");

        // Nothing is intercepted: the superclass result is returned, so the WebView loads the
        // resource itself.
        return super.shouldInterceptRequest(view, url);
    }

    @TargetApi(21)
    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        if (MossProxy.iS(new Object[]{view, request}, this, moss, false, 4082, new Class[]{WebView.class, WebResourceRequest.class}, WebResourceResponse.class)) {
            return (WebResourceResponse) MossProxy.aD(new Object[]{view, request}, this, moss, false, 4082, new Class[]{WebView.class, WebResourceRequest.class}, WebResourceResponse.class);
        }
        Log.verbose("BridgeWebViewClient", "monitor: shouldInterceptRequest, webView = " + view.hashCode() + ", url = ");

        return super.shouldInterceptRequest(view, request);
    }


}
