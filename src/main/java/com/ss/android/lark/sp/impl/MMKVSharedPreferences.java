/*
 * Wraps an MMKV store behind the ISharedPreferences interface and can route every value through a
 * secure policy. Without a policy, typed values go straight to MMKV's typed setters under the
 * caller's key. With a policy, putString encodes the key and encrypts the value, and every
 * primitive, object and list is first turned into a string and passed to putString, so reads come
 * back through getString, decryption and parsing. Each public and private method starts with a
 * MossProxy check and, when it is true, returns that path's result without touching MMKV. Data
 * must be read with the same policy setting it was written with, because both the key and the
 * value format differ between the two modes.
 */
package com.ss.android.lark.sp.impl;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.policy.ISecurePolicy;
import com.ss.android.lark.policy.SecurePolicy;
import com.ss.android.lark.sp.ISharedPreferences;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.Map;

/**
 * Key handling goes through toStoredKey and value handling through encryptValue and decryptValue,
 * so a change to either mode's storage format belongs in those three helpers.
 */
public class MMKVSharedPreferences implements ISharedPreferences {
    // Hook passed to MossProxy; every method first checks whether the call is redirected.
    public static IMoss moss;
    /**
     * Backing store; the put and get paths use it directly, while contains, remove, getAll and
     * clear return a neutral result when it is null.
     */
    private MMKV mmkv;
    /**
     * Null means plain mode; whether it is set is all that decides whether keys are encoded and
     * values encrypted.
     */
    private ISecurePolicy securePolicy;

    /**
     * Leaves securePolicy null, so this instance stores values unencoded under the caller's own
     * keys.
     */
    public MMKVSharedPreferences(MMKV mmkv) {
        this.mmkv = mmkv;
    }

    public MMKVSharedPreferences(MMKV mmkv, ISecurePolicy securePolicy) {
        this(mmkv);
        this.securePolicy = securePolicy;
    }

    @Override
    public void putString(String key, String value) {
        // When this check is true, the redirected call replaces the write entirely.
        if (MossProxy.iS(new Object[]{key, value}, this, moss, false, 24580, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key, value}, this, moss, false, 24580, new Class[]{String.class, String.class}, Void.TYPE);
        } else {
            // Both the key and the value are transformed here; in plain mode both pass through
            // unchanged.
            mmkv.putString(toStoredKey(key), encryptValue(value));
        }
    }

    @Override
    public String getString(String key) {
        if (MossProxy.iS(new Object[]{key}, this, moss, false, 24581, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{key}, this, moss, false, 24581, new Class[]{String.class}, String.class);
        }
        // A missing key therefore yields an empty string rather than null.
        return getString(key, "");
    }

    @Override
    public String getString(String key, String defaultValue) {
        if (MossProxy.iS(new Object[]{key, defaultValue}, this, moss, false, 24582, new Class[]{String.class, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{key, defaultValue}, this, moss, false, 24582, new Class[]{String.class, String.class}, String.class);
        }
        // Reads with an empty fallback so that a missing entry and an entry holding an empty
        // string are treated alike, and both return defaultValue.
        String data = mmkv.getString(toStoredKey(key), "");
        if (TextUtils.isEmpty(data)) {
            return defaultValue;
        }
        // Decryption runs only on non-empty data; in plain mode the stored text is returned as is.
        return decryptValue(data);
    }

    // With a secure policy, primitive values are stored as encrypted strings.
    @Override
    public void putInt(String key, int value) {
        if (MossProxy.iS(new Object[]{key, new Integer(value)}, this, moss, false, 24583, new Class[]{String.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key, new Integer(value)}, this, moss, false, 24583, new Class[]{String.class, Integer.TYPE}, Void.TYPE);
        } else if (securePolicy == null) {
            // Plain mode uses the raw key; toStoredKey returns that same key when there is no
            // policy, so contains and remove still find the entry.
            mmkv.putInt(key, value);
        } else {
            putString(key, String.valueOf(value));
        }
    }

    @Override
    public int getInt(String key) {
        if (MossProxy.iS(new Object[]{key}, this, moss, false, 24584, new Class[]{String.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{key}, this, moss, false, 24584, new Class[]{String.class}, Integer.TYPE)).intValue();
        }
        // A missing or unreadable value therefore reads as 0.
        return getInt(key, 0);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        if (MossProxy.iS(new Object[]{key, new Integer(defaultValue)}, this, moss, false, 24585, new Class[]{String.class, Integer.TYPE}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{key, new Integer(defaultValue)}, this, moss, false, 24585, new Class[]{String.class, Integer.TYPE}, Integer.TYPE)).intValue();
        }
        if (securePolicy == null) {
            return mmkv.getInt(key, defaultValue);
        }
        // Goes through getString so that the encoded key and the decryption match what putInt
        // wrote via putString.
        String data = getString(key);
        if (TextUtils.isEmpty(data)) {
            return defaultValue;
        }
        // Example: stored "42" gives 42, while "4.2" or "abc" throws NumberFormatException and the
        // method returns defaultValue.
        try {
            return Integer.parseInt(data);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    @Override
    public boolean putLong(String key, long value) {
        if (MossProxy.iS(new Object[]{key, new Long(value)}, this, moss, false, 24586, new Class[]{String.class, Long.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{key, new Long(value)}, this, moss, false, 24586, new Class[]{String.class, Long.TYPE}, Boolean.TYPE)).booleanValue();
        } else if (securePolicy == null) {
            mmkv.putLong(key, value);
            // Both unredirected branches return true whatever the outcome of the write.
            return true;
        } else {
            putString(key, String.valueOf(value));
            return true;
        }
    }

    @Override
    public long getLong(String key) {
        if (MossProxy.iS(new Object[]{key}, this, moss, false, 24587, new Class[]{String.class}, Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[]{key}, this, moss, false, 24587, new Class[]{String.class}, Long.TYPE)).longValue();
        }
        return getLong(key, 0L);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        if (MossProxy.iS(new Object[]{key, new Long(defaultValue)}, this, moss, false, 24588, new Class[]{String.class, Long.TYPE}, Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[]{key, new Long(defaultValue)}, this, moss, false, 24588, new Class[]{String.class, Long.TYPE}, Long.TYPE)).longValue();
        }
        if (securePolicy == null) {
            return mmkv.getLong(key, defaultValue);
        }
        String data = getString(key);
        if (TextUtils.isEmpty(data)) {
            return defaultValue;
        }
        // Same fallback as getInt: "123" gives 123, while "9223372036854775808" overflows long,
        // throws, and returns defaultValue.
        try {
            return Long.parseLong(data);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    @Override
    public void putBoolean(String key, boolean value) {
        // The boolean reaches MossProxy boxed as a Byte of 1 or 0, while the declared parameter
        // type stays Boolean.TYPE.
        if (MossProxy.iS(new Object[]{key, new Byte(value ? (byte) 1 : 0)}, this, moss, false, 24589, new Class[]{String.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key, new Byte(value ? (byte) 1 : 0)}, this, moss, false, 24589, new Class[]{String.class, Boolean.TYPE}, Void.TYPE);
        } else if (securePolicy == null) {
            mmkv.putBoolean(key, value);
        } else {
            // Stored as the text "true" or "false".
            putString(key, String.valueOf(value));
        }
    }

    @Override
    public boolean getBoolean(String key) {
        if (MossProxy.iS(new Object[]{key}, this, moss, false, 24590, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{key}, this, moss, false, 24590, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        return getBoolean(key, false);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        if (MossProxy.iS(new Object[]{key, new Byte(defaultValue ? (byte) 1 : 0)}, this, moss, false, 24591, new Class[]{String.class, Boolean.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{key, new Byte(defaultValue ? (byte) 1 : 0)}, this, moss, false, 24591, new Class[]{String.class, Boolean.TYPE}, Boolean.TYPE)).booleanValue();
        } else if (securePolicy == null) {
            return mmkv.getBoolean(key, defaultValue);
        } else {
            String data = getString(key);
            if (TextUtils.isEmpty(data)) {
                return defaultValue;
            }
            // Boolean.parseBoolean does not throw; it returns true only for "true" in any letter
            // case, so other non-empty text such as "yes" yields false, not defaultValue.
            try {
                return Boolean.parseBoolean(data);
            } catch (Exception e) {
                return defaultValue;
            }
        }
    }

    @Override
    public void putFloat(String key, float value) {
        if (MossProxy.iS(new Object[]{key, new Float(value)}, this, moss, false, 24592, new Class[]{String.class, Float.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key, new Float(value)}, this, moss, false, 24592, new Class[]{String.class, Float.TYPE}, Void.TYPE);
            // This method returns early instead of using an if/else chain, with the same effect.
            return;
        }
        if (securePolicy == null) {
            mmkv.putFloat(key, value);
        } else {
            // String.valueOf gives text such as "1.5", which getFloat turns back into a float with
            // Float.parseFloat.
            putString(key, String.valueOf(value));
        }
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        if (MossProxy.iS(new Object[]{key, new Float(defaultValue)}, this, moss, false, 24594, new Class[]{String.class, Float.TYPE}, Float.TYPE)) {
            return ((Float) MossProxy.aD(new Object[]{key, new Float(defaultValue)}, this, moss, false, 24594, new Class[]{String.class, Float.TYPE}, Float.TYPE)).floatValue();
        }
        if (securePolicy == null) {
            return mmkv.getFloat(key, defaultValue);
        }
        String data = getString(key);
        if (TextUtils.isEmpty(data)) {
            return defaultValue;
        }
        try {
            // Example: "1.5" parses to 1.5f, and "NaN" and "Infinity" also parse, while "abc"
            // returns defaultValue.
            return Float.parseFloat(data);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    @Override
    public void putObject(String key, Object obj) {
        if (MossProxy.iS(new Object[]{key, obj}, this, moss, false, 24595, new Class[]{String.class, Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key, obj}, this, moss, false, 24595, new Class[]{String.class, Object.class}, Void.TYPE);
            return;
        }
        try {
            // Serialized to a fastjson string and stored through putString, so with a policy the
            // JSON text is encrypted as a whole. If serialization throws, nothing is written and
            // the caller gets no signal.
            putString(key, JSONObject.toJSONString(obj));
        } catch (Exception e) {
        }
    }

    @Override
    public <T> T getObject(String key, Class<T> clz) {
        if (MossProxy.iS(new Object[]{key, clz}, this, moss, false, 24596, new Class[]{String.class, Class.class}, Object.class)) {
            return (T) ((Object) MossProxy.aD(new Object[]{key, clz}, this, moss, false, 24596, new Class[]{String.class, Class.class}, Object.class));
        }
        try {
            // Reads through the one-argument getString, so a missing key hands fastjson an empty
            // string; any parse exception, including a mismatch with clz, yields null.
            return (T) JSONObject.parseObject(getString(key), clz);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void putList(String key, List list) {
        if (MossProxy.iS(new Object[]{key, list}, this, moss, false, 24597, new Class[]{String.class, List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key, list}, this, moss, false, 24597, new Class[]{String.class, List.class}, Void.TYPE);
            return;
        }
        try {
            // Same scheme as putObject but serialized as a JSON array, which getList reads back
            // with a single element class.
            putString(key, JSONArray.toJSONString(list));
        } catch (Exception e) {
        }
    }

    @Override
    public <T> List<T> getList(String key, Class<T> clz) {
        if (MossProxy.iS(new Object[]{key, clz}, this, moss, false, 24598, new Class[]{String.class, Class.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{key, clz}, this, moss, false, 24598, new Class[]{String.class, Class.class}, List.class);
        }
        try {
            // Elements are converted to clz; a parse failure returns null rather than an empty
            // list.
            return JSONArray.parseArray(getString(key), clz);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public boolean contains(String key) {
        if (MossProxy.iS(new Object[]{key}, this, moss, false, 24599, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{key}, this, moss, false, 24599, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        } else if (mmkv != null) {
            // Encodes the key the same way writes do, so the lookup finds entries written in
            // either mode as long as the policy setting is unchanged.
            return mmkv.contains(toStoredKey(key));
        } else {
            return false;
        }
    }

    @Override
    public boolean remove(String key) {
        if (MossProxy.iS(new Object[]{key}, this, moss, false, 24600, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{key}, this, moss, false, 24600, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        } else if (mmkv == null) {
            return false;
        } else {
            // Reports true whenever MMKV is present, whether or not the key existed.
            mmkv.remove(toStoredKey(key));
            return true;
        }
    }

    @Override
    public Map<String, ?> getAll() {
        if (MossProxy.iS(new Object[0], this, moss, false, 24601, new Class[0], Map.class)) {
            return (Map) MossProxy.aD(new Object[0], this, moss, false, 24601, new Class[0], Map.class);
        } else if (mmkv == null) {
            return null;
        } else {
            // Returned keys and values are in stored form: encoded keys and encrypted strings when
            // a policy is set.
            return mmkv.getAll();
        }
    }

    @Override
    public void clear() {
        if (MossProxy.iS(new Object[0], this, moss, false, 24602, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, moss, false, 24602, new Class[0], Void.TYPE);
        } else if (mmkv != null) {
            // Removes every entry in this MMKV instance, including ones not written through this
            // wrapper.
            mmkv.clear();
        }
    }

    /**
     * Maps a caller key to the key used in MMKV. SecurePolicy.encodeKey is static, so only whether
     * securePolicy is non-null matters here, not which policy instance it is.
     */
    private String toStoredKey(String key) {
        if (MossProxy.iS(new Object[]{key}, this, moss, false, 24603, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{key}, this, moss, false, 24603, new Class[]{String.class}, String.class);
        } else if (securePolicy == null) {
            return key;
        } else {
            return SecurePolicy.encodeKey(key);
        }
    }

    private String encryptValue(String value) {
        if (MossProxy.iS(new Object[]{value}, this, moss, false, 24604, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{value}, this, moss, false, 24604, new Class[]{String.class}, String.class);
        } else if (securePolicy == null) {
            return value;
        } else {
            // Unlike the static key encoding, encryption uses the instance policy, so decryptValue
            // needs the same policy to read the value back.
            return securePolicy.encrypt(value);
        }
    }

    private String decryptValue(String value) {
        if (MossProxy.iS(new Object[]{value}, this, moss, false, 24605, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{value}, this, moss, false, 24605, new Class[]{String.class}, String.class);
        } else if (securePolicy == null) {
            return value;
        } else {
            return securePolicy.decrypt(value);
        }
    }
}
