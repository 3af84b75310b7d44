package com.ss.lark.signinsdk.sphelper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The sign-in SDK's own preferences file. A save with {@code sync} true writes at once.
 */
public class SPHelper {
    private static final String SP_NAME = "signin_sdk_sp";
    private static final SPHelper INSTANCE = new SPHelper();

    private SharedPreferences mSp;

    public static SPHelper getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        mSp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public void save(String key, Object value) {
        save(key, value, false);
    }

    public void save(String key, Object value, boolean sync) {
        if (mSp == null) {
            return;
        }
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
            editor.putString(key, String.valueOf(value));
        }
        if (sync) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public String getString(String key, String defValue) {
        return mSp == null ? defValue : mSp.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return mSp == null ? defValue : mSp.getInt(key, defValue);
    }

    public void remove(String key) {
        if (mSp != null) {
            mSp.edit().remove(key).apply();
        }
    }
}
