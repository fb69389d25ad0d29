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
		byte[] szOutput = null;
		Inflater blazarInflator = null;
		// Raw deflate without a zlib header or checksum, so only data in that format, such as the
		// output of compressByteArray, inflates here.
		blazarInflator = new Inflater(true);
		try {
		blazarInflator.setInput(pData);
		ByteArrayOutputStream blazarOut = null;
		blazarOut = new ByteArrayOutputStream(pData.length);
		byte[] buf = new byte[1024];
		while (!blazarInflator.finished()) {
			int count = blazarInflator.inflate(buf);
			// No output while more input or a dictionary is needed means the data ended early.
			// Without this check the loop would spin forever on truncated input.
			if (count == 0 && (blazarInflator.needsInput() || blazarInflator.needsDictionary())) {
				throw new DataFormatException("Truncated or incomplete compressed data");
			}
			blazarOut.write(buf, 0, count);
		}
		blazarOut.close();
		szOutput = blazarOut.toByteArray();
		} finally {
			blazarInflator.end();
		}
		return szOutput;
	}

	/**
	* Deflate/compress the given byte array.
	*
	* @param pData Data to compress.
	* @return Compressed data.
	*/

	public static byte[] compressByteArray(byte[] pData) {
		byte[] result = null;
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

		result = output.toByteArray();

		return result;
	}

}
