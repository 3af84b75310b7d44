/*
 * A forwarding base for the app's named stores. Each ISharedPreferences method goes unchanged to
 * one delegate, which a subclass installs with setDelegate, and getSpName names the store.
 * putValue and clearKey sit on top: the first picks the typed setter by the value's runtime type,
 * the second removes a key.
 */
package com.ss.android.lark.sp;

import java.util.List;
import java.util.Map;

/**
 * A named store of the app; a subclass opens its delegate and everything is handed to it.
 */
public abstract class AbstractSharedPreferences implements ISharedPreferences {
    /**
     * Null until setDelegate runs; any forwarding call before then throws NullPointerException, so
     * a subclass must install the delegate before the store is used.
     */
    private ISharedPreferences delegate;

    public abstract String getSpName();

    protected void setDelegate(ISharedPreferences delegate) {
        this.delegate = delegate;
    }

    protected ISharedPreferences getDelegate() {
        return delegate;
    }

    /**
     * Stores a value by its type: String, Integer, Long, Boolean, Float, else as an object.
     */
    public void putValue(String key, Object value) {
        // The null test sits with String because instanceof is false for null, so putValue(key,
        // null) stores a null String instead of reaching putObject.
        if (value instanceof String || value == null) {
            putString(key, (String) value);
        } else if (value instanceof Integer) {
            // Boxed values are unboxed for the typed setters. Matching is by exact boxed type, so
            // a Short, Double or Character falls through to putObject: 1.5 as a Double is stored
            // as an object, but 1.5f goes to putFloat.
            putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            putFloat(key, (Float) value);
        } else {
            putObject(key, value);
        }
    }

    /**
     * Another name for remove, returning the delegate's result.
     */
    public boolean clearKey(String key) {
        return remove(key);
    }

    @Override
    public void putString(String key, String value) {
        delegate.putString(key, value);
    }

    @Override
    public String getString(String key) {
        return delegate.getString(key);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return delegate.getString(key, defaultValue);
    }

    @Override
    public void putInt(String key, int value) {
        delegate.putInt(key, value);
    }

    @Override
    public int getInt(String key) {
        return delegate.getInt(key);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return delegate.getInt(key, defaultValue);
    }

    /**
     * Unlike the other typed setters, this one returns the delegate's result.
     */
    @Override
    public boolean putLong(String key, long value) {
        return delegate.putLong(key, value);
    }

    @Override
    public long getLong(String key) {
        return delegate.getLong(key);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return delegate.getLong(key, defaultValue);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        delegate.putBoolean(key, value);
    }

    @Override
    public boolean getBoolean(String key) {
        return delegate.getBoolean(key);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return delegate.getBoolean(key, defaultValue);
    }

    @Override
    public void putFloat(String key, float value) {
        delegate.putFloat(key, value);
    }

    /**
     * The only float getter; unlike the other types, there is no form without a default.
     */
    @Override
    public float getFloat(String key, float defaultValue) {
        return delegate.getFloat(key, defaultValue);
    }

    @Override
    public void putObject(String key, Object value) {
        delegate.putObject(key, value);
    }

    @Override
    public <T> T getObject(String key, Class<T> clz) {
        return delegate.getObject(key, clz);
    }

    /**
     * The list is raw, so the element type is supplied only when reading, through getList's class
     * argument.
     */
    @Override
    public void putList(String key, List list) {
        delegate.putList(key, list);
    }

    @Override
    public <T> List<T> getList(String key, Class<T> clz) {
        return delegate.getList(key, clz);
    }

    @Override
    public boolean contains(String key) {
        return delegate.contains(key);
    }

    @Override
    public boolean remove(String key) {
        return delegate.remove(key);
    }

    @Override
    public Map<String, ?> getAll() {
        return delegate.getAll();
    }

    @Override
    public void clear() {
        delegate.clear();
    }
}
