/*
 * Checks the cipher the key backups use. The same text and password encrypt to a different output
 * on each call. Decryption returns the text only with the password it was encrypted with, and a
 * wrong password makes it throw.
 */
package com.gardaren.protonwallet.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CryptLibTest {
	/**
	 * The plaintext; the test only compares it with what decryption returns.
	 */
	private static final String KEY = "PVT_K1_2bfGi9rYsXQSXXTvJbDAPhHLQUojjaNLomdm3cEJ1XTzMqUt3V";

	@Test
	public void backupRoundTripsOnlyWithItsPassword() throws Exception {
		CryptLib cryptLib = new CryptLib();
		String cipher = cryptLib.encryptPlainTextWithRandomIV(KEY, "Correct horse 1");
		assertNotEquals(cipher, cryptLib.encryptPlainTextWithRandomIV(KEY, "Correct horse 1"));
		assertEquals(KEY, cryptLib.decryptCipherTextWithRandomIV(cipher, "Correct horse 1"));
		assertThrows(Exception.class, () -> cryptLib.decryptCipherTextWithRandomIV(cipher, "Correct horse 2"));
	}
}
