package com.bytedance.ee.bear.doceditor.jsbridge;

/**
 * Takes the data of a reply: to the page from a handler, or from the page to a request.
 */
public interface CallBackFunction {
    void callback(String data);
}
