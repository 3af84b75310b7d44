/*
 * Keeps one process-wide BridgeWebView that is created and loaded ahead of time, so a later page
 * can take it over. warmupWebView creates the view on first use, loads the URL, and installs a
 * WebViewClient that routes resource requests to an optional interceptor and forgets the warmed
 * URL when a load error is reported. A page claims the view through bindPage, which succeeds only
 * while no page is bound. loadUrl then switches or reloads the view's URL. destroy tears the view
 * down and clears all state, so the next warmup starts afresh. mWarmupUrl is the key that both
 * warmupWebView and loadUrl compare against.
 */
package com.ss.lark.signinsdk.v1.web.cache;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.jsbridge.BridgeWebView;
import com.ss.lark.signinsdk.SigninDependency;
import com.ss.lark.signinsdk.util.log.LogUpload;

public class WebViewWarmupMgr {
    private static final String TAG = "WebViewWarmupMgr";
    public static IMoss changeQuickRedirect;
    private static WebViewWarmupMgr sInstance;
    /**
     * Page that currently owns the warmed view; while it is non-null, bindPage refuses every other
     * page until destroy clears it.
     */
    private Object mBindPage;
    /**
     * Set in warmupWebView only when web caching is enabled; while it is null, the client falls
     * back to the default WebViewClient handling.
     */
    private IWebResInterceptor mWebResInterceptor;
    private BridgeWebView mWebView = null;
    /**
     * URL last loaded into mWebView. It is null after a load error, a failed warmup or destroy,
     * which makes the next warmup or loadUrl load again.
     */
    private String mWarmupUrl = null;

    private WebViewWarmupMgr() {
    }

    /**
     * Creates the singleton lazily, with a null check repeated inside a lock on the class object.
     */
    public static WebViewWarmupMgr getInstance() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 47321, new Class[0], WebViewWarmupMgr.class)) {
            return (WebViewWarmupMgr) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 47321, new Class[0], WebViewWarmupMgr.class);
        }
        if (sInstance == null) {
            synchronized (WebViewWarmupMgr.class) {
                if (sInstance == null) {
                    sInstance = new WebViewWarmupMgr();
                }
            }
        }
        return sInstance;
    }

    /**
     * Returns early for an empty url, or when the view exists and already holds this URL.
     * Otherwise it reuses the view, creating it on the first call with the given activity as its
     * context, then loads the URL and replaces the interceptor and the client on each such call.
     */
    public void warmupWebView(Activity activity, String url) {
        if (MossProxy.iS(new Object[]{activity, url}, this, changeQuickRedirect, false, 47322, new Class[]{Activity.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, url}, this, changeQuickRedirect, false, 47322, new Class[]{Activity.class, String.class}, Void.TYPE);
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            if (this.mWebView == null || !TextUtils.equals(this.mWarmupUrl, url)) {
                try {
                    if (this.mWebView == null) {
                        // The second null check under the instance lock keeps two concurrent first
                        // calls from each creating a view.
                        synchronized (this) {
                            if (this.mWebView == null) {
                                this.mWebView = new BridgeWebView(activity);
                            }
                        }
                    }
                    this.mWarmupUrl = url;
                    this.mWebView.loadUrl(this.mWarmupUrl);
                    // Rebuilt for every warmup from the given activity. The client reads this
                    // field at request time, so a later replacement applies to later requests.
                    this.mWebResInterceptor = SigninDependency.isEnableWebCache() ? SigninDependency.newWebInterceptor(activity) : null;
                    this.mWebView.setWebViewClient(new WebViewClient() {
                        public static IMoss changeQuickRedirect;

                        // Both the string-URL and the WebResourceRequest overloads are overridden,
                        // so the interceptor sees requests whichever one the platform dispatches.
                        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                            if (MossProxy.iS(new Object[]{view, url}, this, changeQuickRedirect, false, 47326, new Class[]{WebView.class, String.class}, WebResourceResponse.class)) {
                                return (WebResourceResponse) MossProxy.aD(new Object[]{view, url}, this, changeQuickRedirect, false, 47326, new Class[]{WebView.class, String.class}, WebResourceResponse.class);
                            } else if (WebViewWarmupMgr.this.mWebResInterceptor != null) {
                                return WebViewWarmupMgr.this.mWebResInterceptor.getResponse(view, url);
                            } else {
                                return super.shouldInterceptRequest(view, url);
                            }
                        }

                        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                            if (MossProxy.iS(new Object[]{view, request}, this, changeQuickRedirect, false, 47327, new Class[]{WebView.class, WebResourceRequest.class}, WebResourceResponse.class)) {
                                return (WebResourceResponse) MossProxy.aD(new Object[]{view, request}, this, changeQuickRedirect, false, 47327, new Class[]{WebView.class, WebResourceRequest.class}, WebResourceResponse.class);
                            } else if (WebViewWarmupMgr.this.mWebResInterceptor != null) {
                                return WebViewWarmupMgr.this.mWebResInterceptor.getResponse(view, request);
                            } else {
                                return super.shouldInterceptRequest(view, request);
                            }
                        }

                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            if (MossProxy.iS(new Object[]{view, new Integer(errorCode), description, failingUrl}, this, changeQuickRedirect, false, 47328, new Class[]{WebView.class, Integer.TYPE, String.class, String.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{view, new Integer(errorCode), description, failingUrl}, this, changeQuickRedirect, false, 47328, new Class[]{WebView.class, Integer.TYPE, String.class, String.class}, Void.TYPE);
                                return;
                            }
                            super.onReceivedError(view, errorCode, description, failingUrl);
                            // Clearing the warmed URL means a later warmupWebView or loadUrl with
                            // the same URL no longer matches, so it loads the page again.
                            WebViewWarmupMgr.this.mWarmupUrl = null;
                        }

                        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                            if (MossProxy.iS(new Object[]{view, request, error}, this, changeQuickRedirect, false, 47329, new Class[]{WebView.class, WebResourceRequest.class, WebResourceError.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{view, request, error}, this, changeQuickRedirect, false, 47329, new Class[]{WebView.class, WebResourceRequest.class, WebResourceError.class}, Void.TYPE);
                                return;
                            }
                            super.onReceivedError(view, request, error);
                            // Same reset for the request-based error callback, so both error paths
                            // leave the view marked as not holding any warmed URL.
                            WebViewWarmupMgr.this.mWarmupUrl = null;
                        }
                    });
                } catch (Throwable e) {
                    // Any failure, including building the view itself, drops the view, URL and
                    // interceptor, so the next call starts from scratch.
                    LogUpload.e(TAG, "webview error in warmupWebView: " + e.toString(), e, null);
                    this.mWarmupUrl = null;
                    this.mWebView = null;
                    this.mWebResInterceptor = null;
                }
            }
        }
    }

    /**
     * Null before the first warmup, after a failed warmup, and after destroy.
     */
    public BridgeWebView getWebView() {
        return this.mWebView;
    }

    public IWebResInterceptor getWebResInterceptor() {
        return this.mWebResInterceptor;
    }

    /**
     * Returns true only for the first page after startup or after destroy. That call detaches the
     * view from its current parent so the page can place it in its own layout. Later calls get
     * false while the binding stands. The method is synchronized with destroy, so a binding and a
     * teardown cannot interleave.
     */
    public synchronized boolean bindPage(Object page) {
        boolean ret;
        ret = false;
        if (MossProxy.iS(new Object[]{page}, this, changeQuickRedirect, false, 47323, new Class[]{Object.class}, Boolean.TYPE)) {
            ret = ((Boolean) MossProxy.aD(new Object[]{page}, this, changeQuickRedirect, false, 47323, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else {
            if (this.mBindPage == null) {
                WebViewUtil.removeFromParent(this.mWebView);
                this.mBindPage = page;
                ret = true;
            }
        }
        return ret;
    }

    /**
     * Detaches and destroys the view, logging a failure instead of throwing it. In every case it
     * resets URL, interceptor and binding, so the manager can warm up and bind again.
     */
    public synchronized void destroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47324, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47324, new Class[0], Void.TYPE);
        } else {
            if (this.mWebView != null) {
                try {
                    WebViewUtil.removeFromParent(this.mWebView);
                    this.mWebView.destroy();
                } catch (Exception e) {
                    LogUpload.e(TAG, "warmup webview destroy error: " + e.toString(), e, null);
                }
                // Nulled even when destroy threw, so getWebView stops returning the old view.
                this.mWebView = null;
            }
            this.mWarmupUrl = null;
            this.mWebResInterceptor = null;
            this.mBindPage = null;
        }
    }

    /**
     * Does nothing when no view exists. With the same URL, the page is reloaded only if needReload
     * is set, so loadUrl(warmedUrl, false) leaves it untouched. With a different URL, the view is
     * hidden, the URL is recorded, and the page is loaded.
     */
    public void loadUrl(String url, boolean needReload) {
        if (MossProxy.iS(new Object[]{url, new Byte(needReload ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 47325, new Class[]{String.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{url, new Byte(needReload ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 47325, new Class[]{String.class, Boolean.TYPE}, Void.TYPE);
        } else if (this.mWebView != null) {
            if (TextUtils.equals(url, this.mWarmupUrl)) {
                if (needReload) {
                    this.mWebView.reload();
                }
            } else {
                // Hidden while the new page loads; this method never makes the view visible again.
                this.mWebView.setVisibility(View.INVISIBLE);
                // Recorded before loadUrl, so an error callback from this load clears it
                // afterwards.
                this.mWarmupUrl = url;
                try {
                    this.mWebView.loadUrl(url);
                } catch (Exception e) {
                    // The URL is logged in the form WebViewUtil.getLogUrl returns, not as the raw
                    // string.
                    LogUpload.e(TAG, "load url " + WebViewUtil.getLogUrl(url) + ": " + e.toString(), e, null);
                }
            }
        }
    }
}
