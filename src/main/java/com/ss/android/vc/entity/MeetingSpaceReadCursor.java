/*
 * Wraps an integer version for a meeting space read cursor and prints it as JSON through fastjson.
 */
package com.ss.android.vc.entity;

import com.alibaba.fastjson.JSON;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.Serializable;

public class MeetingSpaceReadCursor implements Serializable {
    public int version;

    @Override
    public String toString() {
        // Unless MossProxy.iS accepts the call, fastjson returns a string such as {"version":3}
        // for version 3.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 35553, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 35553, new Class[0], String.class);
        }
        return JSON.toJSONString(this);
    }

    private static final long serialVersionUID = 1L;
    public static IMoss changeQuickRedirect;
}
