/*
 * Converts names to and from their 64-bit form: encode packs from the high bits down, and decode
 * unpacks from the low bits up.
 */
package com.renvorix.esr.abi;

/** Account/action names: up to 12 characters of ".12345a-z" (5 bits each) plus a 13th of 4 bits, packed in a uint64. */
public final class Name {
	private static final String CHARS = ".12345abcdefghijklmnopqrstuvwxyz";

	private Name() {
	}

	public static long encode(String name) {
		if (name.length() > 13) {
			throw new IllegalArgumentException("name longer than 13 characters: " + name);
		}
		long value = 0;
		for (int i = 0; i < 13; i++) {
			long c = 0;
			if (i < name.length()) {
				c = CHARS.indexOf(name.charAt(i));
				// An unknown character throws; the 13th position has only 4 bits, so only the
				// first 16 entries of CHARS fit there.
				if (c < 0 || (i == 12 && c > 15)) {
					throw new IllegalArgumentException("invalid name: " + name);
				}
			}
			// Character i of the first 12 sits at shift 59 - 5i, so the first lands in the top 5
			// bits; unused positions add 0, the dot.
			value |= i < 12 ? (c & 0x1f) << (64 - 5 * (i + 1)) : c & 0x0f;
		}
		return value;
	}

	public static String decode(long value) {
		char[] out = new char[13];
		long tmp = value;
		for (int i = 0; i < 13; i++) {
			// The low 4 bits hold the 13th character, and each later step takes 5 bits for the one
			// before it.
			int c = (int) (tmp & (i == 0 ? 0x0f : 0x1f));
			out[12 - i] = CHARS.charAt(c);
			tmp >>>= i == 0 ? 4 : 5;
		}
		int end = 13;
		// Padding positions decode to dots, so trailing dots are dropped; a zero value gives the
		// empty string.
		while (end > 0 && out[end - 1] == '.') {
			end--;
		}
		return new String(out, 0, end);
	}
}
