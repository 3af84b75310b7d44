/*
 * Converts a long to an eight-byte array and back in little-endian order, with the lowest byte at
 * index 0, so each method undoes the other.
 */
package com.ss.android.vc.irtc.impl.pool;

import com.bytedance.moss.IMoss;

/**
 * 其中longToByteArray方法将long型数据放入长度为8的字节数组中，每次右移八位，并且与上1个字节（11111111）；
 * byteArrayToLong方法是将8个字节的数组进行左移八位，然后与其余的结果相或，得到最终的long值。
 * longToByteArray方法和byteArrayToLong方法的主要区别就是前者采用右移8位加与的方式进行装配，后者采用左移8位加或的方式进行装配。
 */
public class ByteUtils {
    public static IMoss changeQuickRedirect;

    public ByteUtils() {
    }

    /**
     * The target must have at least 8 elements or an ArrayIndexOutOfBoundsException is thrown, and
     * only indices 0 to 7 are written; for example, 258 gives bytes 2, 1, 0, 0, 0, 0, 0, 0.
     */
    public static void longToByteArray(long data, byte[] target) {
        target[0] = (byte)((int)(data & 255L));
        target[1] = (byte)((int)(data >> 8 & 255L));
        target[2] = (byte)((int)(data >> 16 & 255L));
        target[3] = (byte)((int)(data >> 24 & 255L));
        target[4] = (byte)((int)(data >> 32 & 255L));
        target[5] = (byte)((int)(data >> 40 & 255L));
        target[6] = (byte)((int)(data >> 48 & 255L));
        target[7] = (byte)((int)(data >> 56 & 255L));
    }

    public static long byteArrayToLong(byte[] target) {
        // Each mask removes the sign extension from widening a byte; for example, -1 at index 1
        // becomes 0xFF00 after shift and mask, not all ones.
        return (long)(target[0] & 255) | (long)target[1] << 8 & 65280L | (long)target[2] << 16 & 16711680L | (long)target[3] << 24 & 4278190080L | (long)target[4] << 32 & 1095216660480L | (long)target[5] << 40 & 280375465082880L | (long)target[6] << 48 & 71776119061217280L | (long)target[7] << 56 & -72057594037927936L;
    }
}
