/*
 * Parses one push message JSON object into public fields that the notification code reads. The
 * constructor keeps the raw object and reads open_url. On null it returns early, so every other
 * field keeps its declared default: empty text, title and imageUrl, and zero or false elsewhere.
 * Otherwise each field comes from its key through optString, optInt or optFlag.
 */
package com.ss.android.newmedia.message;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import org.json.JSONObject;

public class MessageModel {
    public static IMoss changeQuickRedirect;
    public String openUrl;
    public String text = "";
    public String title = "";
    public String imageUrl = "";
    public int imageType = 0;
    public int notificationId = 0;
    public boolean useLed = false;
    public boolean sound;
    public boolean useVibrator;
    public boolean passThrough;
    public String notifyChannel;
    public String extraStr;
    public boolean isDarkMode;
    public JSONObject rawJson;

    public MessageModel(JSONObject json){
        this.rawJson = json;
        this.openUrl = json != null ? json.optString("open_url") : null;
        if (json == null)
            return;
        this.text = json.optString("text");
        this.title = json.optString("title");
        this.imageUrl = json.optString("image_url");
        this.notificationId = json.optInt("id",0);
        this.useLed = optFlag(json, "use_led", false);
        this.sound = optFlag(json, "sound", false);
        this.useVibrator = optFlag(json, "use_vibrator", false);
        this.imageType = json.optInt("image_type", 0);
        // pass_through defaults to 1 when absent, so passThrough is true unless the message sends
        // 0 or a negative number. is_dark_mode defaults to 0, so it is false unless positive.
        this.passThrough = json.optInt("pass_through", 1) > 0;
        this.notifyChannel = json.optString("notify_channel");
        this.extraStr = json.optString("extra_str");
        this.isDarkMode = json.optInt("is_dark_mode", 0) > 0;
    }

    /**
     * Accepts a flag sent as a number or a boolean. A missing or JSON-null key gives defaultValue,
     * an int of 1 or more gives true, and 0 gives false. Anything else, where optInt returns -1 or
     * a negative number, falls back to optBoolean. For example "2" gives true, -3 gives
     * defaultValue and "true" gives true.
     */
    public static boolean optFlag(JSONObject json, String name, boolean defaultValue) {
        if (MossProxy.iS(new Object[]{json, name, new Byte(defaultValue ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 30916,
                new Class[]{JSONObject.class, String.class, boolean.class}, boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[]{json, name, new Byte(defaultValue ? (byte) 1 : (byte) 0)}, null,
                    changeQuickRedirect, true, 30916,
                    new Class[]{JSONObject.class, String.class, boolean.class}, boolean.class);
        }
        if (json == null || json.isNull(name))
            return defaultValue;
        int value = json.optInt(name, -1);
        if (value >= 1) {
            return true;
        }
        if (value == 0) {
            return false;
        }
        return json.optBoolean(name, defaultValue);
    }

    public String getNotifyChannel() {
        return notifyChannel;
    }
}
