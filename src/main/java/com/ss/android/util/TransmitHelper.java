package com.ss.android.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands an object from one screen to the next in memory (for what an Intent can't carry).
 */
public class TransmitHelper {
    private static final TransmitHelper INSTANCE = new TransmitHelper();
    private final Map<String, Object> values = new HashMap<>();

    public static TransmitHelper getInstance() {
        return INSTANCE;
    }

    public synchronized void put(String key, Object value) {
        values.put(key, value);
    }

    public synchronized Object take(String key) {
        return values.remove(key);
    }

}
