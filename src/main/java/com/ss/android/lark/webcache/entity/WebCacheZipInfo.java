/*
 * Serializable record of one cached web zip package (channel, version, checksum, validity), with a
 * static helper that builds a field-by-field copy of an instance.
 */
package com.ss.android.lark.webcache.entity;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.Serializable;

public class WebCacheZipInfo implements Serializable {
    public static IMoss changeQuickRedirect;
    public String channel; // 业务名
    public long version;   // 版本号
    public String md5;     // zip的md5
    public boolean valid;  // 是否有效

    /**
     * Returns null for a null argument; otherwise a new instance whose four fields are assigned
     * from the argument, so the String fields share the same references.
     */
    public static WebCacheZipInfo clone(WebCacheZipInfo copy) {
        if (MossProxy.iS(new Object[]{copy}, null, changeQuickRedirect, true, 26148, new Class[]{WebCacheZipInfo.class}, WebCacheZipInfo.class)) {
            return (WebCacheZipInfo) MossProxy.aD(new Object[]{copy}, null, changeQuickRedirect, true, 26148, new Class[]{WebCacheZipInfo.class}, WebCacheZipInfo.class);
        }

        if (copy == null) {
            return null;
        }
        WebCacheZipInfo ret = new WebCacheZipInfo();
        ret.channel = copy.channel;
        ret.version = copy.version;
        ret.md5 = copy.md5;
        ret.valid = copy.valid;
        return ret;
    }
}
