/*
 * Sends one URL string to a list of single-parameter handlers. Handlers are added through the
 * constructor or register, and handle parses the URL once into a Uri and gives it to every
 * registered handler in registration order. Each handler decides for itself whether its parameter
 * is present.
 */
package com.ss.lark.signinsdk.v1.web.url_handler;

import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 一个UrlParamsHanlder可以拿来处理多种需要的paramName
 */
public class UrlParamsHandler {
    public static IMoss changeQuickRedirect;

    /**
     * The copy-on-write list lets register run while handle is iterating, and a running loop sees
     * the snapshot taken when it started.
     */
    private List<BaseUrlParamHandler> mHandlers = new CopyOnWriteArrayList<>();

    public UrlParamsHandler(BaseUrlParamHandler... handlers) {
        register(handlers);
    }

    public void register(BaseUrlParamHandler... handlers) {
        if (MossProxy.iS(new Object[]{handlers}, this, changeQuickRedirect, false, 47346,
                new Class[]{BaseUrlParamHandler[].class}, void.class)) {
            MossProxy.aD(new Object[]{handlers}, this, changeQuickRedirect, false, 47346,
                    new Class[]{BaseUrlParamHandler[].class}, void.class);
            return;
        }
        if (handlers != null) {
            // Duplicates are kept, so the same handler registered twice runs twice per URL.
            Collections.addAll(mHandlers, handlers);
        }
    }

    public void handle(String url) {
        if (MossProxy.iS(new Object[]{url}, this, changeQuickRedirect, false, 47347, new Class[]{String.class},
                void.class)) {
            MossProxy.aD(new Object[]{url}, this, changeQuickRedirect, false, 47347, new Class[]{String.class},
                    void.class);
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        for (BaseUrlParamHandler handler : mHandlers) {
            handler.handle(uri);
        }
    }
}
