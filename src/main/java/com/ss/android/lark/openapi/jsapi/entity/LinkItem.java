/*
 * Describes one link by url, title and a newTab flag, filled through setters, and prints the three
 * values on separate lines in toString. The constructor is where newTab gets its default.
 */
package com.ss.android.lark.openapi.jsapi.entity;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class LinkItem implements BaseJSModel {
    public static IMoss changeQuickRedirect;
    /**
     * link url
     */
    private String url;
    /**
     * 说明文字
     */
    private String title;
    /**
     * 是否要新开tab，默认新开
     */
    private Boolean newTab;

    /**
     * Sets newTab to true, so an item built here reports true until setNewTab is called; a caller
     * can still store null, since the field is a boxed Boolean.
     */
    public LinkItem() {
        this.newTab = true;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Boolean getNewTab() {
        return newTab;
    }

    public void setNewTab(Boolean newTab) {
        this.newTab = newTab;
    }

    @Override
    public String toString() {
        // Uses the patched implementation when one is installed
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14815, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14815, new Class[0],
                    String.class);
        }
        // Example: url "a", title never set and newTab true give url:a, title:null and newTab:true
        // on three lines joined by newlines, with no trailing newline.
        return "url:" + url + "\n" +
                "title:" + title + "\n" +
                "newTab:" + newTab;
    }
}
