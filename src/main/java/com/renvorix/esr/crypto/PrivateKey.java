/*
 * Wraps a secp256k1 scalar that the constructor keeps in 1..N-1. It reads and writes the scalar in
 * the PVT_K1_ and WIF text forms, and derives the public key, an ECDH secret and signatures from
 * it. For each signing attempt, sign builds an ECDSASigner with a NonceCalculator and moves s into
 * the lower half. It then finds the recovery id by recovering candidates through Signature.recover
 * and comparing them with getPublicKey. A result is returned only once it is canonical, and each
 * further attempt changes the nonce input.
 */
package com.renvorix.esr.crypto;

import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.signers.DSAKCalculator;
import org.bouncycastle.crypto.signers.ECDSASigner;
import org.bouncycastle.crypto.signers.HMacDSAKCalculator;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Arrays;

/** A K1 (secp256k1) private key: "PVT_K1_…", or the legacy WIF form. */
public final class PrivateKey {
	private static final SecureRandom RANDOM = new SecureRandom();

	private final BigInteger d;

	private PrivateKey(BigInteger d) {
		// Zero and values at or above the group order are not valid scalars. Every factory here
		// ends in this constructor, so the check covers parsed, raw and generated keys.
		if (d.signum() <= 0 || d.compareTo(Curve.N) >= 0) {
			throw new IllegalArgumentException("private key out of range");
		}
		this.d = d;
	}

	public static PrivateKey fromBytes(byte[] key32) {
		if (key32.length != 32) {
			throw new IllegalArgumentException("a private key is 32 bytes");
		}
		// Signum 1 reads the bytes as unsigned, so a first byte of 0x80 or more still gives a
		// positive value.
		return new PrivateKey(new BigInteger(1, key32));
	}

	public static PrivateKey fromString(String text) {
		try {
			if (text.startsWith("PVT_K1_")) {
				return fromBytes(Base58.decodeRipemd(text.substring(7), "K1", 32));
			}
			// WIF layout checked below: 37 bytes made of the 0x80 prefix, 32 key bytes, and 4
			// check bytes that must equal the first 4 bytes of a double SHA-256 of the first 33.
			byte[] all = Base58.decode(text);
			if (all.length != 37 || all[0] != (byte) 0x80) {
				throw new IllegalArgumentException("not a WIF key");
			}
			byte[] body = Arrays.copyOf(all, 33);
			byte[] check = Hash.sha256(Hash.sha256(body));
			if (!Arrays.equals(Arrays.copyOf(check, 4), Arrays.copyOfRange(all, 33, 37))) {
				throw new IllegalArgumentException("checksum mismatch");
			}
			return fromBytes(Arrays.copyOfRange(body, 1, 33));
		} catch (RuntimeException e) {
			throw new IllegalArgumentException("invalid private key", e);
		}
	}

	public static PrivateKey generate() {
		// Rejection sampling: a 32-byte value outside 1..N-1 is drawn again rather than reduced
		// modulo N, and the loop returns on the first value in range.
		while (true) {
			byte[] b = new byte[32];
			RANDOM.nextBytes(b);
			BigInteger d = new BigInteger(1, b);
			if (d.signum() > 0 && d.compareTo(Curve.N) < 0) {
				return new PrivateKey(d);
			}
		}
	}

	public byte[] getBytes() {
		return Curve.bytes32(d);
	}

	public PublicKey getPublicKey() {
		return new PublicKey(Curve.PARAMS.getG().multiply(d));
	}

	@Override
	public String toString() {
		return "PVT_K1_" + Base58.encodeRipemd(getBytes(), "K1");
	}

	/** sha512 of the x coordinate of the ECDH point with the other side's public key. */
	public byte[] sharedSecret(PublicKey other) {
		// The shared point is normalized before its x coordinate is read, because affine
		// coordinates are valid only on a normalized point. Padding x to 32 bytes keeps leading
		// zero bytes in the hashed input.
		return Hash.sha512(Curve.bytes32(other.point.multiply(d).normalize().getAffineXCoord().toBigInteger()));
	}

	/**
	 * Signs a 32-byte digest: RFC 6979 nonce, low s, retried with extra nonce data until the
	 * signature is canonical as the chain requires.
	 */
	public Signature sign(byte[] digest32) {
		if (digest32.length != 32) {
			throw new IllegalArgumentException("sign a 32-byte digest");
		}
		PublicKey pub = getPublicKey();
		// Attempt 0 gives the plain RFC 6979 nonce. Each later attempt feeds a different seed, so
		// a rejected result leads to a new r and s instead of repeating.
		for (int attempt = 0; ; attempt++) {
			ECDSASigner signer = new ECDSASigner(new NonceCalculator(attempt));
			signer.init(true, new ECPrivateKeyParameters(d, Curve.DOMAIN));
			BigInteger[] rs = signer.generateSignature(digest32);
			BigInteger r = rs[0];
			BigInteger s = rs[1];
			// Low s: an s above N/2 becomes N - s, which still verifies against the same r and
			// digest.
			if (s.compareTo(Curve.HALF_N) > 0) {
				s = Curve.N.subtract(s);
			}
			// The signer does not report which of the four candidates it used, so each is
			// recovered until one matches this key. A match that is not canonical breaks out, and
			// no match at all also falls through, so the outer loop tries the next attempt.
			for (int recId = 0; recId < 4; recId++) {
				PublicKey q = Signature.recover(recId, r, s, digest32);
				if (pub.equals(q)) {
					Signature sig = new Signature(recId, r, s);
					if (sig.isCanonical()) {
						return sig;
					}
					break;
				}
			}
		}
	}

	/** RFC 6979 nonces; attempt n > 0 feeds sha256(digest ‖ n zero bytes) to the nonce generator only. */
	private static final class NonceCalculator implements DSAKCalculator {
		private final HMacDSAKCalculator inner = new HMacDSAKCalculator(new SHA256Digest());
		private final int attempt;

		NonceCalculator(int attempt) {
			this.attempt = attempt;
		}

		@Override
		public boolean isDeterministic() {
			return true;
		}

		@Override
		public void init(BigInteger n, SecureRandom random) {
			// ECDSASigner calls this form only when isDeterministic is false, so it is unreachable
			// while that method returns true.
			throw new IllegalStateException("deterministic only");
		}

		@Override
		public void init(BigInteger n, BigInteger d, byte[] message) {
			// At attempt 2, the HMAC generator is seeded with sha256(digest ‖ 00 00) while the
			// signer still signs the unchanged digest. Only k changes between attempts.
			inner.init(n, d, attempt == 0 ? message : Hash.sha256(message, new byte[attempt]));
		}

		@Override
		public BigInteger nextK() {
			return inner.nextK();
		}
	}
}
