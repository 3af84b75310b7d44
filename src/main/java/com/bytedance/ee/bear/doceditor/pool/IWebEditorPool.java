package com.bytedance.ee.bear.doceditor.pool;

import android.content.Context;

/**
 * Keeps doc editors ready, so that a screen gets one without waiting for the page to load.
 */
public interface IWebEditorPool {
    void init(Context context);

    void init(Context context, int size);

    WebEditorWrapper obtain();
}
