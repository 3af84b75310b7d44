/*
 * Keeps string values by key in a concurrent map, so pages and host threads can read and write it
 * without outside locking.
 */
package com.norriren.component.dybrid.h5api.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Data the H5 pages and the host share, by key.
 */
public class H5Data {
    private final Map<String, String> values = new ConcurrentHashMap<>();

    public void put(String key, String value) {
        // ConcurrentHashMap rejects null values, so putting null removes the key instead.
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    public String get(String key) {
        return values.get(key);
    }

    public String remove(String key) {
        return values.remove(key);
    }
}
