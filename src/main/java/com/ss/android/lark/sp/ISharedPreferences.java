/*
 * Declares a typed key-value store: a put and a get for each value type, most getters also taking
 * a default, plus storing objects and lists read back by class, a presence check, removal, a
 * snapshot of all entries and clearing. What a getter without a default returns for a missing key
 * is left to the implementation.
 */
package com.ss.android.lark.sp;

import java.util.List;
import java.util.Map;

/**
 * A key-value store of the app (shared preferences or MMKV), with values optionally encrypted.
 */
public interface ISharedPreferences {
    void putString(String key, String value);

    String getString(String key);

    String getString(String key, String defaultValue);

    void putInt(String key, int value);

    int getInt(String key);

    int getInt(String key, int defaultValue);

    /**
     * Unlike the other setters, the long setter reports a result as a boolean.
     */
    boolean putLong(String key, long value);

    long getLong(String key);

    long getLong(String key, long defaultValue);

    void putBoolean(String key, boolean value);

    boolean getBoolean(String key);

    boolean getBoolean(String key, boolean defaultValue);

    void putFloat(String key, float value);

    float getFloat(String key, float defaultValue);

    void putObject(String key, Object value);

    <T> T getObject(String key, Class<T> clz);

    void putList(String key, List list);

    <T> List<T> getList(String key, Class<T> clz);

    boolean contains(String key);

    boolean remove(String key);

    Map<String, ?> getAll();

    void clear();
}
