/*
 * WebViewClient for the editor that hands every URL navigation to a pluggable
 * OnUrlLoadingCallback, and blocks the navigation when no callback is set.
 */
package com.bytedance.ee.bear.doceditor.editor;

import android.content.Context;
import android.webkit.WebView;

import com.bytedance.ee.bear.doceditor.jsbridge.BridgeWebViewClient;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class WebEditorWebViewClient extends BridgeWebViewClient {

    public WebEditorWebViewClient(Context context) {
        super(context);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (MossProxy.iS(new Object[]{webView, url}, this, moss5, false, 4057, new Class[]{WebView.class, String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{webView, url}, this, moss5, false, 4057, new Class[]{WebView.class, String.class}, Boolean.TYPE)).booleanValue();
        } else if (urlLoadingCallback != null) {
            return urlLoadingCallback.onStartLoading(webView, url);
        } else {
            return true;
        }
    }

    public void setUrlLoadingCallback(OnUrlLoadingCallback urlLoadingCallback) {
        this.urlLoadingCallback = urlLoadingCallback;
    }

    private OnUrlLoadingCallback urlLoadingCallback;

    public static IMoss moss5;
}
