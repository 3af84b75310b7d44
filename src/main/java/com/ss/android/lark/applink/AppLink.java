/*
 * Wraps an app link URL together with the source it came from and a handled marker, and reads the
 * URL path through Android's Uri parser.
 */
package com.ss.android.lark.applink;

import android.net.Uri;
import android.support.annotation.NonNull;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * AppLink.
 */

public class AppLink {

    public static IMoss mossHandle;
    /**
    * AppLink.中心URL，包含信息
    */
    private String url;
    /**
     * AppLink.来源 {@link AppLinkSource}
     */
    @AppLinkSource.Source
    private int sourceType;
    /**
     * 是否已经处理过了
     */
    private int handled;

    /**
     * Neither argument is checked at run time; the annotations only inform tooling.
     */
    public AppLink(@NonNull String url, @AppLinkSource.Source int sourceType) {
        this.url = url;
        this.sourceType = sourceType;
    }

    public String getUrl() {
        return url;
    }

    /**
     * 获取AppLink 地址Path数据
     */
    public String getPath() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 11621, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, mossHandle, false, 11621, new Class[0], String.class);
        }

        return Uri.parse(url).getPath();
    }

    public void markHandled() {
        // handled stays 0 until this call, and no method here sets it back.
        this.handled = 1;
    }

}
