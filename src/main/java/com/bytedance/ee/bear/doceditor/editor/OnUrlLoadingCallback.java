package com.bytedance.ee.bear.doceditor.editor;

import android.webkit.WebView;

/**
 * Decides about a url the editor page is about to open; true when it was handled here.
 */
public interface OnUrlLoadingCallback {
    boolean onStartLoading(WebView webView, String url);
}
