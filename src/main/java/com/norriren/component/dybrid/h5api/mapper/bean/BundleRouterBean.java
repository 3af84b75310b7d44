/*
 * A RouterBean whose parameters live in the extras Bundle: each query parameter of a URL is copied
 * into extras, and only scheme, host and path are kept as the URL.
 */
package com.norriren.component.dybrid.h5api.mapper.bean;

import android.net.Uri;
import android.os.Bundle;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.dybrid.h5api.utils.ParseUtil;

import java.util.Set;

/**
 * 扩展 param 参数从 bundle 中取值的 routerBean
 */
public class BundleRouterBean extends RouterBean {
    public static IMoss mossInstance4;

    public BundleRouterBean(String url, Bundle extras) {
        // The RouterBean constructor stores the raw URL directly, so setUrl is called again to
        // split the query into extras.
        super(url, extras);
        setUrl(url);
    }

    @Override
    public void setUrl(String url) {
        if (MossProxy.iS(new Object[]{url}, this, mossInstance4, false, 6524, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{url}, this, mossInstance4, false, 6524, new Class[]{String.class}, Void.TYPE);
            return;
        }
        Uri uri = Uri.parse(url);
        // Opaque URIs such as mailto:x have no query to read, so no extras are added for them.
        if (uri != null && !uri.isOpaque()) {
            Set<String> queryParameterNames = uri.getQueryParameterNames();
            for (String key : queryParameterNames) {
                // Stored as a string; an existing extra with the same key is overwritten.
                getExtras().putString(key, ParseUtil.getQueryParameter(uri, key));
            }
        }
        super.setUrl(getNoParamUrl(url));
    }
}
