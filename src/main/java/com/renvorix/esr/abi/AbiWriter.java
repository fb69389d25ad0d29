/*
 * Appends wire-format values to an in-memory stream; each method returns the writer for chaining,
 * and toByteArray returns everything written so far. Fixed-width integers go through fixed, and
 * length-prefixed data through varuint32.
 */
package com.renvorix.esr.abi;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;

/** Little-endian binary output in the chain's wire format. */
public final class AbiWriter {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	public AbiWriter u8(int v) {
		out.write(v);
		return this;
	}

	public AbiWriter raw(byte[] b) {
		out.write(b, 0, b.length);
		return this;
	}

	/** n bytes of v, little-endian, two's complement. */
	public AbiWriter fixed(BigInteger v, int n) {
		for (int i = 0; i < n; i++) {
			// shiftRight keeps the sign of a negative BigInteger, so -1 over 2 bytes writes FF FF;
			// bits beyond n bytes are dropped.
			out.write(v.shiftRight(8 * i).intValue() & 0xff);
		}
		return this;
	}

	public AbiWriter u32(long v) {
		return fixed(BigInteger.valueOf(v), 4);
	}

	public AbiWriter u64(long v) {
		return fixed(BigInteger.valueOf(v), 8);
	}

	public AbiWriter varuint32(long v) {
		do {
			int b = (int) (v & 0x7f);
			v >>>= 7;
			// Writes seven bits per byte, low group first, with the high bit set while more
			// follow: 300 becomes AC 02.
			out.write(v != 0 ? b | 0x80 : b);
		} while (v != 0);
		return this;
	}

	public AbiWriter bytes(byte[] b) {
		varuint32(b.length);
		return raw(b);
	}

	public AbiWriter string(String s) {
		return bytes(s.getBytes(StandardCharsets.UTF_8));
	}

	public byte[] toByteArray() {
		return out.toByteArray();
	}
}
