/*
 * Groups string helpers: a salted MD5 digest returned as lowercase hex, AES encryption and
 * decryption of text under a fixed key with Base64 as the text form, and masking of session
 * strings. aesEncrypt and aesDecrypt share the key bytes from getRawKey, the same cipher mode and
 * the same Base64 flag, so text produced by one is read back by the other. Every method first runs
 * the MossProxy.iS check and, when it returns true, returns the MossProxy.aD result instead of
 * running its own body. The digest and AES methods log failures under the "encrypt" tag and return
 * "" or null instead of throwing.
 */
package com.ss.lark.signinsdk.util.log;

import android.text.TextUtils;
import android.util.Base64;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.base.log.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加密相关功能
 */
public final class EncryptUtil {
    private static final String TAG = "encrypt";

    private static final String AES = "AES";
    private static final String AES_MODE = "AES/ECB/PKCS7Padding";
    private static final String AES_PADDING = "PKCS7Padding";
    private static final String AES_BLOCK_MODE = "ECB";
    public static IMoss changeQuickRedirect;

    /**
     * 获取指定key加盐后的md5
     *
     * @param key  为null或空串时原样返回
     * @param salt 为null或空串时不加盐
     * @return md5的十六进制字符串，异常时返回空串
     */
    public static String encryptAsymmetric(String key, String salt) {
        if (MossProxy.iS(new Object[]{key, salt}, null, changeQuickRedirect, true, 45990, new Class[]{String.class, String.class}, String.class)) {
            return (String)MossProxy.aD(new Object[]{key, salt}, null, changeQuickRedirect, true, 45990, new Class[]{String.class, String.class}, String.class);
        } else if (TextUtils.isEmpty(key)) {
            return key;
        } else {
            // For example, key "abc" with salt "x" is digested as "abcx". With a null or empty
            // salt only "abc" is digested.
            String plainText = key;
            if (!TextUtils.isEmpty(salt)) {
                plainText = key + salt;
            }

            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                // MD5 always yields 16 bytes, which toHexString turns into 32 lowercase hex
                // characters.
                byte[] md5Result = digest.digest(plainText.getBytes(StandardCharsets.UTF_8));
                return toHexString(md5Result);
            } catch (NoSuchAlgorithmException exception) {
                Log.e("encrypt", exception.toString());
                return "";
            }
        }
    }

    /**
     * 获取指定key的md5
     *
     * @param key 为null或空串时原样返回
     */
    public static String encryptAsymmetric(String key) {
        // Passing a null salt makes the two-argument method digest the key alone.
        return MossProxy.iS(new Object[]{key}, null, changeQuickRedirect, true, 45991, new Class[]{String.class}, String.class) ? (String)MossProxy.aD(new Object[]{key}, null, changeQuickRedirect, true, 45991, new Class[]{String.class}, String.class) : encryptAsymmetric(key, (String)null);
    }

    /**
     * AES加密
     *
     * @param plainText 待加密文本
     * @return AES加密的的Base64密文，如果入参为null或空串则返回原值，引擎中抛异常则返回null
     */
    public static String aesEncrypt(String plainText) {
        if (MossProxy.iS(new Object[]{plainText}, null, changeQuickRedirect, true, 45992, new Class[]{String.class}, String.class)) {
            return (String)MossProxy.aD(new Object[]{plainText}, null, changeQuickRedirect, true, 45992, new Class[]{String.class}, String.class);
        } else if (TextUtils.isEmpty(plainText)) {
            return plainText;
        } else {
            try {
                // The key bytes use the platform default charset. AES accepts only 16, 24 or
                // 32-byte keys, and any other length makes init throw, which the catch turns into
                // null.
                byte[] rawKey = getRawKey("YOUR_AES_KEY_16B".getBytes());
                SecretKeySpec keySpec = new SecretKeySpec(rawKey, "AES");
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
                // Mode 1 is Cipher.ENCRYPT_MODE. plainText.getBytes() also uses the default
                // charset, which matches new String(plain) in aesDecrypt.
                cipher.init(1, keySpec);
                byte[] cipherText = cipher.doFinal(plainText.getBytes());
                return base64Encode(cipherText);
            } catch (Exception exception) {
                Log.e("encrypt", exception.getMessage());
                return null;
            }
        }
    }

    /**
     * 用aes算法解密
     *
     * @param base64Cipher 待解密的base64密文
     */
    public static String aesDecrypt(String base64Cipher) {
        if (MossProxy.iS(new Object[]{base64Cipher}, null, changeQuickRedirect, true, 45993, new Class[]{String.class}, String.class)) {
            return (String)MossProxy.aD(new Object[]{base64Cipher}, null, changeQuickRedirect, true, 45993, new Class[]{String.class}, String.class);
        } else if (TextUtils.isEmpty(base64Cipher)) {
            return base64Cipher;
        } else {
            try {
                byte[] rawKey = getRawKey("YOUR_AES_KEY_16B".getBytes());
                // The input must be Base64 without line breaks, as base64Encode produces. A
                // malformed string makes Base64.decode throw IllegalArgumentException, which the
                // catch turns into null.
                byte[] cipher = base64Decode(base64Cipher);
                SecretKeySpec keySpec = new SecretKeySpec(rawKey, "AES");
                Cipher cipher1 = Cipher.getInstance("AES/ECB/PKCS7Padding");
                // Mode 2 is Cipher.DECRYPT_MODE. A wrong key or corrupted data makes doFinal throw
                // on bad padding, so the method returns null.
                cipher1.init(2, keySpec);
                byte[] plain = cipher1.doFinal(cipher);
                return new String(plain);
            } catch (Exception exception) {
                Log.e("encrypt", exception.getMessage());
                return null;
            }
        }
    }

    /**
     * 对session打码，保留前后12个字符
     *
     * @param session session
     * @return 打码后的session
     */
    public static String confuseSession(String session) {
        if (MossProxy.iS(new Object[]{session}, null, changeQuickRedirect, true, 45994, new Class[]{String.class}, String.class)) {
            return (String)MossProxy.aD(new Object[]{session}, null, changeQuickRedirect, true, 45994, new Class[]{String.class}, String.class);
        } else if (session == null) {
            return "null";
        } else if (TextUtils.isEmpty(session)) {
            return "empty";
        } else if (session.length() <= 24) {
            return "less 24";
        } else {
            // For example, a 30-character session keeps characters 0-11 and 18-29 and masks the 6
            // in between, so the output is as long as the input.
            String prefix = session.substring(0, 12);
            String suffix = session.substring(session.length() - 12);
            String mid = session.substring(12, session.length() - 12);
            // [\\s\\S] matches every character, including line breaks, so each middle character
            // becomes exactly one '*'.
            return prefix + mid.replaceAll("[\\s\\S]", "*") + suffix;
        }
    }


    /**
     * SecretKeySpec stores the seed as the key and getEncoded returns those same bytes, so no key
     * derivation happens here.
     */
    private static byte[] getRawKey(byte[] seed) throws Exception {
        if (MossProxy.iS(new Object[]{seed}, null, changeQuickRedirect, true, 45995, new Class[]{byte[].class}, byte[].class)) {
            return (byte[])MossProxy.aD(new Object[]{seed}, null, changeQuickRedirect, true, 45995, new Class[]{byte[].class}, byte[].class);
        } else {
            SecretKeySpec sKey = new SecretKeySpec(seed, "AES");
            return sKey.getEncoded();
        }
    }

    /**
     * 将字节数据转为字符串数据（使用Base64编码）
     *
     * @param data 待转换的字节数据
     * @return String类型的数据
     */
    public static String base64Encode(byte[] data) {
        // Flag 2 is Base64.NO_WRAP, so the output is a single line with no newline characters.
        return MossProxy.iS(new Object[]{data}, null, changeQuickRedirect, true, 45996, new Class[]{byte[].class}, String.class) ? (String)MossProxy.aD(new Object[]{data}, null, changeQuickRedirect, true, 45996, new Class[]{byte[].class}, String.class) : Base64.encodeToString(data, 2);
    }

    /**
     * 将String类型的数据转为字节数据
     *
     * @param src String类型的数据
     * @return 字节数组数据
     */
    private static byte[] base64Decode(String src) {
        return MossProxy.iS(new Object[]{src}, null, changeQuickRedirect, true, 45997, new Class[]{String.class}, byte[].class) ? (byte[])MossProxy.aD(new Object[]{src}, null, changeQuickRedirect, true, 45997, new Class[]{String.class}, byte[].class) : Base64.decode(src, 2);
    }

    private static String toHexString(byte[] bytes) {
        if (MossProxy.iS(new Object[]{bytes}, null, changeQuickRedirect, true, 45998, new Class[]{byte[].class}, String.class)) {
            return (String)MossProxy.aD(new Object[]{bytes}, null, changeQuickRedirect, true, 45998, new Class[]{byte[].class}, String.class);
        } else {
            StringBuilder sb = new StringBuilder();

            // Bytes are written in array order, two hex characters each.
            for (byte datum : bytes) {
                sb.append(byteHEX(datum, DIGITS_LOWER));
            }

            return sb.toString();
        }
    }

    /**
     * Lowercase lookup table indexed by a 4-bit value from 0 to 15.
     */
    private static final char[] DIGITS_LOWER = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    private static String byteHEX(byte datum, char[] digits) {
        if (MossProxy.iS(new Object[]{new Byte(datum), digits}, null, changeQuickRedirect, true, 45999, new Class[]{Byte.TYPE, char[].class}, String.class)) {
            return (String)MossProxy.aD(new Object[]{new Byte(datum), digits}, null, changeQuickRedirect, true, 45999, new Class[]{Byte.TYPE, char[].class}, String.class);
        } else {
            // The byte is sign-extended to int before the shift, and the & 15 mask drops the extra
            // bits. For example, -1 (0xFF) gives 15 and 15, so "ff", and 0x3C gives "3c".
            char[] chars = new char[]{digits[datum >>> 4 & 15], digits[datum & 15]};
            return new String(chars);
        }
    }
}
