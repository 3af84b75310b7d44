package com.ss.lark.signinsdk.v1.web.cache;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/**
 * Answers a web page's requests from the host's cache; null lets the request go to the network.
 */
public interface IWebResInterceptor {
    WebResourceResponse getResponse(WebView view, String url);

    WebResourceResponse getResponse(WebView view, WebResourceRequest request);
}
