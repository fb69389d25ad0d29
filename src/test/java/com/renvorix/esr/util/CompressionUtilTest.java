/*
 * Checks that compressed bytes decompress back to the input and that a stream cut short is
 * refused.
 */
package com.renvorix.esr.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.DataFormatException;
import org.junit.Test;

public class CompressionUtilTest {
	@Test
	public void rawDeflateRoundTripsAndTruncatedDataIsRefused() throws Exception {
		byte[] data = "esr payload esr payload esr payload".getBytes(StandardCharsets.UTF_8);
		byte[] packed = CompressionUtil.compressByteArray(data);
		assertArrayEquals(data, CompressionUtil.decompressByteArray(packed));
		// Keeping the first half (integer division) leaves an incomplete stream, so decompression
		// must throw DataFormatException instead of returning partial bytes.
		byte[] truncated = Arrays.copyOf(packed, packed.length / 2);
		assertThrows(DataFormatException.class, () -> CompressionUtil.decompressByteArray(truncated));
	}
}
