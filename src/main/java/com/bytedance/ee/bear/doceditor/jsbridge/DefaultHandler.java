/*
 * Fallback BridgeHandler that BridgeWebView uses for messages without a handler name; it ignores
 * the data and answers with a fixed string.
 */
package com.bytedance.ee.bear.doceditor.jsbridge;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class DefaultHandler implements BridgeHandler {
    public static IMoss moss;
    
    @Override
    public void handle(String data, CallBackFunction function) {
        if (MossProxy.iS(new Object[]{data, function}, this, moss, false, 4083, new Class[]{String.class, CallBackFunction.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data, function}, this, moss, false, 4083, new Class[]{String.class, CallBackFunction.class}, Void.TYPE);
            return;
        }
        // A null callback is tolerated, and then no reply is sent.
        if (function != null) {
            function.callback("DefaultHandler response data");
        }
    }

}
