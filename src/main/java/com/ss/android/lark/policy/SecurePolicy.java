/*
 * Wraps AesCbcWithIntegrityUtils with the given keys. encrypt stores the ciphertext's toString
 * form, which decrypt passes back to CipherTextIvMac to parse. Any failure is reported with
 * policyKey to the optional callback, and the call returns null.
 */
package com.ss.android.lark.policy;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.ss.android.lark.secure.AesCbcWithIntegrityUtils;

import java.nio.charset.Charset;

/**
 * Encrypts stored values with the app's AES keys; keys are stored Base64-encoded.
 */
public class SecurePolicy implements ISecurePolicy {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public interface ErrorCallback {
        void onError(String policyKey, Exception e);
    }

    private final AesCbcWithIntegrityUtils.SecretKeys secretKeys;
    private final ErrorCallback errorCallback;
    private final String policyKey;

    public SecurePolicy(Context context, AesCbcWithIntegrityUtils.SecretKeys secretKeys, ErrorCallback errorCallback,
                        String policyKey) {
        this.secretKeys = secretKeys;
        this.errorCallback = errorCallback;
        this.policyKey = policyKey;
    }

    public static String encodeKey(String key) {
        if (key == null) {
            return null;
        }
        // NO_WRAP keeps the result on one line, and URL_SAFE uses - and _ in place of + and /. A
        // null key returns null.
        return Base64.encodeToString(key.getBytes(UTF8), Base64.NO_WRAP | Base64.URL_SAFE);
    }

    @Override
    public String encrypt(String value) {
        // With no keys, or a null or empty value, the value passes through unchanged, so a policy
        // without keys stores plain text.
        if (secretKeys == null || TextUtils.isEmpty(value)) {
            return value;
        }
        try {
            return AesCbcWithIntegrityUtils.encrypt(value, secretKeys).toString();
        } catch (Exception e) {
            onError(e);
            // Returns null rather than the plaintext, so a failed encryption never hands the value
            // back in clear.
            return null;
        }
    }

    @Override
    public String decrypt(String value) {
        if (secretKeys == null || TextUtils.isEmpty(value)) {
            return value;
        }
        try {
            return AesCbcWithIntegrityUtils.decryptString(new AesCbcWithIntegrityUtils.CipherTextIvMac(value), secretKeys);
        } catch (Exception e) {
            onError(e);
            // Any exception from parsing or decryption yields null after the callback.
            return null;
        }
    }

    private void onError(Exception e) {
        if (errorCallback != null) {
            errorCallback.onError(policyKey, e);
        }
    }
}
