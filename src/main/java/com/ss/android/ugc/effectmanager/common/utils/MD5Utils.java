/*
 * Computes a file's MD5 digest and renders it as a lowercase hex string. fileToMd5 streams the
 * file through MessageDigest in 1024-byte reads and passes the 16-byte result to toHexString,
 * which maps each 4-bit half of a byte through hexChars. Both methods first let MossProxy take
 * over the call. A non-file argument or any read or digest failure yields an empty string rather
 * than an exception.
 */
package com.ss.android.ugc.effectmanager.common.utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;

public class MD5Utils {
    // Moss 代理实例，每个方法先交由它判断是否接管调用
    public static IMoss moss;

    /**
     * Lowercase hex digits, indexed by a nibble value from 0 to 15.
     */
    protected static char hexChars[] = {'0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static String fileToMd5(File file) {
        if (MossProxy.iS(new Object[]{file}, null, moss, true, 34032, new Class[]{File.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{file}, null, moss, true, 34032, new Class[]{File.class},
                    String.class);
        }

        // Directories and missing paths return an empty string before any stream is opened.
        if (!file.isFile()) {
            return "";
        }
        MessageDigest digest = null;
        BufferedInputStream in = null;
        byte buffer[] = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new BufferedInputStream(new FileInputStream(file));
            while ((len = in.read(buffer, 0, buffer.length)) != -1) {
                digest.update(buffer, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
        // MD5 yields 16 bytes, so a successful local result is 32 hex characters.
        return toHexString(digest.digest());
    }

    private static String toHexString(byte[] bs) {
        if (MossProxy.iS(new Object[]{bs}, null, moss, true, 34033, new Class[]{byte[].class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{bs}, null, moss, true, 34033, new Class[]{byte[].class},
                    String.class);
        }
        // Null or empty input gives an empty string.
        if (bs == null || bs.length <= 0) {
            return "";
        }
        // Two characters per byte: 16 digest bytes give 32 chars.
        char cs[] = new char[bs.length * 2];
        int k = 0;
        for (byte b : bs) {
            // b >>> 4 acts on the sign-extended int, so the & 0xF mask keeps only the high nibble:
            // for b = (byte)0xA5, v = 10 gives 'a', then b & 0xF = 5 gives '5', producing "a5".
            int v = b >>> 4 & 0xF;
            cs[k++] = hexChars[v];
            v = b & 0xF;
            cs[k++] = hexChars[v];
        }
        return new String(cs);
    }

}
