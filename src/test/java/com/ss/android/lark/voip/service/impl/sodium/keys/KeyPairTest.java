/*
 * Checks KeyPair, PublicKey, PrivateKey and Point against Bouncy Castle. A seeded pair must have
 * the BLAKE2b-256 hash of the seed as its private key and that key's X25519 base-point product as
 * its public key. Random pairs must derive the same shared secret in both directions, and key
 * bytes of the wrong length must be refused. Keys round-trip through hex strings via Encoder.HEX.
 */
package com.ss.android.lark.voip.service.impl.sodium.keys;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.app.Application;

import com.ss.android.lark.voip.service.impl.sodium.crypto.Point;
import com.ss.android.lark.voip.service.impl.sodium.encoders.Encoder;

import java.util.Arrays;

import org.bouncycastle.crypto.digests.Blake2bDigest;
import org.bouncycastle.math.ec.rfc7748.X25519;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Key pairs for the call's key exchange, checked against an independent X25519 and BLAKE2b.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KeyPairTest {

    @Test
    public void seededPairIsLibsodiumsAndItsPublicKeyReadsBackFromHex() {
        // Bytes 0 through 31 form a fixed seed, so the expected keys are reproducible.
        byte[] seed = new byte[32];
        for (int i = 0; i < 32; i++) {
            seed[i] = (byte) i;
        }
        // The seed goes in as a hex string together with the encoder that decodes it.
        KeyPair pair = new KeyPair(Encoder.HEX.encode(seed), Encoder.HEX);

        // A 256-bit digest gives 32 bytes, the X25519 scalar size, and those bytes are expected as
        // the private key.
        Blake2bDigest blake2b = new Blake2bDigest(256);
        blake2b.update(seed, 0, 32);
        byte[] secret = new byte[32];
        blake2b.doFinal(secret, 0);
        byte[] expectedPublic = new byte[32];
        X25519.scalarMultBase(secret, 0, expectedPublic, 0);
        assertArrayEquals(secret, pair.getPrivateKey().toBytes());
        assertArrayEquals(expectedPublic, pair.getPublicKey().toBytes());
        // Multiplying a no-argument Point by the private key must equal the base-point product, so
        // that Point acts as the base point.
        assertArrayEquals(expectedPublic, new Point().mult(pair.getPrivateKey().toBytes()).toBytes());

        String hex = pair.getPublicKey().toString();
        // 32 key bytes give 64 hex characters.
        assertEquals(64, hex.length());
        assertArrayEquals(expectedPublic, new PublicKey(hex).toBytes());
        assertArrayEquals(secret, new PrivateKey(pair.getPrivateKey().toString()).toBytes());
    }

    @Test
    public void randomPairsDifferAndAgreeASharedKeyBothWays() {
        KeyPair alice = new KeyPair();
        KeyPair bob = new KeyPair();
        assertFalse(Arrays.equals(alice.getPublicKey().toBytes(), bob.getPublicKey().toBytes()));
        assertFalse(Arrays.equals(new byte[32], alice.getPrivateKey().toBytes()));

        byte[] aliceShared = new byte[32];
        byte[] bobShared = new byte[32];
        // Each side combines its own private key with the other's public key, and X25519 agreement
        // makes both results equal.
        X25519.calculateAgreement(alice.getPrivateKey().toBytes(), 0, bob.getPublicKey().toBytes(), 0, aliceShared, 0);
        X25519.calculateAgreement(bob.getPrivateKey().toBytes(), 0, alice.getPublicKey().toBytes(), 0, bobShared, 0);
        assertArrayEquals(aliceShared, bobShared);
    }

    @Test
    public void keysOfTheWrongLengthAreRefused() {
        try {
            // A 16-byte seed and a 31-byte public key must each throw, and any RuntimeException
            // counts.
            new KeyPair(new byte[16]);
            fail();
        } catch (RuntimeException expected) {
        }
        try {
            new PublicKey(new byte[31]);
            fail();
        } catch (RuntimeException expected) {
        }
    }
}
