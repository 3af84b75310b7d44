/*
 * Encrypts strings and then MACs the result. generateKey makes an AES key and a separate HMAC key.
 * encrypt draws a fresh random IV, encrypts the UTF-8 bytes and MACs the IV plus the cipher text;
 * decryptString checks that MAC before decrypting. Keys and results each have a colon-joined
 * Base64 text form, so they can be stored as strings and read back with keys() and the String
 * constructor of CipherTextIvMac.
 */
package com.ss.android.lark.secure;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-CBC encryption with an HMAC-SHA256 over IV and cipher text, so a changed value is refused.
 */
public class AesCbcWithIntegrityUtils {
    private static final String CIPHER_TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final String CIPHER = "AES";
    private static final String HMAC_ALGORITHM = "HmacSHA256";
    private static final int AES_KEY_LENGTH_BITS = 128;
    private static final int IV_LENGTH_BYTES = 16;
    private static final int HMAC_KEY_LENGTH_BITS = 256;
    private static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * NO_WRAP keeps each Base64 part on one line, and the Base64 alphabet has no colon, so
     * splitting on ":" recovers the parts exactly.
     */
    private static final int BASE64_FLAGS = Base64.NO_WRAP;

    /**
     * Pairs two independent keys: one for the cipher, one for the MAC.
     */
    public static class SecretKeys {
        private final SecretKey confidentialityKey;
        private final SecretKey integrityKey;

        public SecretKeys(SecretKey confidentialityKey, SecretKey integrityKey) {
            this.confidentialityKey = confidentialityKey;
            this.integrityKey = integrityKey;
        }

        public SecretKey getConfidentialityKey() {
            return confidentialityKey;
        }

        public SecretKey getIntegrityKey() {
            return integrityKey;
        }

        /** "confidentialityKey:integrityKey", each Base64. */
        @Override
        public String toString() {
            // This is the text that keys() parses back; a 16-byte AES key becomes 24 Base64
            // characters and the 32-byte HMAC key becomes 44.
            return Base64.encodeToString(confidentialityKey.getEncoded(), BASE64_FLAGS) + ":"
                    + Base64.encodeToString(integrityKey.getEncoded(), BASE64_FLAGS);
        }
    }

    public static class CipherTextIvMac {
        private final byte[] cipherText;
        private final byte[] iv;
        private final byte[] mac;

        public CipherTextIvMac(byte[] cipherText, byte[] iv, byte[] mac) {
            this.cipherText = cipherText;
            this.iv = iv;
            this.mac = mac;
        }

        /** Parses "iv:mac:cipherText", each Base64. */
        public CipherTextIvMac(String text) {
            // Anything but exactly three parts throws. A part that is not valid Base64 makes
            // Base64.decode throw IllegalArgumentException.
            String[] parts = text.split(":");
            if (parts.length != 3) {
                throw new IllegalArgumentException("Cannot parse iv:mac:ciphertext");
            }
            iv = Base64.decode(parts[0], BASE64_FLAGS);
            mac = Base64.decode(parts[1], BASE64_FLAGS);
            cipherText = Base64.decode(parts[2], BASE64_FLAGS);
        }

        /**
         * Builds the exact bytes the MAC covers, IV first and then cipher text. encrypt and
         * decryptString must both use this order, or the MACs never match. A 16-byte IV and
         * 16-byte cipher text give 32 bytes.
         */
        static byte[] ivCipherConcat(byte[] iv, byte[] cipherText) {
            byte[] combined = new byte[iv.length + cipherText.length];
            System.arraycopy(iv, 0, combined, 0, iv.length);
            System.arraycopy(cipherText, 0, combined, iv.length, cipherText.length);
            return combined;
        }

        @Override
        public String toString() {
            return Base64.encodeToString(iv, BASE64_FLAGS) + ":" + Base64.encodeToString(mac, BASE64_FLAGS) + ":"
                    + Base64.encodeToString(cipherText, BASE64_FLAGS);
        }
    }

    public static SecretKeys generateKey() throws GeneralSecurityException {
        KeyGenerator keyGen = KeyGenerator.getInstance(CIPHER);
        // A 128-bit AES key comes from the provider's generator; the HMAC key is instead 32 random
        // bytes, HMAC_KEY_LENGTH_BITS / 8.
        keyGen.init(AES_KEY_LENGTH_BITS);
        SecretKey confidentialityKey = keyGen.generateKey();
        byte[] integrityKeyBytes = new byte[HMAC_KEY_LENGTH_BITS / 8];
        new SecureRandom().nextBytes(integrityKeyBytes);
        return new SecretKeys(confidentialityKey, new SecretKeySpec(integrityKeyBytes, HMAC_ALGORITHM));
    }

    /** Reads keys written by SecretKeys.toString(). */
    public static SecretKeys keys(String keysStr) throws GeneralSecurityException {
        String[] parts = keysStr.split(":");
        if (parts.length != 2) {
            // Requires two colon-separated parts, confidentiality key first, matching
            // SecretKeys.toString.
            throw new GeneralSecurityException("Cannot parse aesKey:hmacKey");
        }
        return new SecretKeys(new SecretKeySpec(Base64.decode(parts[0], BASE64_FLAGS), CIPHER),
                new SecretKeySpec(Base64.decode(parts[1], BASE64_FLAGS), HMAC_ALGORITHM));
    }

    public static CipherTextIvMac encrypt(String plaintext, SecretKeys secretKeys) throws GeneralSecurityException, UnsupportedEncodingException {
        // A new random IV on each call means the same plaintext under the same keys gives
        // different cipher text each time. The IV travels with the result instead of being kept.
        byte[] iv = new byte[IV_LENGTH_BYTES];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, secretKeys.getConfidentialityKey(), new IvParameterSpec(iv));
        // PKCS5 padding rounds up to the next 16-byte block and always adds at least one byte: 3
        // bytes of text give 16 bytes of cipher text, and 16 bytes give 32.
        byte[] cipherText = cipher.doFinal(plaintext.getBytes(UTF8));
        byte[] mac = generateMac(CipherTextIvMac.ivCipherConcat(iv, cipherText), secretKeys.getIntegrityKey());
        return new CipherTextIvMac(cipherText, iv, mac);
    }

    public static String decryptString(CipherTextIvMac civ, SecretKeys secretKeys) throws GeneralSecurityException, UnsupportedEncodingException {
        byte[] computedMac = generateMac(CipherTextIvMac.ivCipherConcat(civ.iv, civ.cipherText), secretKeys.getIntegrityKey());
        // The MAC is checked before any decryption, so an altered IV or cipher text is refused
        // with a GeneralSecurityException and never reaches the cipher. MessageDigest.isEqual
        // compares the whole arrays.
        if (!MessageDigest.isEqual(computedMac, civ.mac)) {
            throw new GeneralSecurityException("MAC stored in civ does not match computed MAC.");
        }
        Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, secretKeys.getConfidentialityKey(), new IvParameterSpec(civ.iv));
        return new String(cipher.doFinal(civ.cipherText), UTF8);
    }

    /**
     * A new Mac on each call, so calls share no state; HMAC-SHA256 gives 32 bytes.
     */
    private static byte[] generateMac(byte[] bytes, SecretKey integrityKey) throws GeneralSecurityException {
        Mac mac = Mac.getInstance(HMAC_ALGORITHM);
        mac.init(integrityKey);
        return mac.doFinal(bytes);
    }
}
