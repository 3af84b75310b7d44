package com.ss.android.lark.jsbridge;

/**
 * Answers the calls that a web page makes to one bridge method.
 */
public interface BridgeHandler {
    void handle(String data, CallBackFunction function);
}
