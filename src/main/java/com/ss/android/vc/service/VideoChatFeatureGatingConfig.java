/*
 * Defines the string keys for video chat and meeting feature switches, and answers whether a given
 * key is on. isEnable first checks whether changeQuickRedirect supplies the answer and returns it
 * if so; otherwise it asks the feature-gating dependency held by VideoChatModuleDependency.
 * Separately, a static map, filled once when the class loads, pairs each of the sixteen key
 * constants with false and is handed out through getFeatureGatingMap. isEnable does not read that
 * map.
 */
package com.ss.android.vc.service;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.dependency.VideoChatModuleDependency;

import java.util.HashMap;
import java.util.Map;

public class VideoChatFeatureGatingConfig {
    // **************************功能开关key**************************

    public static final String FEATURE_KEY_VIDEO_CHAT_TAB = "byteview.meeting.android.tab";
    public static final String FEATURE_KEY_VIDEO_CHAT_MEETING_SPACE = "byteview.meeting.android.meeting_space";

    public static final String FEATURE_KEY_VIDEO_CHAT_CALL = "byteview.call.android";

    public static final String FEATURE_KEY_VIDEO_CHAT_VOICE_CALL = "byteview.call.voice.android";

    public static final String FEATURE_KEY_VIDEO_CHAT_MEETING = "byteview.meeting.android";

    public static final String FEATURE_KEY_VIDEO_CHAT_MEETING_BYTERTC = "byteview.meeting.android.bytertc";

    public static final String FEATURE_KEY_VIDEO_CHAT_MEETING_PLUS_ICON_JOIN = "byteview.meeting.android.plusiconjoin";

    public static final String FEATURE_KEY_ENCRYPTED_CALL = "byteview.call.encrypted.android";

    public static final String FEATURE_KEY_ENABLE_MUTEONENTRY = "byteview.meeting.android.muteonentry";

    public static final String FEATURE_KEY_VIDEO_CHAT_ASR = "byteview.asr.subtitle";

    public static final String FEATURE_KEY_VIDEO_CHAT_MEETING_FOLLOW = "byteview.meeting.android.follow";

    public static final String FEATURE_KEY_SHOW_MEET_NUMBER_ON_CARD = "byteview.meeting.android.showmeetnumberoncard";

    public static final String FEATURE_KEY_ENABLE_RECROD = "byteview.meeting.android.recording";

    public static final String FEATURE_KEY_ENABLE_NTP_TIME = "byteview.android.ntptime.enable";

    // 高级美颜
    public static final String FEATURE_KEY_VIDEO_CHAT_BEAUTY = "byteview.callmeeting.android.beauty";

    public static final String FEATURE_KEY_BYTEVIEW_UPLOG = "byteview.uplog";

    /**
     * isEnable checks this on every call, before the dependency lookup; the key and method
     * signature are passed with it.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Holds one default per key. Every key declared above is put here with false, so a lookup for
     * any of them returns false rather than null until someone changes it.
     */
    private static final Map<String, Boolean> sFeatureGatingMap = new HashMap<>();

    /**
     * Returns the shared static map itself, not a copy, so a caller's put or remove is seen by
     * every later caller.
     */
    public static Map<String, Boolean> getFeatureGatingMap() {
        return sFeatureGatingMap;
    }

    public static boolean isEnable(String key) {
        // hot-patch redirect, if a patch is installed for this method
        if (MossProxy.iS(new Object[]{key}, null, changeQuickRedirect, true, 42072, new Class[]{String.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{key}, null, changeQuickRedirect, true, 42072, new Class[]{String.class}, Boolean.TYPE);
        }

        // When no redirect answers, the result comes only from the dependency for the given key;
        // the false defaults in sFeatureGatingMap play no part here.
        return VideoChatModuleDependency.getFeatureGatingDependency().isEnable(key);
    }

    static {
        // Runs once at class load, so the map already holds all sixteen entries before
        // getFeatureGatingMap can first return it.
        sFeatureGatingMap.put(FEATURE_KEY_VIDEO_CHAT_CALL, false);
        sFeatureGatingMap.put(FEATURE_KEY_VIDEO_CHAT_MEETING, false);
        sFeatureGatingMap.put(FEATURE_KEY_VIDEO_CHAT_MEETING_BYTERTC, false);
        sFeatureGatingMap.put(FEATURE_KEY_ENCRYPTED_CALL, false);
        sFeatureGatingMap.put(FEATURE_KEY_VIDEO_CHAT_MEETING_PLUS_ICON_JOIN, false);
        sFeatureGatingMap.put(FEATURE_KEY_VIDEO_CHAT_VOICE_CALL, false);
        sFeatureGatingMap.put(FEATURE_KEY_ENABLE_NTP_TIME, false);
        sFeatureGatingMap.put(FEATURE_KEY_ENABLE_RECROD, false);
        sFeatureGatingMap.put(FEATURE_KEY_ENABLE_MUTEONENTRY, false);
        sFeatureGatingMap.put(FEATURE_KEY_VIDEO_CHAT_ASR, false);

        sFeatureGatingMap.put(FEATURE_KEY_VIDEO_CHAT_BEAUTY, false);
        sFeatureGatingMap.put(FEATURE_KEY_VIDEO_CHAT_MEETING_FOLLOW, false);

        sFeatureGatingMap.put(FEATURE_KEY_BYTEVIEW_UPLOG, false);
        sFeatureGatingMap.put(FEATURE_KEY_SHOW_MEET_NUMBER_ON_CARD, false);
        sFeatureGatingMap.put(FEATURE_KEY_VIDEO_CHAT_MEETING_SPACE, false);
        sFeatureGatingMap.put(FEATURE_KEY_VIDEO_CHAT_TAB, false);

    }
}
