package com.ss.android.newmedia.message;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * Carries the arguments of one showMessage call. Every field must be assigned before run.
 */
public class MessageShowHandlerService$2 implements Runnable {
    public static IMoss changeQuickRedirect;
    int code;
    Context context;
    String extra;
    String json;
    int requestCode;
    MessageShowHandlerService service;

    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 30936, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 30936, new Class[0], Void.TYPE);
        } else {
            this.service.showMessage(this.context, this.code, this.json, this.requestCode, this.extra);
        }
    }
}
