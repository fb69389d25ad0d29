package com.gardaren.protonwallet.common

import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * Password-based encryption of the private key backup. The AES-256 key is derived from the
 * password with PBKDF2 over a random salt, and each encryption uses a random IV, so the same text
 * and password give a different cipher text every time. The cipher text is Base64 of
 * salt ‖ IV ‖ AES-GCM output; GCM's tag makes decryption with a wrong password throw.
 */
class CryptLib {

    fun encryptPlainTextWithRandomIV(plainText: String, key: String): String {
        val random = SecureRandom()
        val salt = ByteArray(SALT_LENGTH).also { random.nextBytes(it) }
        val iv = ByteArray(IV_LENGTH).also { random.nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, deriveKey(key, salt), GCMParameterSpec(TAG_BITS, iv))
        val encrypted = cipher.doFinal(plainText.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(salt + iv + encrypted, Base64.NO_WRAP)
    }

    /**
     * Throws (e.g. javax.crypto.AEADBadTagException) when the password is wrong or the cipher
     * text was altered or cut.
     */
    fun decryptCipherTextWithRandomIV(cipherText: String, key: String): String {
        val data = Base64.decode(cipherText, Base64.DEFAULT)
        require(data.size > SALT_LENGTH + IV_LENGTH) { "cipher text too short" }
        val salt = data.copyOfRange(0, SALT_LENGTH)
        val iv = data.copyOfRange(SALT_LENGTH, SALT_LENGTH + IV_LENGTH)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, deriveKey(key, salt), GCMParameterSpec(TAG_BITS, iv))
        val plain = cipher.doFinal(data, SALT_LENGTH + IV_LENGTH, data.size - SALT_LENGTH - IV_LENGTH)
        return String(plain, Charsets.UTF_8)
    }

    private fun deriveKey(password: String, salt: ByteArray): SecretKeySpec {
        val spec = PBEKeySpec(password.toCharArray(), salt, ITERATIONS, KEY_BITS)
        val keyBytes = SecretKeyFactory.getInstance(KEY_DERIVATION).generateSecret(spec).encoded
        spec.clearPassword()
        return SecretKeySpec(keyBytes, "AES")
    }

    companion object {
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
        // available on every API level the app supports (SHA-256 variants only from API 26)
        private const val KEY_DERIVATION = "PBKDF2WithHmacSHA1"
        private const val ITERATIONS = 10000
        private const val KEY_BITS = 256
        private const val SALT_LENGTH = 16
        private const val IV_LENGTH = 12
        private const val TAG_BITS = 128
    }
}
