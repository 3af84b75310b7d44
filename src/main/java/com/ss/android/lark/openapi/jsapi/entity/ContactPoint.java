/*
 * Plain holder for a single contactPoint string, read and written through its getter and setter
 * and usable wherever a BaseJSModel is expected.
 */
package com.ss.android.lark.openapi.jsapi.entity;

import com.bytedance.moss.IMoss;

public class ContactPoint implements BaseJSModel {
    public static IMoss changeQuickRedirect;
    private String contactPoint;

    public String getContactPoint() {
        return contactPoint;
    }

    public void setContactPoint(String contactPoint) {
        this.contactPoint = contactPoint;
    }
}
