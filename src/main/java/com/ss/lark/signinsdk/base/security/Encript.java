/*
 * Wraps an AES key for one context to encrypt and decrypt strings and to hash SharedPreferences
 * keys. The constructor loads the key once. Encrypt turns text into the string form of
 * AesCbcWithIntegrityUtils cipher text, and decrypt parses that form back with the same keys, so
 * values round-trip only under keys from the same store. Failures are logged rather than thrown:
 * encryption then yields null and decryption yields the caller's default.
 */
package com.ss.lark.signinsdk.base.security;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.ss.android.lark.secure.AesCbcWithIntegrityUtils;
import com.ss.android.lark.secure.AesKeyPreferenceHelper;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import static android.content.ContentValues.TAG;

public class Encript {

	private Context mContext;
	private AesCbcWithIntegrityUtils.SecretKeys mKeys;

	public Encript(Context context){
		mContext = context;
		// Keys are fetched once here; if loading fails they stay null for the object's whole
		// lifetime.
		mKeys = generateAesKey(context);
	}
	
	/**
	 * 用来对SharedPreferences 的key 进行hash用
	 */
	public String hashPrefKey(String prefKey){
		try {
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			// A null prefKey throws NullPointerException here, which is not caught. The 32-byte
			// digest encodes to 44 Base64 characters, so equal keys always map to the same hashed
			// name.
			byte[] bytes = prefKey.getBytes("UTF-8");
            digest.update(bytes, 0, bytes.length);
            return Base64.encodeToString(digest.digest(), Base64.NO_WRAP);
		} catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
			return null;
		}
	}
	
	/**
	 * 加密
	 * @return 加密失败，返回 null
	 */
	public String encrypt(String data){
		if (TextUtils.isEmpty(data)) {
			return data;
		}
        try {
			return AesCbcWithIntegrityUtils.encrypt(data, mKeys).toString();
		} catch (GeneralSecurityException e) {
			Log.w(TAG, "encrypt", e);
		} catch (UnsupportedEncodingException e) {
			Log.w(TAG, "encrypt", e);
		}catch (Exception e){
			Log.w(TAG, "encrypt", e);
		}
        // On any failure null is returned, so the plaintext is never stored in place of the cipher.
        return null;
	}
	
	/**
	 * 解密
	 * @return 解密失败，返回默认值
	 */
	public String decrypt(String encryptedString,String defaultValue){
		if (TextUtils.isEmpty(encryptedString)) {
			// Null or empty input comes back as is rather than as defaultValue, so decrypt(null,
			// "x") returns null.
			return encryptedString;
		}
		try {
            return AesCbcWithIntegrityUtils.decryptString(new AesCbcWithIntegrityUtils.CipherTextIvMac(encryptedString), mKeys);
        } catch (GeneralSecurityException e) {
			Log.w(TAG, "decrypt", e);
		} catch (UnsupportedEncodingException e) {
			Log.w(TAG, "decrypt", e);
		}catch (Exception e){
			Log.w(TAG, "decrypt", e);
		}
        return defaultValue;
	}
	
	/**
	 * 解密
	 * @return 解密失败，返回空字符串
	 */
	public String decrypt(final String encryptedString){
		return decrypt(encryptedString,"");
	}

	private AesCbcWithIntegrityUtils.SecretKeys generateAesKey(Context context)
	{
		AesCbcWithIntegrityUtils.SecretKeys keys = null;
		AesKeyPreferenceHelper aesKeyPreferenceHelper = new AesKeyPreferenceHelper(context);
		try {
			keys = aesKeyPreferenceHelper.getAesKey();
		} catch (GeneralSecurityException e) {
			e.printStackTrace();
		}
		return keys;
	}

}
