/*
 * Converts between bytes and base58 text by treating the bytes as one big unsigned number in base
 * 58, with each leading zero byte kept as a leading '1'. encodeRipemd and decodeRipemd add and
 * check a four-byte checksum taken from Hash.ripemd160 over the data plus a suffix, and concat
 * joins the arrays they hash and encode.
 */
package com.renvorix.esr.crypto;

import java.math.BigInteger;
import java.util.Arrays;

/** Bitcoin-alphabet base58, and the checksummed key/signature strings built on it. */
public final class Base58 {
	private static final String ALPHABET = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz";
	private static final BigInteger BASE = BigInteger.valueOf(58);

	private Base58() {
	}

	public static String encode(byte[] data) {
		StringBuilder sb = new StringBuilder();
		BigInteger n = new BigInteger(1, data);
		// Digits come out least significant first and are reversed at the end.
		while (n.signum() > 0) {
			BigInteger[] qr = n.divideAndRemainder(BASE);
			sb.append(ALPHABET.charAt(qr[1].intValue()));
			n = qr[0];
		}
		// Leading zero bytes vanish from the number, so each becomes a '1' that the reversal moves
		// to the front; {0, 0} encodes to "11".
		for (int i = 0; i < data.length && data[i] == 0; i++) {
			sb.append('1');
		}
		return sb.reverse().toString();
	}

	public static byte[] decode(String text) {
		BigInteger n = BigInteger.ZERO;
		int zeros = 0;
		// Counts leading '1's to restore the zero bytes; they add nothing to n in the loop below.
		while (zeros < text.length() && text.charAt(zeros) == '1') {
			zeros++;
		}
		for (int i = 0; i < text.length(); i++) {
			int digit = ALPHABET.indexOf(text.charAt(i));
			if (digit < 0) {
				throw new IllegalArgumentException("not base58: " + text.charAt(i));
			}
			n = n.multiply(BASE).add(BigInteger.valueOf(digit));
		}
		// toByteArray may prepend a 0 sign byte when the top bit is set, and it is stripped so
		// only the number's bytes remain.
		byte[] raw = n.signum() == 0 ? new byte[0] : n.toByteArray();
		if (raw.length > 1 && raw[0] == 0) {
			raw = Arrays.copyOfRange(raw, 1, raw.length);
		}
		byte[] out = new byte[zeros + raw.length];
		System.arraycopy(raw, 0, out, zeros, raw.length);
		return out;
	}

	/** base58(data ‖ ripemd160(data ‖ suffix)[0..4]), suffix "K1" for the PUB_K1_/PVT_K1_/SIG_K1_ forms, "" for legacy keys. */
	static String encodeRipemd(byte[] data, String suffix) {
		byte[] check = Hash.ripemd160(concat(data, suffix.getBytes()));
		return encode(concat(data, Arrays.copyOf(check, 4)));
	}

	static byte[] decodeRipemd(String text, String suffix, int length) {
		byte[] all = decode(text);
		// The text must decode to exactly length data bytes plus 4 checksum bytes.
		if (all.length != length + 4) {
			throw new IllegalArgumentException("wrong length");
		}
		byte[] data = Arrays.copyOf(all, length);
		byte[] check = Hash.ripemd160(concat(data, suffix.getBytes()));
		// The checksum is recomputed with the caller's suffix, so a different suffix or any
		// changed byte fails here.
		if (!Arrays.equals(Arrays.copyOf(check, 4), Arrays.copyOfRange(all, length, length + 4))) {
			throw new IllegalArgumentException("checksum mismatch");
		}
		return data;
	}

	static byte[] concat(byte[]... parts) {
		int n = 0;
		for (byte[] p : parts) {
			n += p.length;
		}
		byte[] out = new byte[n];
		int at = 0;
		for (byte[] p : parts) {
			System.arraycopy(p, 0, out, at, p.length);
			at += p.length;
		}
		return out;
	}
}
