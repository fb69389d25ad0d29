/*
 * Computes SHA-256 and SHA-512 through the JDK over any number of byte arrays taken in order, and
 * computes RIPEMD-160 through Bouncy Castle.
 */
package com.renvorix.esr.crypto;

import org.bouncycastle.crypto.digests.RIPEMD160Digest;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The digests the chain's formats use. */
public final class Hash {
	private Hash() {
	}

	public static byte[] sha256(byte[]... parts) {
		return digest("SHA-256", parts);
	}

	public static byte[] sha512(byte[]... parts) {
		return digest("SHA-512", parts);
	}

	public static byte[] ripemd160(byte[] data) {
		RIPEMD160Digest d = new RIPEMD160Digest();
		d.update(data, 0, data.length);
		byte[] out = new byte[20];
		d.doFinal(out, 0);
		return out;
	}

	/**
	 * Parts are fed in order, so sha256(a, b) is the hash of a followed by b, and no parts hashes
	 * empty input. A missing algorithm is rethrown unchecked.
	 */
	private static byte[] digest(String algorithm, byte[]... parts) {
		try {
			MessageDigest md = MessageDigest.getInstance(algorithm);
			for (byte[] part : parts) {
				md.update(part);
			}
			return md.digest();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
