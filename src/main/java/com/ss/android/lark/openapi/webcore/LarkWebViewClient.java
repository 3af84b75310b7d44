/*
 * Wraps a BridgeWebViewClient so each page callback runs the superclass behavior and then forwards
 * to an optional ILarkWebViewClient listener. Every overridden method first calls MossProxy.iS
 * with changeQuickRedirect and its own integer, and when that returns true it returns the
 * MossProxy.aD result without running its own body. Besides the listener, the only state is
 * currentUrl, which onPageStarted records. Each callback reads the listener field afresh, so
 * setListener can be called at any time and a null listener just skips forwarding. The
 * request-interception methods let the listener answer first, while shouldOverrideUrlLoading
 * combines both answers.
 */
package com.ss.android.lark.openapi.webcore;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.jsbridge.BridgeWebViewClient;
import com.ss.android.lark.openapi.webcore.interfaces.ILarkWebViewClient;

public class LarkWebViewClient extends BridgeWebViewClient {
    /**
     * Static field handed to every MossProxy.iS and MossProxy.aD call in this class.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Written only by onPageStarted, so it stays null until the first page starts.
     */
    private String currentUrl;
    /**
     * Every forwarding site checks this for null, so leaving it unset keeps only the superclass
     * behavior, except for SSL errors, which are then cancelled.
     */
    private ILarkWebViewClient listener;

    public LarkWebViewClient(LarkWebView larkWebView) {
        super(larkWebView);
    }

    public void setListener(ILarkWebViewClient listener) {
        this.listener = listener;
    }

    public String getCurrentUrl() {
        return currentUrl;
    }
    
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // When MossProxy.iS returns true for this call, the MossProxy.aD value is returned and
        // neither the superclass nor the listener runs.
        if (MossProxy.iS(new Object[]{view, url}, this, changeQuickRedirect, false, 14894,
                new Class[]{WebView.class, String.class}, boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[]{view, url}, this, changeQuickRedirect, false, 14894,
                    new Class[]{WebView.class, String.class}, boolean.class);
        }
        // The superclass answers first, so the listener can never stop its handling from running.
        boolean handled = super.shouldOverrideUrlLoading(view, url);
        if (this.listener == null) {
            return handled;
        }

        // The non-short-circuit | makes the listener run even when the superclass already returned
        // true, and the load is overridden if either answer is true, e.g. false | true gives true.
        return handled | this.listener.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (MossProxy.iS(new Object[]{view, url, favicon}, this, changeQuickRedirect, false, 14895,
                new Class[]{WebView.class, String.class, Bitmap.class}, void.class)) {
            MossProxy.aD(new Object[]{view, url, favicon}, this, changeQuickRedirect, false, 14895,
                    new Class[]{WebView.class, String.class, Bitmap.class}, void.class);
            return;
        }
        super.onPageStarted(view, url, favicon);
        // Set after the superclass call and before the listener is told, so a listener that calls
        // getCurrentUrl here already sees the new URL.
        this.currentUrl = url;
        if (this.listener != null) {
            this.listener.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (MossProxy.iS(new Object[]{view, url}, this, changeQuickRedirect, false, 14896,
                new Class[]{WebView.class, String.class}, void.class)) {
            MossProxy.aD(new Object[]{view, url}, this, changeQuickRedirect, false, 14896,
                    new Class[]{WebView.class, String.class}, void.class);
            return;
        }
        super.onPageFinished(view, url);
        if (this.listener != null) {
            this.listener.onPageFinished(view, url);
            // The cookie flush happens only on this branch, so with no listener set, finishing a
            // page does not flush cookies.
            LarkCookieManager.getInstance().flush();
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (MossProxy.iS(new Object[]{view, handler, error}, this, changeQuickRedirect, false, 14897,
                new Class[]{WebView.class, SslErrorHandler.class, SslError.class}, void.class)) {
            MossProxy.aD(new Object[]{view, handler, error}, this, changeQuickRedirect, false, 14897,
                    new Class[]{WebView.class, SslErrorHandler.class, SslError.class}, void.class);
            return;
        }
        // The superclass is not called here: the listener alone must proceed or cancel the
        // handler, and with no listener the request is cancelled.
        if (this.listener != null) {
            this.listener.onReceivedSslError(view, handler, error);
        } else {
            handler.cancel();
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // The int error code is boxed so it fits the Object[] argument array, and proxySuperc3fd
        // unboxes it through Number.
        if (MossProxy.iS(new Object[]{view, new Integer(errorCode), description, failingUrl}, this,
                changeQuickRedirect, false, 14898,
                new Class[]{WebView.class, int.class, String.class, String.class}, void.class)) {
            MossProxy.aD(new Object[]{view, new Integer(errorCode), description, failingUrl}, this,
                    changeQuickRedirect, false, 14898,
                    new Class[]{WebView.class, int.class, String.class, String.class}, void.class);
            return;
        }
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (this.listener != null) {
            this.listener.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        if (MossProxy.iS(new Object[]{view, url}, this, changeQuickRedirect, false, 14899,
                new Class[]{WebView.class, String.class}, void.class)) {
            MossProxy.aD(new Object[]{view, url}, this, changeQuickRedirect, false, 14899,
                    new Class[]{WebView.class, String.class}, void.class);
            return;
        }
        super.onLoadResource(view, url);
        if (this.listener != null) {
            this.listener.onLoadResource(view, url);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        if (MossProxy.iS(new Object[]{view, request}, this, changeQuickRedirect, false, 14900,
                new Class[]{WebView.class, WebResourceRequest.class}, WebResourceResponse.class)) {
            return (WebResourceResponse) MossProxy.aD(new Object[]{view, request}, this, changeQuickRedirect, false,
                    14900, new Class[]{WebView.class, WebResourceRequest.class}, WebResourceResponse.class);
        }
        // The listener gets first chance, and only a null from it, or a missing listener, falls
        // through to the superclass, so a listener response fully replaces the default.
        WebResourceResponse response = null;
        if (listener != null) {
            response = listener.shouldInterceptRequest(view, request);
        }
        return response != null ? response : super.shouldInterceptRequest(view, request);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (MossProxy.iS(new Object[]{view, url}, this, changeQuickRedirect, false, 14901,
                new Class[]{WebView.class, String.class}, WebResourceResponse.class)) {
            return (WebResourceResponse) MossProxy.aD(new Object[]{view, url}, this, changeQuickRedirect, false,
                    14901, new Class[]{WebView.class, String.class}, WebResourceResponse.class);
        }
        // Uses the same order as the request-based overload, for the URL-only callback.
        WebResourceResponse response = null;
        if (listener != null) {
            response = listener.shouldInterceptRequest(view, url);
        }
        return response != null ? response : super.shouldInterceptRequest(view, url);
    }

    // Runs a super implementation chosen by the hash of its method key, for hotfix patches.
    private Object proxySuperc3fd(String methodKey, Object[] args) {
        // Picks the superclass method by methodKey.hashCode() and casts the entries of args by
        // position, so args must follow that method's parameter order; void methods and any
        // unmatched hash return null.
        switch (methodKey.hashCode()) {
            case -1820269113:
                super.onReceivedError((WebView) args[0], ((Number) args[1]).intValue(), (String) args[2],
                        (String) args[3]);
                return null;
            case -1075111043:
                super.onPageStarted((WebView) args[0], (String) args[1], (Bitmap) args[2]);
                return null;
            case -592253702: {
                boolean handled = super.shouldOverrideUrlLoading((WebView) args[0], (String) args[1]);
                // The boolean is boxed because this dispatcher returns Object.
                return new Boolean(handled);
            }
            case 293506580:
                return super.shouldInterceptRequest((WebView) args[0], (WebResourceRequest) args[1]);
            case 701220428:
                super.onLoadResource((WebView) args[0], (String) args[1]);
                return null;
            case 1234700295:
                return super.shouldInterceptRequest((WebView) args[0], (String) args[1]);
            case 1570649697:
                super.onPageFinished((WebView) args[0], (String) args[1]);
                return null;
            default:
                return null;
        }
    }
}
