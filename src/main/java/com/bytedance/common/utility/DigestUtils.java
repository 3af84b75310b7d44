/*
 * Gives the MD5 of a string's UTF-8 bytes or of a file's contents, reading the file in 8192-byte
 * chunks, and turns either digest into text through one shared hex helper.
 */
package com.bytedance.common.utility;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * MD5 digests in lowercase hex; null when the input can't be read.
 */
public class DigestUtils {

    public static String md5Hex(String text) {
        if (text == null) {
            return null;
        }
        try {
            return hex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return null;
        }
    }

    public static String md5Hex(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            // Each chunk of n bytes is added to the running digest, and the loop ends when read
            // reports end of file with -1.
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
            return hex(digest.digest());
        } catch (Exception e) {
            return null;
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 0xff maps a negative byte to 0 to 255, so each byte prints as exactly
            // two digits: -1 becomes "ff" and 10 becomes "0a", and a 16-byte MD5 gives 32
            // characters.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
