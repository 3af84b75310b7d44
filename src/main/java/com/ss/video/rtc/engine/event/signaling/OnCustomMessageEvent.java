/*
 * Holds a custom signaling message as a JSON object and renders it as a short labelled string.
 */
package com.ss.video.rtc.engine.event.signaling;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import org.json.JSONObject;

public class OnCustomMessageEvent {
    public static IMoss changeQuickRedirect;
    public JSONObject data;

    public OnCustomMessageEvent(JSONObject data) {
        this.data = data;
    }

    @Override // java.lang.Object
    public String toString() {
        // When MossProxy.iS returns true, the MossProxy.aD result is returned instead of the
        // default string.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 51116, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 51116, new Class[0], String.class);
        }
        return "OnCustomMessageEvent{data=" + this.data + '}';
    }
}
