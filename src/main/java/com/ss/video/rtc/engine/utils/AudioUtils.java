package com.ss.video.rtc.engine.utils;

import android.os.Build;

import org.json.JSONArray;
import org.json.JSONObject;

/** Audio device rules that the room's config sends. */
public class AudioUtils {
    /**
     * True when the room config's "opensles_blacklist" array names this device's model, so that
     * audio goes through the Java audio path instead of OpenSL ES.
     */
    public static boolean isOpenSLESBlacklisted(JSONObject config) {
        JSONArray models = config == null ? null : config.optJSONArray("opensles_blacklist");
        if (models == null) {
            return false;
        }
        for (int i = 0; i < models.length(); i++) {
            if (Build.MODEL.equalsIgnoreCase(models.optString(i))) {
                return true;
            }
        }
        return false;
    }
}
