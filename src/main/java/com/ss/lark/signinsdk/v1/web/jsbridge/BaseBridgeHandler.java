/*
 * Provides the shared parent for the web bridge handlers: a log TAG, a default handle that ignores
 * its data and callback, and an abstract name() through which each handler reports its bridge
 * method string.
 */
package com.ss.lark.signinsdk.v1.web.jsbridge;

import com.bytedance.moss.IMoss;
import com.ss.android.lark.jsbridge.BridgeHandler;
import com.ss.android.lark.jsbridge.CallBackFunction;

/**
 * base bridge handler
 */
public abstract class BaseBridgeHandler implements BridgeHandler {

    public static final String TAG = "Bridge";
    public static IMoss changeQuickRedirect;

    @Override
    public void handle(String data, CallBackFunction function) {

    }

    public abstract String name();
}
