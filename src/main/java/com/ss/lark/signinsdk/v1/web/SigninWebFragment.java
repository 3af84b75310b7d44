/*
 * Builds a back arrow above a WebView in code, loads the "url" argument, and exposes one bridge
 * object through which the page reaches named native handlers. A call runs only if its handler
 * exists and the page shown has the same scheme and authority as the start url. A handler's answer
 * is sent back by evaluating the page's callback function through exeJsCommand. showLeftArrowBtn
 * switches the arrow between going back in the page history and closing the page.
 */
package com.ss.lark.signinsdk.v1.web;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ss.android.lark.jsbridge.CallBackFunction;
import com.ss.lark.signinsdk.v1.web.jsbridge.BaseBridgeHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The web page of a {@link SigninActivity}: a back arrow over a WebView that loads the "url" of
 * its arguments. The page calls native handlers through {@code window.SigninBridge.call(name,
 * data, callback)}; the answer comes back as {@code callback(answer)}.
 */
public class SigninWebFragment extends Fragment {
    /**
     * Maps each handler name to its handler. setHandlers fills it, and the bridge reads it on the
     * WebView's thread.
     */
    private final Map<String, BaseBridgeHandler> mHandlers = new HashMap<>();
    /**
     * Null until onCreateView runs. exeJsCommand checks for that.
     */
    private WebView mWebView;
    /**
     * Null until onCreateView runs, so an earlier showLeftArrowBtn call has no effect.
     */
    private TextView mBack;
    /** Goes back in the page's history, and closes the page when there is none. */
    private final View.OnClickListener mGoBack = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else if (getActivity() != null) {
                getActivity().finish();
            }
        }
    };

    /**
     * Replaces the whole set instead of adding to it. For a duplicate name, the later handler in
     * the list is kept.
     */
    public void setHandlers(List<BaseBridgeHandler> handlers) {
        mHandlers.clear();
        for (BaseBridgeHandler handler : handlers) {
            mHandlers.put(handler.name(), handler);
        }
    }

    /**
     * The arrow starts hidden and appears only after showLeftArrowBtn(true, ...).
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        mBack = new TextView(getContext());
        mBack.setText("\u2190");
        mBack.setTextSize(22);
        mBack.setPadding(32, 16, 32, 16);
        mBack.setVisibility(View.GONE);
        mBack.setOnClickListener(mGoBack);
        root.addView(mBack);
        mWebView = new WebView(getContext());
        // JavaScript must be on, or the page could not reach the bridge.
        mWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void call(final String name, final String data, final String callback) {
                // Bridge methods are called on a WebView background thread, so the work is posted
                // to the WebView's own thread before mWebView.getUrl is read.
                mWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        BaseBridgeHandler handler = mHandlers.get(name);
                        String start = getArguments() != null ? getArguments().getString("url") : null;
                        // Unknown names, a missing start url, or a page that moved to another
                        // host, port or scheme are dropped without any answer. The origin is
                        // compared when the call arrives, not when it was made.
                        if (handler == null || start == null || !origin(start).equals(origin(mWebView.getUrl()))) {
                            return;
                        }
                        // The page's callback is invoked only if the page named one. Otherwise the
                        // handler's answer is discarded.
                        handler.handle(data, new CallBackFunction() {
                            @Override
                            public void onCallBack(String answer) {
                                if (!TextUtils.isEmpty(callback)) {
                                    exeJsCommand(callback, answer);
                                }
                            }
                        });
                    }
                });
            }
        }, "SigninBridge");
        // A height of 0 with weight 1 lets the WebView take all the space below the arrow.
        root.addView(mWebView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        String url = getArguments() != null ? getArguments().getString("url") : null;
        // With no url argument nothing is loaded. Bridge calls are then dropped as well, because
        // the start url is null.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
        return root;
    }

    /**
     * @param show       whether the back arrow shows
     * @param finishOnly whether the arrow closes the page at once rather than going back in it
     */
    public void showLeftArrowBtn(boolean show, final boolean finishOnly) {
        // Ignored before the view exists, and not remembered for later.
        if (mBack == null) {
            return;
        }
        mBack.setVisibility(show ? View.VISIBLE : View.GONE);
        // Each call replaces the listener. Passing false puts back the shared history-walking
        // listener.
        if (finishOnly) {
            mBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
        } else {
            mBack.setOnClickListener(mGoBack);
        }
    }

    /**
     * Joins scheme and authority, where the authority includes any port. For a null or schemeless
     * url the missing parts appear as the text null, because concatenating a null String gives
     * "null".
     */
    private static String origin(String url) {
        Uri uri = Uri.parse(url == null ? "" : url);
        return uri.getScheme() + "://" + uri.getAuthority();
    }

    /** Calls the page's function {@code name} with {@code json}. */
    public void exeJsCommand(String name, String json) {
        // Does nothing before the view exists. A null json is passed as the JavaScript literal
        // null, and the value the script returns is ignored.
        if (mWebView != null) {
            mWebView.evaluateJavascript(name + "(" + (json == null ? "null" : json) + ")", null);
        }
    }
}
