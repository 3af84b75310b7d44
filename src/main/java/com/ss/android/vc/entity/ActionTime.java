/*
 * Holds three long values for invite, accept and push, read and written through plain accessors,
 * and renders them as a JSON string in toString. Each setter just overwrites its field, and an
 * unset field stays 0.
 */
package com.ss.android.vc.entity;

import com.alibaba.fastjson.JSON;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.Serializable;

public class ActionTime implements Serializable {
    private static final long serialVersionUID = 1L;

    private long inviteTime;
    private long acceptTime;
    private long pushTime;

    public long getInviteTime() {
        return inviteTime;
    }

    public void setInviteTime(long timeInviteSent) {
        this.inviteTime = timeInviteSent;
    }

    public long getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(long timeAcceptSent) {
        this.acceptTime = timeAcceptSent;
    }

    public long getPushTime() {
        return pushTime;
    }

    public void setPushTime(long timePush) {
        this.pushTime = timePush;
    }

    public String toString() {
        // When MossProxy.iS returns true for this call, keyed by the constant 35438 and the static
        // changeQuickRedirect, the string from MossProxy.aD is returned instead of the fastjson
        // output below.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 35438, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 35438, new Class[0], String.class);
        } else {
            return JSON.toJSONString(this);
        }
    }

    public static IMoss changeQuickRedirect;
}
