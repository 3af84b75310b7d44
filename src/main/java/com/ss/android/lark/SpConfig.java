package com.ss.android.lark;

/**
 * Which store the app's preferences use: shared preferences (TYPE_SP) or MMKV (TYPE_MMKV).
 */
public class SpConfig {
    public static final int TYPE_SP = 1;
    public static final int TYPE_MMKV = 2;

    private final int spType;

    public SpConfig(int spType) {
        this.spType = spType;
    }

    public int getSpType() {
        return spType;
    }
}
