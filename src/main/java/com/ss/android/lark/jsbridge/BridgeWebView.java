package com.ss.android.lark.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A web view whose page calls the app's handlers by name: the page hands messages to
 * window.JSBridge.invoke (a JSON array of handlerName, data, callbackId), the named handler (or
 * the default one) answers, and the answer goes back to the page's _handleMessageFromNative.
 */
public class BridgeWebView extends WebView {
    private final Map<String, BridgeHandler> mHandlers = new HashMap<>();
    private BridgeHandler mDefaultHandler = new DefaultHandler();

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), "JSBridge");
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            mHandlers.put(handlerName, handler);
        }
    }

    public void setDefaultHandler(BridgeHandler handler) {
        mDefaultHandler = handler;
    }

    /**
     * Sends data to the page's handler of that name.
     */
    public void callHandler(String handlerName, String data) {
        Message message = new Message();
        message.setHandlerName(handlerName);
        message.setData(data);
        dispatchToPage(message);
    }

    private void dispatchToPage(Message message) {
        final String script = "javascript:window.JSBridge && window.JSBridge._handleMessageFromNative("
                + JSONObject.quote(message.toJson()) + ");";
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(script);
            }
        });
    }

    /**
     * Handles the messages of one call from the page on the view's thread.
     */
    void handleMessages(String messagesJson) {
        List<Message> messages = Message.parseMessages(messagesJson);
        for (final Message message : messages) {
            BridgeHandler handler = mHandlers.get(message.getHandlerName());
            if (handler == null) {
                handler = mDefaultHandler;
            }
            final String callbackId = message.getCallbackId();
            handler.handle(message.getData(), new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    if (callbackId == null) {
                        return;
                    }
                    Message response = new Message();
                    response.setResponseId(callbackId);
                    response.setResponseData(data);
                    dispatchToPage(response);
                }
            });
        }
    }

    private class Bridge {
        @JavascriptInterface
        public void invoke(final String messagesJson) {
            post(new Runnable() {
                @Override
                public void run() {
                    handleMessages(messagesJson);
                }
            });
        }
    }
}
