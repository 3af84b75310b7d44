package com.ss.android.lark.widget;

/**
 * What the emoji text widgets ask of the app: feature flags, answered from
 * LinkedEmojiFeatureGatingConfig.
 */
public class EmojiModuleDependency {
    private static final EmojiModuleDependency sDependency = new EmojiModuleDependency();

    public static EmojiModuleDependency getDependency() {
        return sDependency;
    }

    public boolean isFeatureEnabled(String key) {
        return LinkedEmojiFeatureGatingConfig.isEnable(key);
    }
}
