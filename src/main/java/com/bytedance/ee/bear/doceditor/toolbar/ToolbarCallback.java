/*
 * Sends a tapped toolbar button's id back to the page as the reply to the set-toolbar bridge call.
 */
package com.bytedance.ee.bear.doceditor.toolbar;

import com.bytedance.ee.bear.doceditor.jsbridge.CallBackFunction;
import com.bytedance.ee.bear.doceditor.util.Log;

public class ToolbarCallback {
    private static final String TAG = "ToolbarCallback";
    private CallBackFunction callFunction;

    public ToolbarCallback(CallBackFunction function) {
        this.callFunction = function;
    }

    public void handleCallback(String id) {
        Log.verbose(TAG, "handleCallback, id = " + id);
        if (callFunction == null) {
            return;
        }
        // For example, id "bold" produces the reply {"id":"bold"}.
        callFunction.callback("{\"id\":\"" + id + "\"}");
    }
}
