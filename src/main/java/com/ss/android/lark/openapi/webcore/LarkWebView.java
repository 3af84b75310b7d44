package com.ss.android.lark.openapi.webcore;

import android.content.Context;
import android.util.AttributeSet;

import com.ss.android.lark.jsbridge.BridgeWebView;

/**
 * The bridge web view that open-platform pages are shown in.
 */
public class LarkWebView extends BridgeWebView {
    public LarkWebView(Context context) {
        super(context);
    }

    public LarkWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
