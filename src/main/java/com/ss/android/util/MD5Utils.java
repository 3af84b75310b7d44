/*
 * Computes MD5 digests of text or of file contents and turns them into lower-case hex. Every
 * method returns null instead of throwing when the input is missing or the digest fails.
 */
package com.ss.android.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * MD5 digests as lower-case hex.
 */
public class MD5Utils {

    /**
     * b & 0xff turns a signed byte into 0..255 before formatting, so -1 gives "ff". The 16 bytes
     * of an MD5 digest give 32 characters.
     */
    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    public static String md5(String text) {
        if (text == null) {
            return null;
        }
        try {
            // UTF-8 is fixed, so the same text gives the same digest on any device, whatever its
            // default charset.
            return hex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return null;
        }
    }

    public static String getMD5(String text) {
        return md5(text);
    }

    /**
     * Returns null for a missing file or a directory.
     */
    public static String getFileMd5(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // Reads in 8 KB chunks so a large file is never held in memory all at once.
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                digest.update(buf, 0, n);
            }
            return hex(digest.digest());
        } catch (Exception e) {
            return null;
        }
    }
}
