/*
 * Runs captcha-id lookups one at a time through a single shared WebView. fetchCaptChaId queues one
 * FetcherItem per caller and starts the queue only if the mFetching flag flips from false to true.
 * Each finished lookup clears the flag and polls the next item. The HTML and JS templates are read
 * from assets once and cached. For each item the HTML placeholders are filled, the page is loaded,
 * and the JS is injected once the page finishes. Results travel from WebViewHolder's client into
 * the item's GetCaptChaIdCallbackWrapper, then through a logging callback to the caller, and
 * finally the queue advances.
 */
package com.ss.lark.signinsdk.v1.http.captcha;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.SigninManager;
import com.ss.lark.signinsdk.util.ResourceUtils;
import com.ss.lark.signinsdk.util.UIUtils;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v1.http.HttpConfig;

import java.lang.ref.WeakReference;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public class CaptChaIdFetcher {
    private static final String TAG = "CaptChaIdFetcher";
    private static final String TO_LOAD_HTML_FILE = "id/captchaid.html";
    private static final String TO_LOAD_JS_FILE = "id/captchaid.js";
    public static IMoss changeQuickRedirect;
    /**
     * True while a lookup is in flight. It is set by fetchCaptChaId or scheduleNext and cleared by
     * the wrapper after each result.
     */
    private AtomicBoolean mFetching = new AtomicBoolean(false);
    /**
     * An empty string means the template is not loaded yet, so an empty asset read is tried again
     * on the next call.
     */
    private String mCaptChaIdRawHtml = "";
    private String mCaptChaIdRawJS = "";
    /**
     * Unbounded FIFO of pending lookups, drained only by scheduleNext.
     */
    private LinkedBlockingQueue<FetcherItem> mFetcherList = new LinkedBlockingQueue();

    /**
     * Runs the caller's callback first and only then clears mFetching and starts the next item. So
     * a callback that itself calls fetchCaptChaId still sees the flag as true, only enqueues, and
     * has its item picked up by the scheduleNext that follows.
     */
    public class GetCaptChaIdCallbackWrapper implements IGetCaptChaIdCallback {
        public static IMoss changeQuickRedirect;
        private IGetCaptChaIdCallback mCallback;

        public GetCaptChaIdCallbackWrapper(IGetCaptChaIdCallback callback) {
            this.mCallback = callback;
        }

        public void onSuccess(String captchaId) {
            if (MossProxy.iS(new Object[]{captchaId}, this, changeQuickRedirect, false, 47072, new Class[]{String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{captchaId}, this, changeQuickRedirect, false, 47072, new Class[]{String.class}, Void.TYPE);
                return;
            }
            if (this.mCallback != null) {
                this.mCallback.onSuccess(captchaId);
            }
            // Clearing uses compareAndSet, so it has no effect if the flag is already false.
            // scheduleNext sets the flag again only if it finds a live item.
            CaptChaIdFetcher.this.mFetching.compareAndSet(true, false);
            CaptChaIdFetcher.this.scheduleNext();
        }

        public void onFailed(String error) {
            if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 47073, new Class[]{String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 47073, new Class[]{String.class}, Void.TYPE);
                return;
            }
            if (this.mCallback != null) {
                this.mCallback.onFailed(error);
            }
            CaptChaIdFetcher.this.mFetching.compareAndSet(true, false);
            CaptChaIdFetcher.this.scheduleNext();
        }
    }

    /**
     * Holds the context weakly, so a queued lookup does not keep that context alive; scheduleNext
     * drops items whose context is gone. The callback is always wrapped so that finishing the
     * lookup advances the queue, even when the caller's callback is null.
     */
    public class FetcherItem {
        public static IMoss changeQuickRedirect;
        protected WeakReference<Context> mContext;
        protected String mAppId;
        private String mReqId;
        protected IGetCaptChaIdCallback mCallback;

        public FetcherItem(Context context, String appId, String reqId, IGetCaptChaIdCallback callback) {
            this.mContext = new WeakReference<>(context);
            this.mAppId = appId;
            this.mReqId = reqId;
            this.mCallback = new GetCaptChaIdCallbackWrapper(callback);
        }
    }

    /**
     * INSTANCE is created when HOLDER is first initialised, which happens on the first getInstance
     * call.
     */
    public static class HOLDER {
        public static IMoss changeQuickRedirect;
        private static final CaptChaIdFetcher INSTANCE = new CaptChaIdFetcher();

        private HOLDER() {
        }
    }

    public static CaptChaIdFetcher getInstance() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 47064, new Class[0], CaptChaIdFetcher.class)) {
            return (CaptChaIdFetcher) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 47064, new Class[0], CaptChaIdFetcher.class);
        }
        return HOLDER.INSTANCE;
    }

    private CaptChaIdFetcher() {
    }

    public void fetchCaptChaId(Context context, String appId, IGetCaptChaIdCallback callback) {
        if (MossProxy.iS(new Object[]{context, appId, callback}, this, changeQuickRedirect, false, 47065, new Class[]{Context.class, String.class, IGetCaptChaIdCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, appId, callback}, this, changeQuickRedirect, false, 47065, new Class[]{Context.class, String.class, IGetCaptChaIdCallback.class}, Void.TYPE);
            return;
        }
        // The templates load with the first caller's context and are reused for every later
        // request.
        if (TextUtils.isEmpty(this.mCaptChaIdRawHtml)) {
            this.mCaptChaIdRawHtml = ResourceUtils.assetFile2Str(context, TO_LOAD_HTML_FILE);
        }
        if (TextUtils.isEmpty(this.mCaptChaIdRawJS)) {
            this.mCaptChaIdRawJS = ResourceUtils.assetFile2Str(context, TO_LOAD_JS_FILE);
        }
        // Each request gets a unique id built from a random UUID and URI-encoded. That id is
        // substituted into the HTML and written into every log line for this request.
        final String reqId = Uri.encode("CaptChaReqId" + UUID.randomUUID().toString());
        LogUpload.i(TAG, "Begin CaptChaId appid=" + appId + "; req_id=" + reqId, null);
        final String requestAppId = appId;
        final IGetCaptChaIdCallback outerCallback = callback;
        // Logs success or failure with the app id and request id, then forwards to the caller's
        // callback. A null caller callback is allowed and is simply skipped.
        IGetCaptChaIdCallback wrapperCallback = new IGetCaptChaIdCallback() {
            public static IMoss changeQuickRedirect;

            public void onSuccess(String captchaId) {
                if (MossProxy.iS(new Object[]{captchaId}, this, changeQuickRedirect, false, 47069, new Class[]{String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{captchaId}, this, changeQuickRedirect, false, 47069, new Class[]{String.class}, Void.TYPE);
                    return;
                }
                LogUpload.i(CaptChaIdFetcher.TAG, "success CaptChaId appid=" + requestAppId + "; req_id=" + reqId, null);
                if (outerCallback != null) {
                    outerCallback.onSuccess(captchaId);
                }
            }

            public void onFailed(String error) {
                if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 47070, new Class[]{String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 47070, new Class[]{String.class}, Void.TYPE);
                    return;
                }
                LogUpload.e(CaptChaIdFetcher.TAG, "failed CaptChaId appid=" + requestAppId + "; req_id=" + reqId + "; error=" + error, null);
                if (outerCallback != null) {
                    outerCallback.onFailed(error);
                }
            }
        };
        // The item is queued before the flag check. A call made while another lookup runs
        // therefore only enqueues, and only the call that flips mFetching from false to true
        // starts draining the queue.
        this.mFetcherList.add(new FetcherItem(context, appId, reqId, wrapperCallback));
        if (this.mFetching.compareAndSet(false, true)) {
            LogUpload.d(TAG, "scheduleNext", null);
            scheduleNext();
        }
    }

    /**
     * Fills ${requestId}, ${appId} and ${lark_host} into a copy, so the cached template keeps those placeholders
     * for later items. The result comes back through WebViewHolder's client, which calls
     * item.mCallback.
     */
    private void fetchCaptChaId(FetcherItem item) {
        if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 47066, new Class[]{FetcherItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 47066, new Class[]{FetcherItem.class}, Void.TYPE);
            return;
        }
        String captChaIdRawHtml = this.mCaptChaIdRawHtml.replace("${requestId}", item.mReqId).replace("${appId}", item.mAppId);
        // The host is read for each item, so a new value from HttpConfig applies from the next
        // lookup on.
        final String fetchIdHost = HttpConfig.getFetchIdHost();
        String pageHtml = captChaIdRawHtml.replace("${lark_host}", fetchIdHost);
        final FetcherItem fetcherItem = item;
        // getWebView points the shared client at this item's callbacks. The cached JS runs through
        // a javascript: URL only after the filled page has finished loading.
        WebView webView = WebViewHolder.getWebView(item.mContext.get(), new WebViewHolder.IPageFinishCallback() {
            public static IMoss changeQuickRedirect;

            public void onPageFinished(WebView view, String url) {
                if (MossProxy.iS(new Object[]{view, url}, this, changeQuickRedirect, false, 47071, new Class[]{WebView.class, String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view, url}, this, changeQuickRedirect, false, 47071, new Class[]{WebView.class, String.class}, Void.TYPE);
                } else {
                    LogUpload.i(CaptChaIdFetcher.TAG, "onPageFinished fetchCaptChaId appid=" + fetcherItem.mAppId + "; req_id=" + fetcherItem.mReqId + "; host=" + fetchIdHost, null);
                    view.loadUrl("javascript:" + CaptChaIdFetcher.this.mCaptChaIdRawJS);
                }
            }
        }, item.mCallback);
        // A null WebView means creating it failed. The failure goes through the same wrapped
        // callback, so the flag is cleared and the queue still advances.
        if (webView != null) {
            webView.loadData(pageHtml, "text/html", "UTF-8");
        } else {
            item.mCallback.onFailed(UIUtils.getString(SigninManager.getInstance().getContext(), R.string.Lark_Passport_GetCaptchaError));
        }
    }

    private void scheduleNext() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47067, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47067, new Class[0], Void.TYPE);
            return;
        }
        // poll returns null on an empty queue instead of blocking. In that case nothing runs and
        // mFetching stays as the wrapper left it.
        FetcherItem item = (FetcherItem) this.mFetcherList.poll();
        if (item == null || item.mContext.get() == null) {
            // Skip items whose context has already been collected
            if (item != null) {
                scheduleNext();
            }
        } else {
            // The busy flag is raised again because the wrapper cleared it before calling here.
            // When called from fetchCaptChaId the flag is already true, so this step does nothing.
            this.mFetching.compareAndSet(false, true);
            fetchCaptChaId(item);
        }
    }
}
