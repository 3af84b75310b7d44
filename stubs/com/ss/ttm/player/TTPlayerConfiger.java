package com.ss.ttm.player;

import java.util.HashMap;
import java.util.Map;

// Part of the stand-in for the video engine's player library: its process-wide settings by
// number. The native player is never loaded here, so isOnTTPlayer is false.

/** The player library's settings, by number. */
public final class TTPlayerConfiger {
    private static final Map<Integer, Object> VALUES = new HashMap<>();

    public static synchronized boolean getValue(int key, boolean defaultValue) {
        Object value = VALUES.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public static synchronized int getValue(int key, int defaultValue) {
        Object value = VALUES.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public static synchronized void setValue(int key, boolean value) {
        VALUES.put(key, value);
    }

    public static boolean isOnTTPlayer() {
        return false;
    }

    private TTPlayerConfiger() {
    }
}
