/*
 * Derives X25519 key-exchange keys on the JDK. crypto_kx_seed_keypair hashes the seed into the
 * secret key with the BLAKE2b below, then multiplies that key by the base point. The
 * multiplication runs through the JDK's XDH, after the point's little-endian bytes are reversed
 * into the number that XECPublicKeySpec takes.
 */
package com.ss.android.lark.voip.service.impl.sodium;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.SecureRandom;
import java.security.spec.NamedParameterSpec;
import java.security.spec.XECPrivateKeySpec;
import java.security.spec.XECPublicKeySpec;

import javax.crypto.KeyAgreement;

/**
 * Stand-in for the libsodium binding (native, can't load on the JVM): the called functions of its
 * key exchange, done as libsodium does them. The secret key is the 32-byte BLAKE2b hash of the
 * seed and the public key its X25519 product with the base point (the JDK's XDH).
 */
public class Sodium {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final byte[] BASE_POINT = new byte[32];

    static {
        BASE_POINT[0] = 9;
    }

    public static int crypto_kx_seedbytes() {
        return 32;
    }

    public static void randombytes(byte[] buf, int size) {
        byte[] bytes = new byte[size];
        RANDOM.nextBytes(bytes);
        System.arraycopy(bytes, 0, buf, 0, size);
    }

    public static int crypto_kx_seed_keypair(byte[] pk, byte[] sk, byte[] seed) {
        System.arraycopy(blake2b(seed, 32), 0, sk, 0, 32);
        return crypto_scalarmult_base(pk, sk);
    }

    public static int crypto_scalarmult_base(byte[] q, byte[] n) {
        return crypto_scalarmult(q, n, BASE_POINT);
    }

    /**
     * q = n * p on Curve25519, all little-endian 32 bytes; -1 when the product is the zero point.
     */
    public static int crypto_scalarmult(byte[] q, byte[] n, byte[] p) {
        try {
            byte[] u = new byte[32];
            for (int i = 0; i < 32; i++) {
                u[i] = p[31 - i];
            }
            u[0] &= 0x7f;
            KeyFactory factory = KeyFactory.getInstance("XDH");
            KeyAgreement agreement = KeyAgreement.getInstance("XDH");
            agreement.init(factory.generatePrivate(new XECPrivateKeySpec(NamedParameterSpec.X25519, n.clone())));
            agreement.doPhase(factory.generatePublic(new XECPublicKeySpec(NamedParameterSpec.X25519, new BigInteger(1, u))), true);
            System.arraycopy(agreement.generateSecret(), 0, q, 0, 32);
            return 0;
        } catch (Exception e) {
            // Any failure of the JDK's XDH, not only a zero product, ends here with -1 and leaves
            // q as it was. libsodium instead writes the product into q before it returns -1.
            return -1;
        }
    }

    private static final long[] IV = {
            0x6a09e667f3bcc908L, 0xbb67ae8584caa73bL, 0x3c6ef372fe94f82bL, 0xa54ff53a5f1d36f1L,
            0x510e527fade682d1L, 0x9b05688c2b3e6c1fL, 0x1f83d9abfb41bd6bL, 0x5be0cd19137e2179L};

    private static final byte[][] SIGMA = {
            {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
            {14, 10, 4, 8, 9, 15, 13, 6, 1, 12, 0, 2, 11, 7, 5, 3},
            {11, 8, 12, 0, 5, 2, 15, 13, 10, 14, 3, 6, 7, 1, 9, 4},
            {7, 9, 3, 1, 13, 12, 11, 14, 2, 6, 5, 10, 4, 0, 15, 8},
            {9, 0, 5, 7, 2, 4, 10, 15, 14, 1, 11, 12, 6, 8, 3, 13},
            {2, 12, 6, 10, 0, 11, 8, 3, 4, 13, 7, 5, 15, 14, 1, 9},
            {12, 5, 1, 15, 14, 13, 4, 10, 0, 7, 6, 3, 9, 2, 8, 11},
            {13, 11, 7, 14, 12, 1, 3, 9, 5, 0, 15, 4, 8, 6, 2, 10},
            {6, 15, 14, 9, 11, 3, 0, 8, 12, 2, 13, 7, 1, 4, 10, 5},
            {10, 2, 8, 4, 7, 6, 1, 5, 15, 11, 9, 14, 3, 12, 13, 0}};

    /**
     * Unkeyed BLAKE2b (RFC 7693) with an output of outLen bytes: libsodium's generic hash.
     */
    static byte[] blake2b(byte[] in, int outLen) {
        long[] h = IV.clone();
        h[0] ^= 0x01010000L ^ outLen;
        int offset = 0;
        long counter = 0;
        do {
            int len = Math.min(128, in.length - offset);
            counter += len;
            boolean last = offset + 128 >= in.length;
            long[] m = new long[16];
            for (int i = 0; i < len; i++) {
                m[i / 8] |= (in[offset + i] & 0xffL) << (8 * (i % 8));
            }
            compress(h, m, counter, last);
            offset += 128;
        } while (offset < in.length);
        byte[] out = new byte[outLen];
        for (int i = 0; i < outLen; i++) {
            out[i] = (byte) (h[i / 8] >>> (8 * (i % 8)));
        }
        return out;
    }

    private static void compress(long[] h, long[] m, long counter, boolean last) {
        long[] v = new long[16];
        System.arraycopy(h, 0, v, 0, 8);
        System.arraycopy(IV, 0, v, 8, 8);
        v[12] ^= counter;
        if (last) {
            v[14] = ~v[14];
        }
        for (int r = 0; r < 12; r++) {
            byte[] s = SIGMA[r % 10];
            mix(v, 0, 4, 8, 12, m[s[0]], m[s[1]]);
            mix(v, 1, 5, 9, 13, m[s[2]], m[s[3]]);
            mix(v, 2, 6, 10, 14, m[s[4]], m[s[5]]);
            mix(v, 3, 7, 11, 15, m[s[6]], m[s[7]]);
            mix(v, 0, 5, 10, 15, m[s[8]], m[s[9]]);
            mix(v, 1, 6, 11, 12, m[s[10]], m[s[11]]);
            mix(v, 2, 7, 8, 13, m[s[12]], m[s[13]]);
            mix(v, 3, 4, 9, 14, m[s[14]], m[s[15]]);
        }
        for (int i = 0; i < 8; i++) {
            h[i] ^= v[i] ^ v[i + 8];
        }
    }

    private static void mix(long[] v, int a, int b, int c, int d, long x, long y) {
        v[a] += v[b] + x;
        v[d] = Long.rotateRight(v[d] ^ v[a], 32);
        v[c] += v[d];
        v[b] = Long.rotateRight(v[b] ^ v[c], 24);
        v[a] += v[b] + y;
        v[d] = Long.rotateRight(v[d] ^ v[a], 16);
        v[c] += v[d];
        v[b] = Long.rotateRight(v[b] ^ v[c], 63);
    }
}
