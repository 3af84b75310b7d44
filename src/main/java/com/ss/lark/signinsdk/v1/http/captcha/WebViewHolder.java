package com.ss.lark.signinsdk.v1.http.captcha;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.SigninManager;
import com.ss.lark.signinsdk.base.http.ParamsUtil;
import com.ss.lark.signinsdk.util.UIUtils;
import com.ss.lark.signinsdk.util.log.LogUpload;

import io.reactivex.annotations.Nullable;

public class WebViewHolder {
    private static final String KEY_CAPTCHAID = "captchaid";
    private static final String KEY_ERROR = "error";
    private static final String TAG = "WebViewHolder";
    public static IMoss changeQuickRedirect;
    /**
     * Set together in getWebView and init, and cleared together in destroy, so the client exists
     * whenever the view does.
     */
    private static WebView sWebView;
    private static LarkWebViewClient sWebViewClient;

    public static class LarkWebViewClient extends WebViewClient {
        public static IMoss changeQuickRedirect;
        private IGetCaptChaIdCallback mCallback;
        private IPageFinishCallback mPageFinishCallback;

        public void setCaptChaIdCallback(IGetCaptChaIdCallback callback) {
            this.mCallback = callback;
        }

        public void setPageFinishCallback(IPageFinishCallback callback) {
            this.mPageFinishCallback = callback;
        }

        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (MossProxy.iS(new Object[]{view, url}, this, changeQuickRedirect, false, 47079, new Class[]{WebView.class, String.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{view, url}, this, changeQuickRedirect, false, 47079, new Class[]{WebView.class, String.class}, Boolean.TYPE)).booleanValue();
            }
            // The captcha page reports its result through a signin://secure redirect
            if (url.startsWith("signin://secure")) {
                String captchaid = ParamsUtil.getQueryParameter(url, WebViewHolder.KEY_CAPTCHAID);
                String error = ParamsUtil.getQueryParameter(url, WebViewHolder.KEY_ERROR);
                if (this.mCallback != null) {
                    if (TextUtils.isEmpty(captchaid)) {
                        this.mCallback.onFailed(UIUtils.getString(SigninManager.getInstance().getContext(), R.string.Lark_Login_ErrorMessageOfInternet));
                        LogUpload.e(WebViewHolder.TAG, "captchaId:" + captchaid + ", error:" + error, null);
                    } else {
                        this.mCallback.onSuccess(captchaid);
                    }
                }
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (MossProxy.iS(new Object[]{view, url, favicon}, this, changeQuickRedirect, false, 47080, new Class[]{WebView.class, String.class, Bitmap.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{view, url, favicon}, this, changeQuickRedirect, false, 47080, new Class[]{WebView.class, String.class, Bitmap.class}, Void.TYPE);
                return;
            }
            super.onPageStarted(view, url, favicon);
        }

        /**
         * Runs the base handling first, then hands the event to the page-finished callback, which
         * CaptChaIdFetcher uses to inject its script.
         */
        public void onPageFinished(WebView view, String url) {
            if (MossProxy.iS(new Object[]{view, url}, this, changeQuickRedirect, false, 47081, new Class[]{WebView.class, String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{view, url}, this, changeQuickRedirect, false, 47081, new Class[]{WebView.class, String.class}, Void.TYPE);
                return;
            }
            super.onPageFinished(view, url);
            if (this.mPageFinishCallback != null) {
                this.mPageFinishCallback.onPageFinished(view, url);
            }
        }

        /**
         * Uses the four-argument onReceivedError form. The WebView's error description becomes the
         * failure text given to the callback.
         */
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            if (MossProxy.iS(new Object[]{view, new Integer(errorCode), description, failingUrl}, this, changeQuickRedirect, false, 47082, new Class[]{WebView.class, Integer.TYPE, String.class, String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{view, new Integer(errorCode), description, failingUrl}, this, changeQuickRedirect, false, 47082, new Class[]{WebView.class, Integer.TYPE, String.class, String.class}, Void.TYPE);
                return;
            }
            super.onReceivedError(view, errorCode, description, failingUrl);
            LogUpload.e("SigninSDK", "WebViewHolder onReceivedErrpr errorCode:" + errorCode + ", description:" + description + ", failingUrl:" + failingUrl, null);
            if (this.mCallback != null) {
                this.mCallback.onFailed(description);
            }
        }
    }

    public static class LarkWebChromeClient extends WebChromeClient {
        public static IMoss changeQuickRedirect;

        /**
         * Console output from the page is only logged; the return value is the base class's
         * result.
         */
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            if (MossProxy.iS(new Object[]{consoleMessage}, this, changeQuickRedirect, false, 47078, new Class[]{ConsoleMessage.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{consoleMessage}, this, changeQuickRedirect, false, 47078, new Class[]{ConsoleMessage.class}, Boolean.TYPE)).booleanValue();
            }
            LogUpload.i("SigninSDK", "WebViewHolder onConsoleMessage:" + consoleMessage.message(), null);
            return super.onConsoleMessage(consoleMessage);
        }
    }

    public interface IPageFinishCallback {
        void onPageFinished(WebView webView, String url);
    }

    /**
     * Returns null only when the WebView constructor throws, and the exception is logged.
     * resumeTimers runs once after creation, because destroy calls pauseTimers, which Android
     * applies to all WebViews in the process.
     */
    @Nullable
    public static WebView getWebView(Context context, IPageFinishCallback callback, final IGetCaptChaIdCallback captChaIdCallback) {
        if (MossProxy.iS(new Object[]{context, callback, captChaIdCallback}, null, changeQuickRedirect, true, 47074, new Class[]{Context.class, IPageFinishCallback.class, IGetCaptChaIdCallback.class}, WebView.class)) {
            return (WebView) MossProxy.aD(new Object[]{context, callback, captChaIdCallback}, null, changeQuickRedirect, true, 47074, new Class[]{Context.class, IPageFinishCallback.class, IGetCaptChaIdCallback.class}, WebView.class);
        }
        if (sWebView == null) {
            try {
                sWebView = new WebView(context);
            } catch (Exception e) {
                LogUpload.e(TAG, "new WebView Error:" + e.toString(), e, null);
                return null;
            }
            init(sWebView);
            sWebView.resumeTimers();
        }
        // The callbacks are replaced on every call, including when the view is reused, so the
        // previous caller stops receiving events.
        sWebViewClient.setPageFinishCallback(callback);
        sWebViewClient.setCaptChaIdCallback(captChaIdCallback);
        return sWebView;
    }

    /**
     * Pauses, then destroys the view and clears both statics, so the next getWebView builds a
     * fresh view and client. Calling this again while sWebView is null does nothing.
     */
    public static void destroy() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 47075, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 47075, new Class[0], Void.TYPE);
        } else if (sWebView != null) {
            sWebView.onPause();
            sWebView.pauseTimers();
            sWebView.destroy();
            sWebView = null;
            sWebViewClient = null;
        }
    }

    private static void init(WebView webView) {
        if (MossProxy.iS(new Object[]{webView}, null, changeQuickRedirect, true, 47076, new Class[]{WebView.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{webView}, null, changeQuickRedirect, true, 47076, new Class[]{WebView.class}, Void.TYPE);
            return;
        }
        sWebViewClient = new LarkWebViewClient();
        webView.setWebViewClient(sWebViewClient);
        webView.setWebChromeClient(new LarkWebChromeClient());
        WebSettings settings = webView.getSettings();
        // File and file-URL access are turned off. The fetcher supplies the page as a string
        // through loadData rather than from a file.
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowFileAccess(false);
        // JavaScript must be on because the fetcher injects its script through a javascript: URL.
        // DOM storage and opening windows automatically are also allowed for the page.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        initUA(webView);
    }

    private static void initUA(WebView webView) {
        if (MossProxy.iS(new Object[]{webView}, null, changeQuickRedirect, true, 47077, new Class[]{WebView.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{webView}, null, changeQuickRedirect, true, 47077, new Class[]{WebView.class}, Void.TYPE);
            return;
        }
        // The user agent comes from the sign-in config and is set once, when the view is created.
        webView.getSettings().setUserAgentString(SigninManager.getInstance().getSignInConfig().getUserAgent());
    }
}
