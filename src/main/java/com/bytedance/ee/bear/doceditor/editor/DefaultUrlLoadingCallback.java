/*
 * Decides which navigations an editor WebView may follow. A URL is loaded into the same WebView
 * only when its host is in a fixed set. The method always returns true, so the WebView never
 * handles the navigation on its own.
 */
package com.bytedance.ee.bear.doceditor.editor;

import android.net.Uri;
import android.webkit.WebView;

import com.bytedance.ee.bear.doceditor.util.Log;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.net.URLDecoder;
import java.util.HashSet;

public class DefaultUrlLoadingCallback implements OnUrlLoadingCallback {

    private HashSet<String> allowedHosts = new HashSet<>();

    public DefaultUrlLoadingCallback() {
        allowedHosts.add("editor-staging.example");
        allowedHosts.add("editor.example");
        allowedHosts.add("10.6.27.107");
    }

    @Override
    public boolean onStartLoading(WebView webView, String url) {
        if (MossProxy.iS(new Object[]{webView, url}, this, moss, false, 4035, new Class[]{WebView.class, String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{webView, url}, this, moss, false, 4035, new Class[]{WebView.class, String.class}, Boolean.TYPE)).booleanValue();
        }
        String decodedUrl = url;
        try {
            decodedUrl = URLDecoder.decode(url, "UTF-8");
        } catch (Throwable e) {
            Log.error("DefaultUrlLoadingCallback", "onUrlLoading: ", e);
        }
        Log.verbose("DefaultUrlLoadingCallback", "onUrlLoading: decoded as utf-8:");
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        // Exact string match. A host missing from the set is dropped silently, and so is a null
        // host, such as Uri.getHost gives for a URL without an authority.
        if (allowedHosts.contains(host)) {
            webView.loadUrl(url);
        }
        return true;
    }

    public static IMoss moss;

}
