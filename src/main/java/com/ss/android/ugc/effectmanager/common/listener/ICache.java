package com.ss.android.ugc.effectmanager.common.listener;

/** The effect manager's key-value cache. */
public interface ICache {
    String get(String key);

    void save(String key, String value);

    void remove(String key);
}
