/*
 * Carries three boolean meeting flags and prints them as JSON through fastjson.
 */
package com.ss.android.vc.entity;

import com.alibaba.fastjson.JSON;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.Serializable;

public class MeetingConfig implements Serializable {
    public static IMoss changeQuickRedirect;
    private static final long serialVersionUID = 1L;
    public boolean isAudioOn;
    public boolean isCameraOn;
    public boolean isSpeakerOn;

    @Override
    public String toString() {
        // When MossProxy.iS accepts these arguments, the value from MossProxy.aD is returned;
        // otherwise fastjson builds the string from the public fields.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 35535, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 35535, new Class[0], String.class);
        }
        return JSON.toJSONString(this);
    }
}
