package com.bytedance.ee.bear.doceditor.bridgestatus;

/**
 * Runs once the page's bridge has said it is ready.
 */
public interface OnBridgeReadyCallback {
    void onReady();
}
