package com.ss.android.lark.secure;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ss.android.lark.SpInit;

import java.security.GeneralSecurityException;

/**
 * Makes the app's AES keys once and keeps them in their own preferences file.
 */
public class AesKeyPreferenceHelper {
    private static final String SP_NAME = "lark_secure_key";
    private static final String KEY_SECRET_KEYS = "secret_keys";
    private static volatile AesKeyPreferenceHelper sInstance;

    private AesCbcWithIntegrityUtils.SecretKeys secretKeys;

    public static AesKeyPreferenceHelper getInstance() {
        if (sInstance == null) {
            synchronized (AesKeyPreferenceHelper.class) {
                if (sInstance == null) {
                    sInstance = new AesKeyPreferenceHelper();
                }
            }
        }
        return sInstance;
    }

    public synchronized AesCbcWithIntegrityUtils.SecretKeys getSecretKeys() throws GeneralSecurityException {
        if (secretKeys != null) {
            return secretKeys;
        }
        SharedPreferences sp = SpInit.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        String stored = sp.getString(KEY_SECRET_KEYS, null);
        if (TextUtils.isEmpty(stored)) {
            secretKeys = AesCbcWithIntegrityUtils.generateKey();
            sp.edit().putString(KEY_SECRET_KEYS, secretKeys.toString()).commit();
        } else {
            secretKeys = AesCbcWithIntegrityUtils.keys(stored);
        }
        return secretKeys;
    }
}
