/*
 * Bridge handler that writes the logMessage of each incoming JSON payload to the warning log,
 * tagged with the hash code of the web view it was built with.
 */
package com.bytedance.ee.bear.doceditor.log;

import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.bytedance.ee.bear.doceditor.jsbridge.BridgeHandler;
import com.bytedance.ee.bear.doceditor.jsbridge.BridgeWebView;
import com.bytedance.ee.bear.doceditor.jsbridge.CallBackFunction;
import com.bytedance.ee.bear.doceditor.util.Log;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class LoggerHandler implements BridgeHandler {
    public static IMoss mossHook;
    /**
     * Typed as WebView, so the BridgeWebView passed in is kept as its supertype; only its hashCode
     * is used, to tell log lines from different web views apart.
     */
    private WebView webView;
    public LoggerHandler(BridgeWebView bridgeWebView) {
        webView = bridgeWebView;
    }

    @Override
    public void handle(String data, CallBackFunction callBackFunction) {
        if (MossProxy.iS(new Object[]{data, callBackFunction}, this, mossHook, false, 4099, new Class[]{String.class, CallBackFunction.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data, callBackFunction}, this, mossHook, false, 4099, new Class[]{String.class, CallBackFunction.class}, Void.TYPE);
            return;
        }
        // data must parse as JSON into LoggerMessage, and only logMessage is read. The callback is
        // never invoked.
        LoggerMessage loggerMessage = JSON.parseObject(data, LoggerMessage.class);
        Log.warn("LoggerHandler", "monitor: " + loggerMessage.logMessage + ", webView = " + webView.hashCode());
    }
}
