/*
 * Holds a routing URL and a lazily created Bundle of extras, and offers stripQuery to cut a URL
 * down to scheme, host and path; subclasses override setUrl to reshape the URL before storing it.
 */
package com.norriren.component.dybrid.h5container.mapper.bean;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class RouterBean {
    public static IMoss changeQuickRedirect;

    private String url;

    private Bundle bundle;

    public String getUrl() {
        return url;
    }

    public Bundle getBundle() {
        // If MossProxy.iS claims this call, MossProxy.aD supplies the result and the lazy creation
        // below is skipped.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6638, new Class[0], Bundle.class)) {
            return (Bundle) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6638, new Class[0], Bundle.class);
        }
        if(bundle == null) {
            bundle = new Bundle();
        }
        return bundle;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String stripQuery(String url) {
        if (MossProxy.iS(new Object[]{url}, this, changeQuickRedirect, false, 6641, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{url}, this, changeQuickRedirect, false, 6641, new Class[]{String.class}, String.class);
        }
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        Uri nativeRowUri = Uri.parse(url);
        String appScheme = nativeRowUri.getScheme() == null ? "" : nativeRowUri.getScheme() + "://";
        String appHost = url.startsWith("//")? "//": "";
        return appHost + appScheme + (nativeRowUri.getHost() == null ? "" : nativeRowUri.getHost()) + nativeRowUri.getPath();
    }
}
