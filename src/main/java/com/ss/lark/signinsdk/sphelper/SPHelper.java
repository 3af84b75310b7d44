/*
 * Wraps one private preferences file behind a process-wide singleton. init must run first: until
 * then every save and remove does nothing and every read returns its default. Each key is hashed
 * by Encript before use. String values are encrypted on save and decrypted on read, while
 * integers, booleans and longs are stored as they are.
 */
package com.ss.lark.signinsdk.sphelper;

import android.content.Context;
import android.content.SharedPreferences;

import com.ss.lark.signinsdk.base.security.Encript;

/**
 * The sign-in SDK's own preferences file. A save with {@code sync} true writes at once. Keys are
 * stored hashed and text values encrypted (Encript), since the file holds the session and user.
 */
public class SPHelper {
    private static final String SP_NAME = "signin_sdk_sp";
    private static final SPHelper INSTANCE = new SPHelper();

    private SharedPreferences mSp;
    private Encript mEncript;

    public static SPHelper getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // The application context is used so that the long-lived singleton holds no activity.
        mSp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        mEncript = new Encript(context.getApplicationContext());
    }

    public void save(String key, Object value) {
        save(key, value, false);
    }

    /**
     * A null value removes the key. Any type other than Integer, Boolean or Long is stored as its
     * String.valueOf text, encrypted, so it can only be read back with getString; for example, a
     * Float 1.5f comes back as "1.5".
     */
    public void save(String key, Object value, boolean sync) {
        if (mSp == null) {
            return;
        }
        key = mEncript.hashPrefKey(key);
        SharedPreferences.Editor editor = mSp.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, mEncript.encrypt(String.valueOf(value)));
        }
        // commit writes before returning, while apply queues the write and returns at once.
        if (sync) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public String getString(String key, String defValue) {
        // A missing key gives null here, so defValue is returned without calling decrypt;
        // otherwise defValue is also passed to decrypt.
        String value = mSp == null ? null : mSp.getString(mEncript.hashPrefKey(key), null);
        return value == null ? defValue : mEncript.decrypt(value, defValue);
    }

    public int getInt(String key, int defValue) {
        // Integers are stored without encryption, so the stored value under the hashed key is
        // returned directly.
        return mSp == null ? defValue : mSp.getInt(mEncript.hashPrefKey(key), defValue);
    }

    public void remove(String key) {
        if (mSp != null) {
            mSp.edit().remove(mEncript.hashPrefKey(key)).apply();
        }
    }
}
