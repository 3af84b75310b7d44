package com.ss.android.ugc.effectmanager.common.utils;

/** Builds cache keys for effect data. */
public final class EffectCacheKeyGenerator {
    /** The channel and the response id joined, for example "default" and "7" give "effectchannel_default_7". */
    public static String generateKey(String channel, String id) {
        return "effectchannel_" + channel + "_" + id;
    }

    private EffectCacheKeyGenerator() {
    }
}
