/*
 * Merges successive setUrl calls into one stored URL: the newest URL wins, and query parameters
 * that only the previous URL carried are appended to it.
 */
package com.norriren.component.dybrid.h5container.mapper.bean;

import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.Set;

public class QueryRouterBean extends RouterBean {
    public static IMoss changeQuickRedirect3;

    @Override
    public void setUrl(String url) {
        if (MossProxy.iS(new Object[]{url}, this, changeQuickRedirect3, false, 6637, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{url}, this, changeQuickRedirect3, false, 6637, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // An empty URL is ignored, and the stored one is kept.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (TextUtils.isEmpty(getUrl())) {
            super.setUrl(url);
            return;
        }
        Uri oldUrl = Uri.parse(getUrl());
        Uri newUrl = Uri.parse(url);
        if (oldUrl == null || newUrl == null) {
            return;
        }
        Uri.Builder builder = newUrl.buildUpon();
        Set<String> oldQuerySet = oldUrl.getQueryParameterNames();
        Set<String> newQuerySet = newUrl.getQueryParameterNames();
        for (String key : oldQuerySet) {
            if (!newQuerySet.contains(key)) {
                builder.appendQueryParameter(key, oldUrl.getQueryParameter(key));
            }
        }
        super.setUrl(builder.build().toString());
    }
}
