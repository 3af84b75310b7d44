/*
 * Holds a route's URL and an extras Bundle, and converts between two ways of carrying parameters.
 * A QueryRouterBean carries them in the URL query, and a BundleRouterBean carries them in the
 * Bundle. getNoParamUrl strips a URL down to scheme, host and path for the Bundle form, and
 * isNonHttpUrl separates http(s) URLs from all others. Most methods first ask MossProxy.iS and,
 * when it returns true, return the MossProxy.aD result instead.
 */
package com.norriren.component.dybrid.h5api.mapper.bean;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.dybrid.h5api.utils.ParseUtil;

import java.util.Iterator;

/**
 * 路由参数
 */
public class RouterBean {
    public static IMoss mossInstance;

    private String url;
    private Bundle extras;

    public RouterBean(String url, Bundle bundle) {
        // Assigned directly rather than through setUrl, so subclass overrides do not run during
        // construction.
        this.url = url;
        // The reference is kept as given; null is allowed.
        this.extras = bundle;
    }

    public String getUrl() {
        return this.url;
    }

    public Bundle getExtras() {
        if (MossProxy.iS(new Object[0], this, mossInstance, false, 6526, new Class[0], Bundle.class)) {
            return (Bundle) MossProxy.aD(new Object[0], this, mossInstance, false, 6526, new Class[0], Bundle.class);
        }
        // Created lazily, so this path never returns null. The returned Bundle is the stored one,
        // and writes through it change this bean.
        if (this.extras == null) {
            this.extras = new Bundle();
        }
        return this.extras;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public QueryRouterBean toQueryBean() {
        if (MossProxy.iS(new Object[0], this, mossInstance, false, 6527, new Class[0], QueryRouterBean.class)) {
            return (QueryRouterBean) MossProxy.aD(new Object[0], this, mossInstance, false, 6527, new Class[0], QueryRouterBean.class);
        } else if (this instanceof QueryRouterBean) {
            return (QueryRouterBean) this;
        } else {
            Uri uri = Uri.parse(getUrl());
            Bundle extras = getExtras();
            Uri.Builder buildUpon = uri.buildUpon();
            for (String key : extras.keySet()) {
                buildUpon.appendQueryParameter(key, extras.get(key) == null ? "" : extras.get(key).toString());
            }
            return new QueryRouterBean(buildUpon.build().toString(), getExtras());
        }
    }

    public BundleRouterBean toBundleBean() {
        if (MossProxy.iS(new Object[0], this, mossInstance, false, 6528, new Class[0], BundleRouterBean.class)) {
            return (BundleRouterBean) MossProxy.aD(new Object[0], this, mossInstance, false, 6528, new Class[0], BundleRouterBean.class);
        }
        if (this instanceof BundleRouterBean) {
            return (BundleRouterBean) this;
        }
        Uri uri = Uri.parse(getUrl());
        // An opaque URL gives an empty bean with a fresh Bundle, and this bean's extras are not
        // touched.
        if (uri == null || uri.isOpaque()) {
            return new BundleRouterBean("", null);
        }
        Iterator it = uri.getQueryParameterNames().iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            String value = ParseUtil.getQueryParameter(uri, key);
            // The decoded values are written into this bean's own extras, so this bean is changed
            // as well.
            getExtras().putString(key, Uri.decode(value));
        }
        // Because the URL passed here is already stripped, the BundleRouterBean constructor's
        // setUrl finds no query to copy again, and the two beans share one Bundle.
        return new BundleRouterBean(getNoParamUrl(getUrl()), getExtras());
    }

    public String getNoParamUrl(String url) {
        String schemePrefix;
        if (MossProxy.iS(new Object[]{url}, this, mossInstance, false, 6529, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{url}, this, mossInstance, false, 6529, new Class[]{String.class}, String.class);
        } else if (TextUtils.isEmpty(url)) {
            return "";
        } else {
            Uri uri = Uri.parse(url);
            if (uri.getScheme() == null) {
                schemePrefix = "";
            } else {
                schemePrefix = uri.getScheme() + "://";
            }
            String noParamUrl = (url.startsWith("//") ? "//" + schemePrefix : schemePrefix) + (uri.getHost() == null ? "" : uri.getHost()) + uri.getPath();
            // Logged at verbose level on every call that reaches here.
            Log.v("RouterBean", " getNoParamUrl " + noParamUrl);
            return noParamUrl;
        }
    }

    public boolean isNonHttpUrl() {
        if (MossProxy.iS(new Object[0], this, mossInstance, false, 6530, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, mossInstance, false, 6530, new Class[0], Boolean.TYPE)).booleanValue();
        } else if (TextUtils.isEmpty(this.url)) {
            return true;
        } else {
            if (this.url.startsWith("https://") || this.url.startsWith("http://")) {
                return false;
            }
            return true;
        }
    }
}
