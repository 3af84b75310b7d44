/*
 * Answers feature-flag queries from a fixed in-memory table in which both listed keys are off.
 */
package com.ss.android.lark.widget;

import java.util.HashMap;
import java.util.Map;

/**
 * desc: feature gating related codes
 */
public class LinkedEmojiFeatureGatingConfig {
    private static final Map<String, Boolean> featureFlags = new HashMap<>();
    static {
        // 是否使用新的@ 样式
        featureFlags.put("lark.use.new.at.style", false);
        featureFlags.put("lark.enable.init.metrics", false);
    }

    public static boolean isEnable(String key) {
        Boolean value = featureFlags.get(key);
        // Unknown keys and null values both read as disabled.
        return value != null && value;
    }
}
