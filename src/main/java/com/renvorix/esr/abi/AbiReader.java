/*
 * Reads wire-format values from a byte array through one cursor that every method advances, so
 * values must be read in the order they were written. All reads go through raw, which throws
 * instead of reading past the end; fixed reverses little-endian bytes into an unsigned or
 * two's-complement BigInteger, which u32 and u64 narrow to long.
 */
package com.renvorix.esr.abi;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Little-endian binary input in the chain's wire format. */
public final class AbiReader {
	private final byte[] data;
	/**
	 * Index of the next unread byte; only raw() advances it.
	 */
	private int pos;

	public AbiReader(byte[] data) {
		this.data = data;
	}

	public boolean hasMore() {
		return pos < data.length;
	}

	public byte[] raw(int n) {
		if (n < 0 || pos + n > data.length) {
			throw new IllegalArgumentException("read past the end of the data");
		}
		byte[] b = Arrays.copyOfRange(data, pos, pos + n);
		pos += n;
		return b;
	}

	public int u8() {
		return raw(1)[0] & 0xff;
	}

	/** n bytes little-endian, as an unsigned or two's-complement integer. */
	public BigInteger fixed(int n, boolean signed) {
		byte[] le = raw(n);
		byte[] be = new byte[n];
		for (int i = 0; i < n; i++) {
			be[i] = le[n - 1 - i];
		}
		return signed ? new BigInteger(be) : new BigInteger(1, be);
	}

	public long u32() {
		return fixed(4, false).longValue();
	}

	public long u64() {
		// Values at or above 2^63 return as negative longs with the same 64 bits, which
		// AbiWriter.u64 writes back unchanged.
		return fixed(8, false).longValue();
	}

	public long varuint32() {
		long v = 0;
		for (int shift = 0; ; shift += 7) {
			// Accepts at most six 7-bit groups; e.g. bytes AC 02 give 0x2C | 2 << 7 = 300.
			if (shift > 35) {
				throw new IllegalArgumentException("varuint32 too long");
			}
			int b = u8();
			v |= (long) (b & 0x7f) << shift;
			if ((b & 0x80) == 0) {
				return v;
			}
		}
	}

	public byte[] bytes() {
		long n = varuint32();
		// The length is checked against the remaining bytes while still a long, before the int
		// cast.
		if (n > data.length - pos) {
			throw new IllegalArgumentException("read past the end of the data");
		}
		return raw((int) n);
	}

	public String string() {
		return new String(bytes(), StandardCharsets.UTF_8);
	}
}
