/*
 * Answers every bridge call with the fixed text "DefaultHandler response data", unless
 * MossProxy.iS returns true, in which case MossProxy.aD receives the same arguments and the local
 * body is skipped.
 */
package com.ss.android.lark.jsbridge;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
  默认handler，回传固定的响应数据。
 */
public class DefaultHandler implements BridgeHandler {

    public static IMoss mossInstance;
    String TAG = "DefaultHandler";

    @Override
    public void handle(String data, CallBackFunction callBack) {
        if (MossProxy.iS(new Object[]{data, callBack}, this, mossInstance, false, 13802, new Class[]{String.class, CallBackFunction.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data, callBack}, this, mossInstance, false, 13802, new Class[]{String.class, CallBackFunction.class}, Void.TYPE);
            return;
        }
        // A null callBack is accepted and just gets no reply.
        if (callBack != null) {
            callBack.onCallBack("DefaultHandler response data");
        }
    }
}
