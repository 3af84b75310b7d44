/*
 * Plain holder for a cached resource, made up of the requested url, a path and a MIME type, with a
 * readable toString.
 */
package com.ss.android.lark.webcache.urlmapping;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class CacheResInfo {
    public static IMoss changeQuickRedirect;
    public String url;
    public String path;
    public String mimeType;

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 26154, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 26154, new Class[0], String.class);
        }

        // Each field is wrapped in single quotes, e.g. CacheResInfo{url='a', path='b',
        // mimeType='c'}; a null field prints as null.
        final StringBuilder sb = new StringBuilder("CacheResInfo{");
        sb.append("url='").append(url).append('\'');
        sb.append(", path='").append(path).append('\'');
        sb.append(", mimeType='").append(mimeType).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
