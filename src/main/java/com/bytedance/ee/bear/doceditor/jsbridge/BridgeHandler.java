package com.bytedance.ee.bear.doceditor.jsbridge;

/**
 * Handles one kind of message that the page sends through the bridge (registered by handler name);
 * function replies to the page.
 */
public interface BridgeHandler {
    void handle(String data, CallBackFunction function);
}
