/*
 * Holds a 32-byte secret key and a 32-byte public key for libsodium key exchange.
 * Sodium.crypto_kx_seed_keypair derives both keys from a seed, which is either random or supplied
 * by the caller as raw bytes or as text that an Encoder decodes. The getters wrap the stored
 * arrays in PublicKey and PrivateKey objects.
 */
package com.ss.android.lark.voip.service.impl.sodium.keys;

import android.support.annotation.Keep;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.voip.service.impl.sodium.NaCl;
import com.ss.android.lark.voip.service.impl.sodium.Sodium;
import com.ss.android.lark.voip.service.impl.sodium.crypto.Point;
import com.ss.android.lark.voip.service.impl.sodium.crypto.Util;
import com.ss.android.lark.voip.service.impl.sodium.encoders.Encoder;

public class KeyPair {
	public static IMoss changeQuickRedirect;

	private byte[] seed;
	private final byte[] secretKey;
	private byte[] publicKey;

	/**
	 * Fills a seed of crypto_kx_seedbytes length with Sodium.randombytes and derives both keys
	 * from it, throwing RuntimeException on a nonzero result. The derivation runs only when
	 * NaCl.isSoLoaded() is true; otherwise the arrays keep what Util.zeros produced.
	 */
	public KeyPair() {
		NaCl.sodium();
		secretKey = Util.zeros(32);
		publicKey = Util.zeros(32);
		if (NaCl.isSoLoaded()) {
			seed = Util.zeros(Sodium.crypto_kx_seedbytes());
			Sodium.randombytes(seed, Sodium.crypto_kx_seedbytes());
			NaCl.sodium();
			int res = Sodium.crypto_kx_seed_keypair(publicKey, secretKey, seed);
			if (res != 0) {
				throw new RuntimeException("Failed to generate a key pair");
			}
		}
	}

	/**
	 * Util.checkLength requires exactly 32 bytes. The caller's array is kept by reference, so
	 * later changes to it show through the seed field.
	 */
	public KeyPair(byte[] seed) {
		Util.checkLength(seed, 32);
		this.seed = seed;
		this.secretKey = Util.zeros(32);
		this.publicKey = Util.zeros(32);
		if (NaCl.isSoLoaded()) {
			NaCl.sodium();
			int res = Sodium.crypto_kx_seed_keypair(publicKey, secretKey, seed);
			Util.isValid(res, "Failed to generate a key pair");
		}
	}

	/**
	 * The decoded seed goes through the same 32-byte check in the delegated constructor.
	 */
	public KeyPair(String seed, Encoder encoder) {
		this(encoder.decode(seed));
	}

	@Keep
	public PublicKey getPublicKey() {
		if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 26073, new Class[0], PublicKey.class)) {
			return (PublicKey) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 26073, new Class[0], PublicKey.class);
		} else {
			Point point = new Point();
			byte[] publicKey = this.publicKey == null ? point.mult(this.secretKey).toBytes() : this.publicKey;
			return new PublicKey(publicKey);
		}
	}

	@Keep
	public PrivateKey getPrivateKey() {
		// PrivateKey stores the array it is given, so the returned key shares this object's
		// secretKey array.
		return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 26074, new Class[0], PrivateKey.class) ? (PrivateKey) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 26074, new Class[0], PrivateKey.class) : new PrivateKey(this.secretKey);
	}
}
