package com.renvorix.esr.util;

import com.renvorix.esr.ESRException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

public class CompressionUtil {
	/**
	 * Inflate/decompress the given byte array.
	 *
	 * @param pData Data to decompress.
	 * @return Decompressed data.
	 * @throws DataFormatException On underlying Inflater errors.
	 * @throws IOException On underlying stream errors.
	 */
	public static byte[] decompressByteArray(byte[] pData)
			throws DataFormatException, IOException, ESRException {
		// Raw deflate without a zlib header or checksum, so only data in that format, such as the
		// output of compressByteArray, inflates here.
		Inflater inflater = new Inflater(true);
		try {
		inflater.setInput(pData);
		ByteArrayOutputStream output = new ByteArrayOutputStream(pData.length);
		byte[] buf = new byte[1024];
		while (!inflater.finished()) {
			int count = inflater.inflate(buf);
			// No output while more input or a dictionary is needed means the data ended early.
			// Without this check the loop would spin forever on truncated input.
			if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
				throw new DataFormatException("Truncated or incomplete compressed data");
			}
			output.write(buf, 0, count);
		}
		output.close();
		return output.toByteArray();
		} finally {
			inflater.end();
		}
	}

	/**
	* Deflate/compress the given byte array.
	*
	* @param pData Data to compress.
	* @return Compressed data.
	*/

	public static byte[] compressByteArray(byte[] pData) {
		ByteArrayOutputStream output = null;
		Deflater compressor = null;

		try {
			output = new ByteArrayOutputStream();
			// Passing true for nowrap gives raw deflate, which matches the Inflater in
			// decompressByteArray.
			compressor = new Deflater(Deflater.BEST_COMPRESSION, true);

			compressor.setInput(pData);
			// finish() must come before the loop; otherwise finished() never turns true and the
			// loop does not end.
			compressor.finish();

			final byte[] buf = new byte[4096];
			while (!compressor.finished()) {
				int count = compressor.deflate(buf);
				output.write(buf, 0, count);
			}
		} catch (Exception ignored) {
		} finally {
			if (compressor != null) {
				compressor.end();
			}
			try {
				output.close();
			} catch (Exception ignored) {
			}
		}

		return output.toByteArray();
	}

}
