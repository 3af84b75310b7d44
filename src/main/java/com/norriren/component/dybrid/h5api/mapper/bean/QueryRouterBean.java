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

    /**
     * super sets the url directly, not through setUrl, so the first setUrl call merges with it.
     */
    public QueryRouterBean(String url, Bundle extras) {
        super(url, extras);
    }

    @Override
    public void setUrl(String url) {
        if (MossProxy.iS(new Object[]{url}, this, mossInstance5, false, 6525, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{url}, this, mossInstance5, false, 6525, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // Empty input is ignored and the current url stays.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (TextUtils.isEmpty(getUrl())) {
            super.setUrl(url);
            return;
        }
        Uri uri = Uri.parse(getUrl());
        Uri uri2 = Uri.parse(url);
        // If either url is opaque, the current url is kept unchanged.
        if (uri.isOpaque() || uri2.isOpaque()) {
            return;
        }
        Uri.Builder buildUpon = uri2.buildUpon();
        Set<String> queryParameterNames = uri.getQueryParameterNames();
        Set<String> queryParameterNames2 = uri2.getQueryParameterNames();
        Iterator it = queryParameterNames.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            if (!queryParameterNames2.contains(str)) {
                buildUpon.appendQueryParameter(str, ParseUtil.getQueryParameter(uri, str));
            }
        }
        super.setUrl(buildUpon.build().toString());
    }
}
