/*
 * Receives the page's toolbar definition over the bridge and passes its items to a
 * JsSetToolbarCallback. The bridge's reply function is wrapped in a ToolbarCallback, so a later
 * button tap can answer this same call.
 */
package com.bytedance.ee.bear.doceditor.toolbar;

import com.alibaba.fastjson.JSON;
import com.bytedance.ee.bear.doceditor.jsbridge.BridgeHandler;
import com.bytedance.ee.bear.doceditor.jsbridge.CallBackFunction;
import com.bytedance.ee.bear.doceditor.util.Log;

import java.lang.ref.WeakReference;
import java.util.List;

public class SetToolBarHandler implements BridgeHandler {
    /**
     * The callback is held weakly, so this handler does not keep it alive.
     */
    private WeakReference<JsSetToolbarCallback> callbackRef;

    public SetToolBarHandler(JsSetToolbarCallback callback) {
        this.callbackRef = new WeakReference<>(callback);
    }

    @Override
    public void handle(String data, CallBackFunction callBackFunction) {
        Log.warn("BridgeHandler", "handle: SetToolBarHandler");
        ToolbarModel toolbarModel = JSON.parseObject(data, ToolbarModel.class);
        List<ToolbarModel.ToolbarItem> items = toolbarModel.getItems();
        if (callbackRef != null) {
            JsSetToolbarCallback callback = callbackRef.get();
            // If the callback has already been collected, the toolbar message is silently dropped.
            if (callback != null) {
                ToolbarCallback toolbarCallback = new ToolbarCallback(callBackFunction);
                callback.setToolbars(items, toolbarCallback);
            }
        }
    }
}
