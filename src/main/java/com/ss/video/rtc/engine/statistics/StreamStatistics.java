/*
 * Holds the media type and direction of one media stream and writes them into org.json objects.
 * Subclasses call super.toJson and super.toExtraJson first and then add their own keys to the
 * object they get back, so each subclass report starts from these base entries.
 */
package com.ss.video.rtc.engine.statistics;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import org.json.JSONException;
import org.json.JSONObject;

public class StreamStatistics {
    public static IMoss mossHandle;
    public String mediaType;
    public String direction;

    public JSONObject toJson() throws JSONException {
        // When MossProxy.iS returns true for this call, the object from MossProxy.aD with the same
        // arguments is returned and the default body is skipped.
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 51440, new Class[0], JSONObject.class)) {
            return (JSONObject) MossProxy.aD(new Object[0], this, mossHandle, false, 51440, new Class[0], JSONObject.class);
        }
        JSONObject object = new JSONObject();

        object.put("media_type", mediaType);
        object.put("direction", direction);

        return object;
    }

    public JSONObject toExtraJson() throws JSONException {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 51441, new Class[0], JSONObject.class)) {
            return (JSONObject) MossProxy.aD(new Object[0], this, mossHandle, false, 51441, new Class[0], JSONObject.class);
        }
        // The base extra report has no keys; subclasses fill it after calling this.
        JSONObject object = new JSONObject();

        return object;
    }
}
