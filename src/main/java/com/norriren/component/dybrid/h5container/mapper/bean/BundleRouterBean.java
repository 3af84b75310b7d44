/*
 * Copies each query parameter of an incoming URL into the inherited Bundle as a string, then
 * stores the URL with its query removed.
 */
package com.norriren.component.dybrid.h5container.mapper.bean;

import android.net.Uri;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class BundleRouterBean extends RouterBean {
    public static IMoss changeQuickRedirect2;

    @Override
    public void setUrl(String url) {
        if (MossProxy.iS(new Object[]{url}, this, changeQuickRedirect2, false, 6635, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{url}, this, changeQuickRedirect2, false, 6635, new Class[]{String.class}, Void.TYPE);
            return;
        }
        Uri uri = Uri.parse(url);
        if (uri != null) {
            for (String key : uri.getQueryParameterNames()) {
                getBundle().putString(key, uri.getQueryParameter(key));
            }
        }
        super.setUrl(stripQuery(url));
    }
}
