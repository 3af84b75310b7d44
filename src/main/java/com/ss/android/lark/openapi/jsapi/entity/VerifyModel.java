/*
 * Pairs a contactPoint with a session string; both are plain fields behind a getter and setter
 * each and stay null until set.
 */
package com.ss.android.lark.openapi.jsapi.entity;

import com.bytedance.moss.IMoss;

public class VerifyModel implements BaseJSModel {
    public static IMoss changeQuickRedirect;
    private String contactPoint;
    /**
     * 验证码session
     */
    private String session;

    public String getContactPoint() {
        return contactPoint;
    }

    public void setContactPoint(String contactPoint) {
        this.contactPoint = contactPoint;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }
}
