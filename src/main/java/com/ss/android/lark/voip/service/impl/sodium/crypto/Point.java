package com.ss.android.lark.voip.service.impl.sodium.crypto;

import com.ss.android.lark.voip.service.impl.sodium.Sodium;

/**
 * A point on Curve25519 (its 32-byte u-coordinate); a new Point is the base point.
 */
public class Point {
    private final byte[] point;

    public Point() {
        point = Util.zeros(32);
        point[0] = 9;
    }

    private Point(byte[] point) {
        this.point = point;
    }

    /**
     * This point multiplied by the scalar n; from the base point, n's public key.
     */
    public Point mult(byte[] n) {
        byte[] result = Util.zeros(32);
        Util.isValid(Sodium.crypto_scalarmult(result, n, point), "Failed to multiply the point");
        return new Point(result);
    }

    public byte[] toBytes() {
        return point;
    }
}
