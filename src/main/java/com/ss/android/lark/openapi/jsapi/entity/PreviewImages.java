/*
 * Holds the current image link and the list of links to preview, each with a getter and setter,
 * plus a toString that lists both. The setter stores the same list reference it receives.
 */
package com.ss.android.lark.openapi.jsapi.entity;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.List;

/**
 * PreviewImages的参数
 */

public class PreviewImages implements BaseJSModel {
    public static IMoss changeQuickRedirect;
    /**
     * 当前显示图片的链接
     */
    private String current;
    /**
     * 需要预览的图片链接列表
     */
    private List<String> urls;

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public List<String> getUrls() {
        return urls;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

    @Override
    public String toString() {
        // Uses the patched implementation when one is installed
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14827, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14827, new Class[0],
                    String.class);
        }
        StringBuilder sb = new StringBuilder();
        sb.append("current:");
        sb.append(current);
        sb.append(",");
        // The urls label ends in a newline, so the links start on a line of their own while
        // current stays on the first line.
        sb.append("urls:\n");
        // A null list leaves the output ending after that newline; otherwise each link gets a
        // trailing comma, for example ["a","b"] yields a,b,.
        if (urls != null) {
            for (String url : urls) {
                sb.append(url);
                sb.append(",");
            }
        }
        return sb.toString();
    }
}
