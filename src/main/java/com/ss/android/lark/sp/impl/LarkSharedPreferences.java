/*
 * Wraps an Android SharedPreferences behind ISharedPreferences, storing values natively or, when a
 * secure policy is given, as encrypted strings under encoded keys. Every method first calls
 * MossProxy.iS with its arguments, the static moss field and a number of its own; when that
 * returns true, the method returns what MossProxy.aD returns and skips its own logic. Without a
 * policy, typed puts and gets go straight to the matching SharedPreferences calls and keys stay as
 * given. With a policy, each typed put turns the value into text and goes through putString, and
 * each typed get reads through getString and parses, so encryptKey, encryptValue and decryptValue
 * are the one route to storage. Objects and lists are serialized to JSON with fastjson and stored
 * as strings in either mode.
 */
package com.ss.android.lark.sp.impl;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.policy.ISecurePolicy;
import com.ss.android.lark.policy.SecurePolicy;
import com.ss.android.lark.sp.ISharedPreferences;

import java.util.List;
import java.util.Map;

/**
 * SharedPreferences实现
 */
public class LarkSharedPreferences implements ISharedPreferences {
    /**
     * Shared by all instances and handed to every MossProxy call in this class; nothing in this
     * class assigns it.
     */
    public static IMoss moss;
    private SharedPreferences preferences;
    /**
     * Null selects plain mode; non-null switches every typed method to string storage and turns on
     * key encoding and value encryption.
     */
    private ISecurePolicy securePolicy;

    /**
     * Leaves securePolicy null, so the instance stores native types under the caller's own keys.
     */
    public LarkSharedPreferences(SharedPreferences SharedPreferences) {
        this.preferences = SharedPreferences;
    }

    public LarkSharedPreferences(SharedPreferences preferences, ISecurePolicy securePolicy) {
        this(preferences);
        this.securePolicy = securePolicy;
    }

    @Override
    public void putString(String key, String value) {
        if (MossProxy.iS(new Object[]{key, value}, this, moss, false, 24551, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key, value}, this, moss, false, 24551, new Class[]{String.class, String.class}, Void.TYPE);
        } else {
            // Key and value both pass through the helpers below, which return them unchanged when
            // there is no policy; apply() writes asynchronously and reports no result.
            preferences.edit().putString(encryptKey(key), encryptValue(value)).apply();
        }
    }

    @Override
    public String getString(String key) {
        if (MossProxy.iS(new Object[]{key}, this, moss, false, 24552, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{key}, this, moss, false, 24552, new Class[]{String.class}, String.class);
        }
        // Uses an empty string as the default, which the two-argument getString cannot tell apart
        // from a missing entry.
        return getString(key, "");
    }

    @Override
    public String getString(String key, String defaultValue) {
        if (MossProxy.iS(new Object[]{key, defaultValue}, this, moss, false, 24553, new Class[]{String.class, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{key, defaultValue}, this, moss, false, 24553, new Class[]{String.class, String.class}, String.class);
        }
        // Reads with an empty default so that a missing key and a stored empty string both fall to
        // defaultValue below; decryption runs only on non-empty text, so empty text is never
        // handed to the policy.
        String result = preferences.getString(encryptKey(key), "");
        if (TextUtils.isEmpty(result)) {
            return defaultValue;
        }
        return decryptValue(result);
    }

    @Override
    public void putInt(String key, int value) {
        if (MossProxy.iS(new Object[]{key, new Integer(value)}, this, moss, false, 24554, new Class[]{String.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key, new Integer(value)}, this, moss, false, 24554, new Class[]{String.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Without a policy the int is stored natively; with one, 42 becomes the text "42" and is
        // encrypted by putString, so an entry is stored as a different type depending on the mode
        // that wrote it.
        if (securePolicy == null) {
            preferences.edit().putInt(key, value).apply();
            return;
        }
        putString(key, String.valueOf(value));
    }

    @Override
    public int getInt(String key) {
        if (MossProxy.iS(new Object[]{key}, this, moss, false, 24555, new Class[]{String.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{key}, this, moss, false, 24555, new Class[]{String.class}, Integer.TYPE)).intValue();
        }
        // Gives 0 when the key is absent or, under a policy, its text does not parse.
        return getInt(key, 0);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        if (MossProxy.iS(new Object[]{key, new Integer(defaultValue)}, this, moss, false, 24556, new Class[]{String.class, Integer.TYPE}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{key, new Integer(defaultValue)}, this, moss, false, 24556, new Class[]{String.class, Integer.TYPE}, Integer.TYPE)).intValue();
        }
        if (securePolicy == null) {
            return preferences.getInt(key, defaultValue);
        }
        // Goes through getString(key), whose empty default makes a missing entry come back empty;
        // a stored "42" decrypts and parses to 42, while a missing key or text such as "4x"
        // returns defaultValue.
        String valueStr = getString(key);
        if (TextUtils.isEmpty(valueStr)) {
            return defaultValue;
        }
        // A NumberFormatException, for example from a value written by putLong beyond int range,
        // falls back to defaultValue instead of propagating.
        try {
            return Integer.parseInt(valueStr);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    @Override
    public boolean putLong(String key, long value) {
        if (MossProxy.iS(new Object[]{key, new Long(value)}, this, moss, false, 24557, new Class[]{String.class, Long.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{key, new Long(value)}, this, moss, false, 24557, new Class[]{String.class, Long.TYPE}, Boolean.TYPE)).booleanValue();
        }
        if (securePolicy == null) {
            preferences.edit().putLong(key, value).apply();
            return true;
        }
        // Returns true in both branches without knowing whether the write succeeds, since apply()
        // gives no result.
        putString(key, String.valueOf(value));
        return true;
    }

    @Override
    public long getLong(String key) {
        if (MossProxy.iS(new Object[]{key}, this, moss, false, 24558, new Class[]{String.class}, Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[]{key}, this, moss, false, 24558, new Class[]{String.class}, Long.TYPE)).longValue();
        }
        return getLong(key, 0);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        if (MossProxy.iS(new Object[]{key, new Long(defaultValue)}, this, moss, false, 24559, new Class[]{String.class, Long.TYPE}, Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[]{key, new Long(defaultValue)}, this, moss, false, 24559, new Class[]{String.class, Long.TYPE}, Long.TYPE)).longValue();
        }
        if (securePolicy == null) {
            return preferences.getLong(key, defaultValue);
        }
        // Same string route as getInt: missing or empty text gives defaultValue, and text that
        // Long.parseLong rejects also gives defaultValue.
        String valueStr = getString(key);
        if (TextUtils.isEmpty(valueStr)) {
            return defaultValue;
        }
        try {
            return Long.parseLong(valueStr);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    @Override
    public void putBoolean(String key, boolean value) {
        if (MossProxy.iS(new Object[]{key, new Byte(value ? (byte) 1 : (byte) 0)}, this, moss, false, 24560, new Class[]{String.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key, new Byte(value ? (byte) 1 : (byte) 0)}, this, moss, false, 24560, new Class[]{String.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        if (securePolicy == null) {
            preferences.edit().putBoolean(key, value).apply();
            return;
        }
        // Stores String.valueOf(value), that is "true" or "false", as encrypted text.
        putString(key, String.valueOf(value));
    }

    @Override
    public boolean getBoolean(String key) {
        if (MossProxy.iS(new Object[]{key}, this, moss, false, 24561, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{key}, this, moss, false, 24561, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        return getBoolean(key, false);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        if (MossProxy.iS(new Object[]{key, new Byte(defaultValue ? (byte) 1 : (byte) 0)}, this, moss, false, 24562, new Class[]{String.class, Boolean.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{key, new Byte(defaultValue ? (byte) 1 : (byte) 0)}, this, moss, false, 24562, new Class[]{String.class, Boolean.TYPE}, Boolean.TYPE)).booleanValue();
        }
        if (securePolicy == null) {
            return preferences.getBoolean(key, defaultValue);
        }
        String valueStr = getString(key);
        if (TextUtils.isEmpty(valueStr)) {
            return defaultValue;
        }
        try {
            // Boolean.parseBoolean yields false for any non-empty text other than a
            // case-insensitive "true", not defaultValue; a stored "yes" reads back false even when
            // defaultValue is true.
            return Boolean.parseBoolean(valueStr);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    @Override
    public void putFloat(String key, float value) {
        if (MossProxy.iS(new Object[]{key, new Float(value)}, this, moss, false, 24563, new Class[]{String.class, Float.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key, new Float(value)}, this, moss, false, 24563, new Class[]{String.class, Float.TYPE}, Void.TYPE);
            return;
        }
        if (securePolicy == null) {
            preferences.edit().putFloat(key, value).apply();
            return;
        }
        // Text such as "1.5" is what getFloat later hands to Float.parseFloat.
        putString(key, String.valueOf(value));
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        if (MossProxy.iS(new Object[]{key, new Float(defaultValue)}, this, moss, false, 24565, new Class[]{String.class, Float.TYPE}, Float.TYPE)) {
            return ((Float) MossProxy.aD(new Object[]{key, new Float(defaultValue)}, this, moss, false, 24565, new Class[]{String.class, Float.TYPE}, Float.TYPE)).floatValue();
        }
        // Plain mode reads the native float; under a policy, missing, empty or unparsable text
        // falls back to defaultValue.
        if (securePolicy == null) {
            return preferences.getFloat(key, defaultValue);
        }
        String valueStr = getString(key);
        if (TextUtils.isEmpty(valueStr)) {
            return defaultValue;
        }
        try {
            return Float.parseFloat(valueStr);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    @Override
    public void putObject(String key, Object value) {
        if (MossProxy.iS(new Object[]{key, value}, this, moss, false, 24566, new Class[]{String.class, Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key, value}, this, moss, false, 24566, new Class[]{String.class, Object.class}, Void.TYPE);
            return;
        }
        // The JSON text goes through putString, so it is encrypted under a policy; if
        // serialization throws, nothing is written and the caller gets no signal.
        try {
            putString(key, JSONObject.toJSONString(value));
        } catch (Exception e) {
        }
    }

    @Override
    public <T> T getObject(String key, Class<T> clz) {
        if (MossProxy.iS(new Object[]{key, clz}, this, moss, false, 24567, new Class[]{String.class, Class.class}, Object.class)) {
            return (T) MossProxy.aD(new Object[]{key, clz}, this, moss, false, 24567, new Class[]{String.class, Class.class}, Object.class);
        }
        // Parses the decrypted text back into clz; any failure returns null instead of throwing,
        // so callers must handle null.
        try {
            return JSONObject.parseObject(getString(key), clz);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void putList(String key, List list) {
        if (MossProxy.iS(new Object[]{key, list}, this, moss, false, 24568, new Class[]{String.class, List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key, list}, this, moss, false, 24568, new Class[]{String.class, List.class}, Void.TYPE);
            return;
        }
        // Same as putObject but serialized with JSONArray; failures are dropped silently.
        try {
            putString(key, JSONArray.toJSONString(list));
        } catch (Exception e) {
        }
    }

    @Override
    public <T> List<T> getList(String key, Class<T> clz) {
        if (MossProxy.iS(new Object[]{key, clz}, this, moss, false, 24569, new Class[]{String.class, Class.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{key, clz}, this, moss, false, 24569, new Class[]{String.class, Class.class}, List.class);
        }
        // Parses the stored JSON array into elements of clz; any exception gives null, so a
        // corrupt entry and a failed parse look alike to the caller.
        try {
            return JSONArray.parseArray(getString(key), clz);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public boolean contains(String key) {
        if (MossProxy.iS(new Object[]{key}, this, moss, false, 24570, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{key}, this, moss, false, 24570, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        } else if (preferences != null) {
            return preferences.contains(encryptKey(key));
        } else {
            return false;
        }
    }

    @Override
    public boolean remove(String key) {
        if (MossProxy.iS(new Object[]{key}, this, moss, false, 24571, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{key}, this, moss, false, 24571, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        } else if (preferences != null) {
            // Uses commit() rather than apply(), so it blocks until written and its result tells
            // whether the write succeeded.
            return preferences.edit().remove(encryptKey(key)).commit();
        } else {
            return false;
        }
    }

    @Override
    public Map<String, ?> getAll() {
        if (MossProxy.iS(new Object[0], this, moss, false, 24572, new Class[0], Map.class)) {
            return (Map) MossProxy.aD(new Object[0], this, moss, false, 24572, new Class[0], Map.class);
        }
        // Returns the backing map as it is: under a policy its keys are the encoded forms, values
        // are still encrypted, and typed values appear as strings.
        return preferences == null ? null : preferences.getAll();
    }

    @Override
    public void clear() {
        if (MossProxy.iS(new Object[0], this, moss, false, 24573, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, moss, false, 24573, new Class[0], Void.TYPE);
        } else if (preferences != null) {
            // Empties the whole backing store asynchronously, whichever mode wrote the entries.
            preferences.edit().clear().apply();
        }
    }

    /**
     * Encoding goes through the static SecurePolicy.encodeKey; the instance policy only decides
     * whether encoding runs, not how.
     */
    private String encryptKey(String key) {
        if (MossProxy.iS(new Object[]{key}, this, moss, false, 24574, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{key}, this, moss, false, 24574, new Class[]{String.class}, String.class);
        }
        if (securePolicy == null) {
            return key;
        }
        return SecurePolicy.encodeKey(key);
    }

    private String encryptValue(String value) {
        if (MossProxy.iS(new Object[]{value}, this, moss, false, 24575, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{value}, this, moss, false, 24575, new Class[]{String.class}, String.class);
        }
        if (securePolicy == null) {
            return value;
        }
        // Uses the instance policy, unlike encryptKey; decryptValue relies on the same policy's
        // decrypt to reverse it.
        return securePolicy.encrypt(value);
    }

    private String decryptValue(String value) {
        if (MossProxy.iS(new Object[]{value}, this, moss, false, 24576, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{value}, this, moss, false, 24576, new Class[]{String.class}, String.class);
        }
        if (securePolicy == null) {
            return value;
        }
        return securePolicy.decrypt(value);
    }
}
