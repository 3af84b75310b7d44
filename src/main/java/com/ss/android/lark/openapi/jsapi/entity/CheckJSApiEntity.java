/*
 * Wraps one jsApi string with a getter and setter, and its toString renders it as
 * CheckJSApiEntity{jsApi='value'} unless the MossProxy branch returns first.
 */
package com.ss.android.lark.openapi.jsapi.entity;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class CheckJSApiEntity implements BaseJSModel {
    public static IMoss changeQuickRedirect;
    private String jsApi;

    public String getJsApi() {
        return jsApi;
    }

    public void setJsApi(String jsApi) {
        this.jsApi = jsApi;
    }

    @Override
    public String toString() {
        // Uses the patched implementation when one is installed
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14814, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14814, new Class[0],
                    String.class);
        }
        // A jsApi that was never set prints as jsApi='null', because string concatenation turns a
        // null reference into the text null.
        return "CheckJSApiEntity{" +
                "jsApi='" + jsApi + '\'' +
                '}';
    }
}
