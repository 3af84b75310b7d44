/*
 * Delivers text that the page sends back to the native callback that asked for it. Callers
 * register a ValueCallback under a request id first. When the bridge calls handle, it parses the
 * payload as TextData, finds that id's callback, passes it the text and then drops it.
 */
package com.bytedance.ee.bear.doceditor.returndata;

import android.util.SparseArray;
import android.webkit.ValueCallback;

import com.alibaba.fastjson.JSON;
import com.bytedance.ee.bear.doceditor.jsbridge.BridgeHandler;
import com.bytedance.ee.bear.doceditor.jsbridge.CallBackFunction;

public class GetTextHandler implements BridgeHandler {
    /**
     * Pending callbacks by request id. A second registration under the same id replaces the first
     * one.
     */
    private SparseArray<ValueCallback<String>> callbacks = new SparseArray<>();

    @Override
    public void handle(String data, CallBackFunction callBackFunction) {
        TextData textData = JSON.parseObject(data, TextData.class);
        String wrapResult = textData.getText();
        int requestId = textData.getRequestId();
        // A reply is delivered only when the id parsed and is still registered. For example, items
        // ["hello","3"] give callback 3 the value "hello" and then remove it, so a repeated reply
        // for 3 is ignored.
        if (wrapResult != null && requestId != -1 && callbacks.get(requestId) != null) {
            String ret = wrapResult;
            callbacks.get(requestId).onReceiveValue(ret);
            callbacks.remove(requestId);
        }
    }

    public void registerCallback(int requestId, ValueCallback<String> result) {
        callbacks.put(requestId, result);
    }
}
