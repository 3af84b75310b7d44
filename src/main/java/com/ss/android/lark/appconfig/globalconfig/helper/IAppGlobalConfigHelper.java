/*
 * Implementors supply only getValue and registerChangeListener; getBoolean is getValue narrowed to
 * Boolean keys, and registerListener forwards to registerChangeListener unchanged.
 */
package com.ss.android.lark.appconfig.globalconfig.helper;

/**
 * The values of the remote (global) config, by key.
 */
public interface IAppGlobalConfigHelper {
    <T> T getValue(RemoteConfigKey<T> key);

    <T> void registerChangeListener(RemoteConfigKey<T> key, OnGlobalConfigDataWithKeyChangeListener<T> listener);

    default Boolean getBoolean(RemoteConfigKey<Boolean> key) {
        return getValue(key);
    }

    default <T> void registerListener(RemoteConfigKey<T> key, OnGlobalConfigDataWithKeyChangeListener<T> listener) {
        registerChangeListener(key, listener);
    }
}
