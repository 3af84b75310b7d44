package com.ss.android.lark.openapi.jsapi;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.jsbridge.BridgeHandler;
import com.ss.android.lark.jsbridge.CallBackFunction;

public class OpenApiManager$1 implements BridgeHandler {
    public static IMoss mossHandle;
    String apiName;
    IJSApiHandler handler;
    OpenApiManager openApiManager;

    @Override
    public void handle(String str, CallBackFunction callBackFunction) {
        if (MossProxy.iS(new Object[]{str, callBackFunction}, this, mossHandle, false, 14811, new Class[]{String.class, CallBackFunction.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{str, callBackFunction}, this, mossHandle, false, 14811, new Class[]{String.class, CallBackFunction.class}, Void.TYPE);
            return;
        }
        Context context = this.openApiManager.webView.getContext();
        AbstractJSApiResponse response = this.openApiManager.config.getPermissionChecker().checkPermission(context, this.handler, this.apiName, this.openApiManager.webView.getUrl());
        if (response.isSuccess()) {
            this.openApiManager.dispatchToHandler(this.handler, str, callBackFunction);
            return;
        }
        // On denial, the checker's own response is what gets sent back to the page, after logging.
        String str2 = this.apiName + " for tenant has no access permission";
        this.openApiManager.config.getLog().log(OpenApiManager.TAG, str2);
        // View.post queues the reply on the view's UI thread, so the callback runs after handle
        // returns.
        this.openApiManager.webView.post(() -> respondWith(callBackFunction, response));
    }

    private static void respondWith(CallBackFunction callBackFunction, AbstractJSApiResponse abstractJSApiResponse) {
        if (MossProxy.iS(new Object[]{callBackFunction, abstractJSApiResponse}, null, mossHandle, true, 14812, new Class[]{CallBackFunction.class, AbstractJSApiResponse.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{callBackFunction, abstractJSApiResponse}, null, mossHandle, true, 14812, new Class[]{CallBackFunction.class, AbstractJSApiResponse.class}, Void.TYPE);
        } else {
            callBackFunction.onCallBack(abstractJSApiResponse.toJsonString());
        }
    }
}
