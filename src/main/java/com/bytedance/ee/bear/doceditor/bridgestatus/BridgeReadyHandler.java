/*
 * Records that the JavaScript bridge of one BridgeWebView has reported itself ready, and runs the
 * callbacks waiting on that event. Callbacks registered through addCallback are kept once each,
 * fire on the next handle call and are then removed. isReady lets callers check whether that call
 * has happened. Each method is routed through MossProxy.aD when MossProxy.iS returns true.
 */
package com.bytedance.ee.bear.doceditor.bridgestatus;

import com.bytedance.ee.bear.doceditor.jsbridge.BridgeHandler;
import com.bytedance.ee.bear.doceditor.jsbridge.BridgeWebView;
import com.bytedance.ee.bear.doceditor.jsbridge.CallBackFunction;
import com.bytedance.ee.bear.doceditor.util.Log;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BridgeReadyHandler implements BridgeHandler {

    private boolean ready;
    private BridgeWebView webView;
    /**
     * Copy-on-write list, so handle can remove entries while iterating: the loop walks a snapshot
     * taken when it starts.
     */
    private List<OnBridgeReadyCallback> callbacks;

    public BridgeReadyHandler(BridgeWebView webView) {
        this.webView = webView;
        ready = false;
        callbacks = new CopyOnWriteArrayList<>();
    }

    @Override
    public void handle(String data, CallBackFunction function) {
        if (MossProxy.iS(new Object[]{data, function}, this, moss, false, 4030, new Class[]{String.class, CallBackFunction.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data, function}, this, moss, false, 4030, new Class[]{String.class, CallBackFunction.class}, Void.TYPE);
            return;
        }
        Log.warn("BridgeHandler", "monitor: handle: BridgeReadyHandler, webView = " + webView.hashCode());

        // Set before the callbacks run, so a callback that calls isReady already sees true.
        ready = true;
        for (OnBridgeReadyCallback callback : callbacks) {
            callback.onReady();
            callbacks.remove(callback);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void addCallback(OnBridgeReadyCallback callback) {
        if (MossProxy.iS(new Object[]{callback}, this, moss, false, 4031, new Class[]{OnBridgeReadyCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{callback}, this, moss, false, 4031, new Class[]{OnBridgeReadyCallback.class}, Void.TYPE);
        } else if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public static IMoss moss;

}
