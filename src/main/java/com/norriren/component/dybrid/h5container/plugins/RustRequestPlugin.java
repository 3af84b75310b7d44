/*
 * Handles the JS bridge event "biz.util.rustRequest" by casting the incoming request to
 * RustPbRequest and passing it, with the callback, to handleRequest.
 */
package com.norriren.component.dybrid.h5container.plugins;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.dybrid.h5container.annotation.H5PluginAnnotation;
import com.norriren.component.dybrid.h5container.plugins.entity.RustPbRequest;
import com.ss.android.lark.jsbridge.CallBackFunction;
import com.ss.android.lark.openapi.jsapi.AbstractJSApiHandler;

@H5PluginAnnotation(eventName = "biz.util.rustRequest")
public class RustRequestPlugin extends AbstractJSApiHandler {
    public static IMoss changeQuickRedirect;

    @Override
    public void handle(final Object request, CallBackFunction callBackFunction) {
        // If MossProxy.iS claims this call, MossProxy.aD runs it instead and handleRequest is not
        // reached.
        if (MossProxy.iS(new Object[]{request, callBackFunction}, this, changeQuickRedirect, false, 6658, new Class[]{Object.class, CallBackFunction.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{request, callBackFunction}, this, changeQuickRedirect, false, 6658, new Class[]{Object.class, CallBackFunction.class}, Void.TYPE);
            return;
        }
        // The request must be a RustPbRequest or null; any other type throws ClassCastException
        // here, before the callback is used.
        handleRequest((RustPbRequest) request, callBackFunction);
    }

    public void handleRequest(RustPbRequest rustPbRequest, CallBackFunction callBackFunction) {

    }
}
