/*
 * A RouterBean whose setUrl merges instead of replacing. The new URL wins, and query parameters
 * that only the current URL has are appended to it. The constructor stores its URL directly, so no
 * merge happens at construction.
 */
package com.norriren.component.dybrid.h5api.mapper.bean;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.dybrid.h5api.utils.ParseUtil;

import java.util.Iterator;
import java.util.Set;

/**
 * 扩展 param 参数从 uri 进行解析的 routerBean
 */
public class QueryRouterBean extends RouterBean {
    public static IMoss mossInstance5;

    public QueryRouterBean(String url, Bundle extras) {
        super(url, extras);
    }

    @Override
    public void setUrl(String url) {
        if (MossProxy.iS(new Object[]{url}, this, mossInstance5, false, 6525, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{url}, this, mossInstance5, false, 6525, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // A null or empty URL is ignored, and the current URL is kept.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // With no current URL there is nothing to merge, so the new one is stored as given.
        if (TextUtils.isEmpty(getUrl())) {
            super.setUrl(url);
            return;
        }
        Uri currentUri = Uri.parse(getUrl());
        Uri newUri = Uri.parse(url);
        // If either URI is opaque, the new URL is dropped and the current one stays.
        if (currentUri.isOpaque() || newUri.isOpaque()) {
            return;
        }
        Uri.Builder builder = newUri.buildUpon();
        Set<String> queryParameterNames = currentUri.getQueryParameterNames();
        Set<String> newQueryParameterNames = newUri.getQueryParameterNames();
        Iterator it = queryParameterNames.iterator();
        while (it.hasNext()) {
            String name = (String) it.next();
            if (!newQueryParameterNames.contains(name)) {
                builder.appendQueryParameter(name, ParseUtil.getQueryParameter(currentUri, name));
            }
        }
        super.setUrl(builder.build().toString());
    }
}
