/*
 * Holds one feedback section, a list of reason subkeys and a free-text reason, rendered as JSON by
 * toString unless the redirect check through changeQuickRedirect, keyed by 35467, returns a string
 * first.
 */
package com.ss.android.vc.entity;

import com.alibaba.fastjson.JSON;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.Serializable;
import java.util.List;

public class FeedbackData implements Serializable {

    public List<String> reasonSubkeys;
    public String otherReason;


    public FeedbackData() {

    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 35467, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 35467, new Class[0], String.class);
        } else {
            return JSON.toJSONString(this);
        }
    }

    public static IMoss changeQuickRedirect;
}
