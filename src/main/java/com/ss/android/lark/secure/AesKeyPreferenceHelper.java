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

    private final Context context;
    private AesCbcWithIntegrityUtils.SecretKeys secretKeys;

    public AesKeyPreferenceHelper() {
        this(null);
    }

    /** Keeps the keys in the given context's preferences (the sign-in SDK's own helper). */
    public AesKeyPreferenceHelper(Context context) {
        this.context = context;
    }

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

    /** One lock for every helper, so that two helpers on one file never make two keys. */
    public AesCbcWithIntegrityUtils.SecretKeys getSecretKeys() throws GeneralSecurityException {
        synchronized (AesKeyPreferenceHelper.class) {
            if (secretKeys != null) {
                return secretKeys;
            }
            SharedPreferences sp = (context != null ? context : SpInit.getContext()).getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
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

    public AesCbcWithIntegrityUtils.SecretKeys getAesKey() throws GeneralSecurityException {
        return getSecretKeys();
    }
}
