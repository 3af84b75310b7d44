/*
 * Wraps a public key given as raw bytes or as a hex string, and gives it back as bytes or as hex
 * text.
 */
package com.ss.android.lark.voip.service.impl.sodium.keys;

import android.support.annotation.Keep;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.voip.service.impl.sodium.crypto.Util;
import com.ss.android.lark.voip.service.impl.sodium.encoders.Encoder;

public class PublicKey {
	public static IMoss changeQuickRedirect;

	private final byte[] publicKey;

	public PublicKey(byte[] publicKey) {
		this.publicKey = publicKey;
		Util.checkLength(publicKey, 32);
	}
	@Keep
	public PublicKey(String publicKey) {
		this.publicKey = Encoder.HEX.decode(publicKey);
	}
	@Keep
	public byte[] toBytes() {
		return this.publicKey;
	}
	@Override
	@Keep
	public String toString() {
		return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 26076, new Class[0], String.class) ? (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 26076, new Class[0], String.class) : Encoder.HEX.encode(this.publicKey);
	}


}
