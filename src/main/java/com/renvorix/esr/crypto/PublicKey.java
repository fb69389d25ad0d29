/*
 * Holds a secp256k1 point in normalized form together with its 33-byte compressed encoding, which
 * decides equals, hashCode and the PUB_K1_ text. Parsing accepts PUB_K1_ with a K1 checksum
 * suffix, or the EOS prefix with an empty suffix. Output is always PUB_K1_.
 */
package com.renvorix.esr.crypto;

import org.bouncycastle.math.ec.ECPoint;

import java.util.Arrays;

/** A K1 (secp256k1) public key: "PUB_K1_…", or the legacy "EOS…" form. */
public final class PublicKey {
	final ECPoint point;
	private final byte[] bytes;

	PublicKey(ECPoint point) {
		// Normalizing first makes getEncoded work from affine coordinates, so two keys for the
		// same point get equal bytes.
		this.point = point.normalize();
		this.bytes = this.point.getEncoded(true);
	}

	/** From the 33-byte compressed point. */
	public static PublicKey fromBytes(byte[] compressed) {
		if (compressed.length != 33) {
			throw new IllegalArgumentException("a public key is 33 bytes");
		}
		return new PublicKey(Curve.PARAMS.getCurve().decodePoint(compressed));
	}

	public static PublicKey fromString(String text) {
		try {
			if (text.startsWith("PUB_K1_")) {
				return fromBytes(Base58.decodeRipemd(text.substring(7), "K1", 33));
			}
			if (text.startsWith("EOS")) {
				return fromBytes(Base58.decodeRipemd(text.substring(3), "", 33));
			}
		} catch (RuntimeException e) {
			throw new IllegalArgumentException("invalid public key: " + text, e);
		}
		// Text with neither prefix reaches this line.
		throw new IllegalArgumentException("invalid public key: " + text);
	}

	/** 33 bytes, compressed. */
	public byte[] getBytes() {
		// The array is cloned so that a caller cannot change the bytes that equals and hashCode
		// depend on.
		return bytes.clone();
	}

	@Override
	public String toString() {
		return "PUB_K1_" + Base58.encodeRipemd(bytes, "K1");
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof PublicKey && Arrays.equals(bytes, ((PublicKey) o).bytes);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(bytes);
	}
}
