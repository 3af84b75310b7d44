package com.ss.android.easyrouter.mapping;

import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * Mapping page
 */
public class MappingPage {
    public static IMoss quickRedirect;

    /**
     * The class
     */
    public Class<?> pageClass = null;

    /**
     * The class name
     */
    public String className = null;

    /**
     * The parent class name
     */
    public String superClassName = null;

    /**
     * Flags
     */
    public int flags = 0;

    /**
     * The scheme for a page, like "lark"
     */
    public String scheme;

    /**
     * The host for a page, like "inner"
     */
    public String host;

    /**
     * The path
     */
    public String path;

    /**
     * Constructor
     */
    public MappingPage(String key, String className, String superClassName) {
        // Parse the uri
        parseUri(key);
        this.className = className;
        this.superClassName = superClassName;
    }

    /**
     * Parse uri
     */
    private void parseUri(String key) {
        if (MossProxy.iS(new Object[]{key}, this, quickRedirect, false, 11247, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key}, this, quickRedirect, false, 11247, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // An empty key leaves scheme, host and path null.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        Uri uri = Uri.parse(key);
        // An opaque URI such as "mailto:x" has no host or path, so all three fields stay null.
        if (uri.isOpaque()) {
            return;
        }
        scheme = uri.getScheme();
        host = uri.getHost();
        path = uri.getPath();
    }

    /**
     * Get url string
     */
    public String toUrlString() {
        if (MossProxy.iS(new Object[0], this, quickRedirect, false, 11248, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, quickRedirect, false, 11248, new Class[0], String.class);
        }
        return scheme + "://" + host + path;
    }
}
