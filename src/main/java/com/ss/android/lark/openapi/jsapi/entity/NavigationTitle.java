/*
 * Wraps a single title string with a getter and setter and a toString that prints it after a
 * title: prefix.
 */
package com.ss.android.lark.openapi.jsapi.entity;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class NavigationTitle implements BaseJSModel {
    public static IMoss changeQuickRedirect;

    /**
     * 标题
     */
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Uses the patched implementation when one is installed
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14820, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14820, new Class[0],
                    String.class);
        }
        // A title that was never set prints as title:null, because concatenation turns a null
        // reference into the text null.
        return "title:" + title;
    }
}
