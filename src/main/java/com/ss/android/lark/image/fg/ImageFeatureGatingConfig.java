/*
 * Holds a static table of default values for the image module's feature-gate keys, filled once
 * when the class loads; each of the five keys defaults to false.
 */
package com.ss.android.lark.image.fg;

import java.util.HashMap;
import java.util.Map;

/**
 * Image 这个模块下的 fg
 */
public class ImageFeatureGatingConfig {

    private static final Map<String, Boolean> featureDefaults = new HashMap<>();

    static {
        featureDefaults.put("lark.app.avatar.webp.enable", false);
        featureDefaults.put("lark.chat.thumbnail.webp.enable", false);
        featureDefaults.put("lark.image.compress.v2", false);
        featureDefaults.put("lark.image.rust.request", false);
        featureDefaults.put("lark.android.glide.custom.transcoder_v2", false);
    }
}
