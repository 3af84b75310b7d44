/*
 * Connects JS bridge calls to typed handlers. A PermissionCheckingHandler asks the config's
 * permission checker about the API name, the handler and the web view's current URL. On success,
 * dispatchToHandler converts the raw string to the type argument the handler declares. On failure,
 * the denial is logged and the checker's response is sent back as JSON through the web view's
 * queue. The declared type is looked for first on the handler's generic superclass, then on its
 * first directly declared interface.
 */
package com.ss.android.lark.openapi.jsapi;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.jsbridge.BridgeHandler;
import com.ss.android.lark.jsbridge.BridgeWebView;
import com.ss.android.lark.jsbridge.CallBackFunction;
import com.ss.android.lark.openapi.util.FastJsonUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class OpenApiManager {
    public static IMoss mossHandle;
    static final String TAG = "OpenApiManager";
    IOpenApiConfig config;
    BridgeWebView webView;

    /**
     * Reads the first type argument of the handler's direct generic superclass. Example: for class
     * H extends AbstractJSApiHandler<Req>, the superclass is a ParameterizedType, so Req.class
     * comes back. A class whose superclass is plain Object gives null. The argument must be a
     * plain class, because it is cast to Class.
     */
    private static <T> Class<T> getHandlerTypeFromSuperclass(Object handler) {
        Type[] type;
        if (MossProxy.iS(new Object[]{handler}, null, mossHandle, true, 14803, new Class[]{Object.class}, Class.class)) {
            return (Class) MossProxy.aD(new Object[]{handler}, null, mossHandle, true, 14803, new Class[]{Object.class}, Class.class);
        } else if (handler == null) {
            return null;
        } else {
            Type genericSuperclass = handler.getClass().getGenericSuperclass();
            if (!(genericSuperclass instanceof ParameterizedType)) {
                type = null;
            } else {
                type = ((ParameterizedType) genericSuperclass).getActualTypeArguments();
            }
            if (type == null || type.length <= 0) {
                return null;
            }
            return (Class) type[0];
        }
    }

    /**
     * Same lookup over getGenericInterfaces, which lists only the interfaces the class itself
     * declares, and only the first of them is checked. Example: class H implements
     * IJSApiHandler<Req> gives Req.class. class H implements Runnable, IJSApiHandler<Req> gives
     * null, because Runnable comes first and is not parameterized.
     */
    private static <T> Class<T> getHandlerTypeFromInterface(Object handler) {
        Type[] type;
        if (MossProxy.iS(new Object[]{handler}, null, mossHandle, true, 14804, new Class[]{Object.class}, Class.class)) {
            return (Class) MossProxy.aD(new Object[]{handler}, null, mossHandle, true, 14804, new Class[]{Object.class}, Class.class);
        } else if (handler == null) {
            return null;
        } else {
            Type[] genericInterfaces = handler.getClass().getGenericInterfaces();
            if (genericInterfaces == null || genericInterfaces.length <= 0
                    || !(genericInterfaces[0] instanceof ParameterizedType)) {
                type = null;
            } else {
                type = ((ParameterizedType) genericInterfaces[0]).getActualTypeArguments();
            }
            if (type == null || type.length <= 0) {
                return null;
            }
            return (Class) type[0];
        }
    }

    /**
     * Chooses how the raw bridge string reaches the handler. No resolvable type means the handler
     * receives null and the data is dropped. String means the text passes through unparsed. Any
     * other class means FastJsonUtil.parseObject builds an instance of it. The cast to T is
     * unchecked, so the resolved class must match what handle expects.
     */
    final <T> void dispatchToHandler(IJSApiHandler<T> handler, String data, CallBackFunction callBackFunction) {
        if (MossProxy.iS(new Object[]{handler, data, callBackFunction}, this, mossHandle, false, 14807, new Class[]{IJSApiHandler.class, String.class, CallBackFunction.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{handler, data, callBackFunction}, this, mossHandle, false, 14807, new Class[]{IJSApiHandler.class, String.class, CallBackFunction.class}, Void.TYPE);
            return;
        }
        // The superclass is checked first, so a handler that extends a generic base and also
        // declares a generic interface uses the base's argument.
        Class<?> handlerTypeFromSuperclass = getHandlerTypeFromSuperclass(handler);
        if (handlerTypeFromSuperclass == null) {
            handlerTypeFromSuperclass = getHandlerTypeFromInterface(handler);
        }
        if (handlerTypeFromSuperclass == null) {
            handler.handle(null, callBackFunction);
        } else if (handlerTypeFromSuperclass == String.class) {
            handler.handle((T) data, callBackFunction);
        } else {
            handler.handle((T) FastJsonUtil.parseObject(data, handlerTypeFromSuperclass), callBackFunction);
        }
    }

    /**
     * Bridge entry for one API name; every call passes a permission check before the wrapped
     * handler runs.
     */
    public static class PermissionCheckingHandler implements BridgeHandler {
        public static IMoss mossHandle;
        String apiName;
        IJSApiHandler handler;
        OpenApiManager openApiManager;

        @Override
        public void handle(String data, CallBackFunction callBackFunction) {
            if (MossProxy.iS(new Object[]{data, callBackFunction}, this, mossHandle, false, 14811, new Class[]{String.class, CallBackFunction.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{data, callBackFunction}, this, mossHandle, false, 14811, new Class[]{String.class, CallBackFunction.class}, Void.TYPE);
                return;
            }
            Context context = this.openApiManager.webView.getContext();
            // The check runs on every call with the page's current URL, so navigation in the same
            // web view can change the outcome.
            AbstractJSApiResponse response = this.openApiManager.config.getPermissionChecker().checkPermission(context, this.handler, this.apiName, this.openApiManager.webView.getUrl());
            if (response.isSuccess()) {
                // On success, the handler runs directly on the thread that called handle, with no
                // posting.
                this.openApiManager.dispatchToHandler(this.handler, data, callBackFunction);
                return;
            }
            this.openApiManager.config.getLog().log(OpenApiManager.TAG, this.apiName + " for tenant has no access permission");
            // On denial, the checker's own response is serialized and delivered through
            // webView.post, which runs it on the view's UI thread.
            this.openApiManager.webView.post(() -> respondWith(callBackFunction, response));
        }

        /**
         * Sends the response's JSON text, such as {"errorCode":0}, to the page through the bridge
         * callback.
         */
        private static void respondWith(CallBackFunction callBackFunction, AbstractJSApiResponse response) {
            if (MossProxy.iS(new Object[]{callBackFunction, response}, null, mossHandle, true, 14812, new Class[]{CallBackFunction.class, AbstractJSApiResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{callBackFunction, response}, null, mossHandle, true, 14812, new Class[]{CallBackFunction.class, AbstractJSApiResponse.class}, Void.TYPE);
            } else {
                callBackFunction.onCallBack(response.toJsonString());
            }
        }
    }
}
