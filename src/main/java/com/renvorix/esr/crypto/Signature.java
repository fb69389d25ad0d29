/*
 * Holds r, s and a recovery id from 0 to 3. The 65-byte form starts with the byte 27 + 4 + recId,
 * and the text form is SIG_K1_. recover rebuilds the signer's public key from a digest.
 * PrivateKey.sign uses the static recover to find the recovery id and isCanonical to accept a
 * result.
 */
package com.renvorix.esr.crypto;

import org.bouncycastle.math.ec.ECAlgorithms;
import org.bouncycastle.math.ec.ECPoint;

import java.math.BigInteger;
import java.util.Arrays;

/** A K1 compact signature (recovery byte ‖ r ‖ s): "SIG_K1_…". */
public final class Signature {
	private final int recId;
	private final BigInteger r;
	private final BigInteger s;

	Signature(int recId, BigInteger r, BigInteger s) {
		this.recId = recId;
		this.r = r;
		this.s = s;
	}

	/** From the 65-byte compact form. */
	public static Signature fromBytes(byte[] sig65) {
		if (sig65.length != 65) {
			throw new IllegalArgumentException("a signature is 65 bytes");
		}
		// The header byte may carry the +4 offset or not. 31 gives 4, which is reduced to 0, while
		// 28 gives 1 directly. Bytes below 27 or above 34 are rejected.
		int i = (sig65[0] & 0xff) - 27;
		if (i >= 4) {
			i -= 4;
		}
		if (i < 0 || i > 3) {
			throw new IllegalArgumentException("bad recovery byte");
		}
		return new Signature(i, new BigInteger(1, Arrays.copyOfRange(sig65, 1, 33)), new BigInteger(1, Arrays.copyOfRange(sig65, 33, 65)));
	}

	public static Signature fromString(String text) {
		if (!text.startsWith("SIG_K1_")) {
			throw new IllegalArgumentException("invalid signature: " + text);
		}
		try {
			return fromBytes(Base58.decodeRipemd(text.substring(7), "K1", 65));
		} catch (RuntimeException e) {
			throw new IllegalArgumentException("invalid signature: " + text, e);
		}
	}

	public byte[] getBytes() {
		return Base58.concat(new byte[]{(byte) (27 + 4 + recId)}, Curve.bytes32(r), Curve.bytes32(s));
	}

	boolean isCanonical() {
		byte[] c = getBytes();
		// For both r and s, the top bit of the first byte must be clear, and a zero first byte
		// passes only when the next byte has its top bit set. For example, r starting 00 7f fails,
		// while 00 80 passes.
		return (c[1] & 0x80) == 0 && !(c[1] == 0 && (c[2] & 0x80) == 0)
				&& (c[33] & 0x80) == 0 && !(c[33] == 0 && (c[34] & 0x80) == 0);
	}

	/** The public key that made this signature of the digest. */
	public PublicKey recover(byte[] digest32) {
		PublicKey key = recover(recId, r, s, digest32);
		if (key == null) {
			throw new IllegalArgumentException("signature does not recover a key");
		}
		return key;
	}

	/** SEC 1 §4.1.6; null when recId gives no point. */
	static PublicKey recover(int recId, BigInteger r, BigInteger s, byte[] digest) {
		BigInteger n = Curve.N;
		if (r.signum() <= 0 || r.compareTo(n) >= 0 || s.signum() <= 0 || s.compareTo(n) >= 0) {
			return null;
		}
		// recId / 2 selects R's x coordinate as r or as r + N, and the result must stay below the
		// field prime. The low bit selects the compressed prefix 02 or 03, which is the parity of
		// y.
		BigInteger x = r.add(BigInteger.valueOf(recId / 2).multiply(n));
		if (x.compareTo(Curve.PARAMS.getCurve().getField().getCharacteristic()) >= 0) {
			return null;
		}
		byte[] enc = Base58.concat(new byte[]{(byte) ((recId & 1) == 1 ? 3 : 2)}, Curve.bytes32(x));
		ECPoint bigR;
		try {
			bigR = Curve.PARAMS.getCurve().decodePoint(enc);
		} catch (IllegalArgumentException e) {
			return null;
		}
		// This is the SEC 1 requirement that R has order N: R multiplied by N must give the point
		// at infinity.
		if (!bigR.multiply(n).isInfinity()) {
			return null;
		}
		BigInteger e = new BigInteger(1, digest);
		BigInteger rInv = r.modInverse(n);
		// Q = r⁻¹(sR − eG). Here a is −e·r⁻¹ mod N and b is s·r⁻¹ mod N, and sumOfTwoMultiplies
		// computes aG + bR in one pass.
		BigInteger a = n.subtract(e).mod(n).multiply(rInv).mod(n);
		BigInteger b = s.multiply(rInv).mod(n);
		ECPoint q = ECAlgorithms.sumOfTwoMultiplies(Curve.PARAMS.getG(), a, bigR, b);
		return q.isInfinity() ? null : new PublicKey(q);
	}

	@Override
	public String toString() {
		return "SIG_K1_" + Base58.encodeRipemd(getBytes(), "K1");
	}

	@Override
	public boolean equals(Object o) {
		// Equality compares the 65-byte encodings, so the recovery id must match as well as r and
		// s.
		return o instanceof Signature && Arrays.equals(getBytes(), ((Signature) o).getBytes());
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(getBytes());
	}
}
