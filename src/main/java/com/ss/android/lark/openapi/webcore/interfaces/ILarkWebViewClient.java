/*
 * Mirrors Android's WebViewClient callbacks for URL overriding, page start and finish, SSL and
 * load errors, resource loads and request interception.
 */
package com.ss.android.lark.openapi.webcore.interfaces;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/**
 * Hears the page-loading events of a Lark web view.
 */
public interface ILarkWebViewClient {
    /**
     * Returning true stops the web view from loading url itself.
     */
    boolean shouldOverrideUrlLoading(WebView view, String url);

    void onPageStarted(WebView view, String url, Bitmap favicon);

    void onPageFinished(WebView view, String url);

    void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error);

    void onReceivedError(WebView view, int errorCode, String description, String failingUrl);

    void onLoadResource(WebView view, String url);

    /**
     * A null response lets the web view fetch the resource normally; the overload at the next
     * method gets the full request.
     */
    WebResourceResponse shouldInterceptRequest(WebView view, String url);

    WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request);
}
