package com.ss.android.lark.jsbridge;

/**
 * Sends the answer of a JS call back to the page.
 */
public interface CallBackFunction {
    void onCallBack(String data);
}
