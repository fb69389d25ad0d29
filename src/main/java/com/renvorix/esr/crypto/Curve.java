/*
 * Holds the secp256k1 domain parameters from Bouncy Castle that the key and signature classes
 * share, and a helper that writes a scalar as exactly 32 bytes.
 */
package com.renvorix.esr.crypto;

import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.ec.CustomNamedCurves;
import org.bouncycastle.crypto.params.ECDomainParameters;

import java.math.BigInteger;

/** secp256k1. */
final class Curve {
	static final X9ECParameters PARAMS = CustomNamedCurves.getByName("secp256k1");
	static final ECDomainParameters DOMAIN = new ECDomainParameters(PARAMS.getCurve(), PARAMS.getG(), PARAMS.getN(), PARAMS.getH());
	static final BigInteger N = PARAMS.getN();
	/**
	 * Half the group order: PrivateKey.sign uses it to move s into the lower half.
	 */
	static final BigInteger HALF_N = N.shiftRight(1);

	private Curve() {
	}

	/** Unsigned big-endian, left-padded to 32 bytes. */
	static byte[] bytes32(BigInteger n) {
		// toByteArray is two's complement, so a value whose top bit is set gains a leading zero
		// byte, and the last 32 of those 33 bytes are kept. A shorter value is right-aligned: 31
		// bytes get one zero in front.
		byte[] raw = n.toByteArray();
		byte[] out = new byte[32];
		if (raw.length > 32) {
			System.arraycopy(raw, raw.length - 32, out, 0, 32);
		} else {
			System.arraycopy(raw, 0, out, 32 - raw.length, raw.length);
		}
		return out;
	}
}
