/*
 * Wraps a 32-byte secret key, built from raw bytes or from a hex string, and gives it back as
 * bytes or as hex text.
 */
package com.ss.android.lark.voip.service.impl.sodium.keys;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.voip.service.impl.sodium.crypto.Util;
import com.ss.android.lark.voip.service.impl.sodium.encoders.Encoder;

public class PrivateKey {
	public static IMoss changeQuickRedirect;

	private final byte[] secretKey;

	/**
	 * The length check runs after assignment, so an array of the wrong length fails construction.
	 * The array is stored without copying, so toBytes returns the caller's own instance.
	 */
	public PrivateKey(byte[] secretKey) {
		this.secretKey = secretKey;
		Util.checkLength(secretKey, 32);
	}

	public PrivateKey(String secretKey) {
		this.secretKey = Encoder.HEX.decode(secretKey);
		Util.checkLength(this.secretKey, 32);
	}

	public byte[] toBytes() {
		return this.secretKey;
	}

	@Override
	public String toString() {
		return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 26075, new Class[0], String.class) ? (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 26075, new Class[0], String.class) : Encoder.HEX.encode(this.secretKey);
	}
}
