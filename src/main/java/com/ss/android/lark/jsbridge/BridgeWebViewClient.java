/*
 * Injects the bridge script into each finished page by reading the BridgeWebView.BRIDGE_SCRIPT
 * asset and running it as a javascript: URL. The asset is read again on every page load. If it
 * cannot be read, the page stays without the bridge.
 */
package com.ss.android.lark.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Puts the bridge script into each page once it has loaded.
 */
public class BridgeWebViewClient extends WebViewClient {
    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        String script = readScript(view);
        if (script != null) {
            view.loadUrl("javascript:" + script);
        }
    }

    private static String readScript(WebView view) {
        try (InputStream in = view.getContext().getAssets().open(BridgeWebView.BRIDGE_SCRIPT)) {
            // available() is taken as the whole asset size, and one read fills the buffer. A
            // result of -1 is clamped to 0, which yields an empty script.
            byte[] buf = new byte[in.available()];
            int n = in.read(buf);
            return new String(buf, 0, Math.max(n, 0), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
