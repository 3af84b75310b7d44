/*
 * Runs a two-way message bridge over a WebView. Outgoing calls from callHandler or send store
 * their callback under a generated id in responseCallbacks, then go through dispatchMessage, which
 * escapes the JSON and runs it as a javascript: URL on the main thread. Incoming batches from
 * postMessage are handled on the main thread by handleMessages. Each message either completes a
 * stored callback or is routed to a registered handler or the default handler. Each constructor
 * calls init(), so the interface and the client are in place before any page loads.
 */
package com.ss.android.lark.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A WebView whose page and native code call each other by name. The page posts a JSON array of
 * {@link Message}s to the "LarkNativeBridge" interface; a message with a handler name goes to the
 * handler registered under it (or the default handler) and its callback id gets the answer back,
 * a message with a response id answers an earlier call from native.
 */
public class BridgeWebView extends WebView {
    /**
     * This is the asset name of the script that BridgeWebViewClient injects after each page load,
     * and it is package-private so that client can read it.
     */
    static final String BRIDGE_SCRIPT = "lark_jsbridge.js";
    /**
     * The %s is filled with JSON escaped for single quotes, so the page receives the message as
     * one string argument.
     */
    private static final String JS_DISPATCH = "javascript:LarkJSBridge._handleMessageFromNative('%s');";

    /**
     * Registering a name that is already present replaces the earlier handler.
     */
    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    /**
     * Entries are keyed by callback id, and each one is removed when the matching response
     * arrives.
     */
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    /**
     * This handler is used for messages whose handler name is empty or unregistered, and after
     * setDefaultHandler(null) such messages are skipped.
     */
    private BridgeHandler defaultHandler = new DefaultHandler();
    /**
     * The counter is only changed under the responseCallbacks lock. Together with the current
     * time, it keeps the callback ids of this view distinct.
     */
    private long uniqueId = 0;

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
        // This exposes postMessage, the @JavascriptInterface method, to page scripts under the
        // name LarkNativeBridge.
        addJavascriptInterface(this, "LarkNativeBridge");
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void setDefaultHandler(BridgeHandler handler) {
        this.defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        // A null handler is ignored, so any existing registration under that name stays in place.
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    public void unregisterHandler(String handlerName) {
        messageHandlers.remove(handlerName);
    }

    /** Calls the page's handler of that name; its answer comes to the callback. */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        Message message = new Message();
        message.setHandlerName(handlerName);
        message.setData(data);
        // With no callback, no id is sent, so the page has nothing to answer. The third call with
        // a callback at time T ms gets the id native_cb_3_T.
        if (callBack != null) {
            String callbackId;
            synchronized (responseCallbacks) {
                callbackId = "native_cb_" + (++uniqueId) + "_" + System.currentTimeMillis();
                responseCallbacks.put(callbackId, callBack);
            }
            message.setCallbackId(callbackId);
        }
        dispatchMessage(message);
    }

    public void send(String data, CallBackFunction callBack) {
        callHandler(null, data, callBack);
    }

    /** Called by the page's bridge script with a JSON array of messages. */
    @JavascriptInterface
    public void postMessage(final String messagesJson) {
        // JavascriptInterface calls arrive on a WebView background thread, so work is moved to the
        // main thread, where the handlers and the maps are used.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            handleMessages(messagesJson);
        } else {
            post(() -> handleMessages(messagesJson));
        }
    }

    void handleMessages(String messagesJson) {
        List<Message> list = Message.parseMessages(messagesJson);
        for (Message m : list) {
            String responseId = m.getResponseId();
            // A response id answers an earlier callHandler. Removing the callback makes it fire at
            // most once, and unknown or repeated ids are ignored.
            if (!TextUtils.isEmpty(responseId)) {
                CallBackFunction function;
                synchronized (responseCallbacks) {
                    function = responseCallbacks.remove(responseId);
                }
                if (function != null) {
                    function.onCallBack(m.getResponseData());
                }
                continue;
            }
            final String callbackId = m.getCallbackId();
            // Without a callback id the answer is discarded. Otherwise the answer is wrapped in a
            // response message that carries the page's id back.
            CallBackFunction responseFunction = TextUtils.isEmpty(callbackId) ? data -> { } : data -> {
                Message response = new Message();
                response.setResponseId(callbackId);
                response.setResponseData(data);
                dispatchMessage(response);
            };
            BridgeHandler handler = TextUtils.isEmpty(m.getHandlerName()) ? null : messageHandlers.get(m.getHandlerName());
            if (handler == null) {
                handler = defaultHandler;
            }
            if (handler != null) {
                handler.handle(m.getData(), responseFunction);
            }
        }
    }

    void dispatchMessage(Message message) {
        String json = message.toJson();
        // If toJson returns null, the message is dropped silently.
        if (json == null) {
            return;
        }
        // Backslashes are escaped first, or the backslashes added for quotes would be doubled. For
        // example, a'b becomes a\'b, and a newline becomes \n, which keeps the single-quoted JS
        // literal intact.
        json = json.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n");
        final String command = String.format(JS_DISPATCH, json);
        // loadUrl has to run on the UI thread, so calls from other threads are posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadUrl(command);
        } else {
            post(() -> loadUrl(command));
        }
    }
}
