/*
 * Helpers for the libsodium wrappers: they make zero-filled buffers, require byte arrays of an
 * exact length, and turn a failed status into a RuntimeException.
 */
package com.ss.android.lark.voip.service.impl.sodium.crypto;

public class Util {

    public static byte[] zeros(int n) {
        return new byte[n];
    }

    public static void checkLength(byte[] data, int size) {
        if (data == null || data.length != size) {
            // A null array is reported as size 0, the same as an empty one.
            throw new RuntimeException("Invalid size: " + (data == null ? 0 : data.length));
        }
    }

    /**
     * A libsodium status other than 0 is a failure.
     */
    public static void isValid(int status, String message) {
        if (status != 0) {
            throw new RuntimeException(message);
        }
    }
}
