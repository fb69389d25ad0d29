package com.gardaren.protonsdk.common

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import java.security.SecureRandom
import javax.crypto.AEADBadTagException
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * Private keys kept under the PIN (file protonsdk.secure_keys), one entry per public key: AES-GCM
 * with a key derived from the PIN (PBKDF2), so a wrong PIN cannot open any of them.
 */
class SecureKeys(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val random = SecureRandom()

    fun hasKeys(): Boolean = prefs.all.isNotEmpty()

    fun addKey(publicKey: String, privateKey: String, pin: String) {
        val salt = ByteArray(16).also { random.nextBytes(it) }
        val iv = ByteArray(12).also { random.nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, keyOf(pin, salt), GCMParameterSpec(128, iv))
        val sealed = salt + iv + cipher.doFinal(privateKey.toByteArray(Charsets.UTF_8))
        prefs.edit().putString(publicKey, Base64.encodeToString(sealed, Base64.NO_WRAP)).apply()
    }

    /** The private key of publicKey, or null when there is none or the PIN is wrong. */
    fun getPrivateKey(publicKey: String, pin: String): String? {
        val sealed = prefs.getString(publicKey, null)?.let { Base64.decode(it, Base64.NO_WRAP) } ?: return null
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, keyOf(pin, sealed.copyOfRange(0, 16)), GCMParameterSpec(128, sealed, 16, 12))
        return try {
            String(cipher.doFinal(sealed, 28, sealed.size - 28), Charsets.UTF_8)
        } catch (e: AEADBadTagException) {
            null
        }
    }

    fun getPublicKeys(): Set<String> = prefs.all.keys

    /** True when the PIN opens the stored keys. */
    fun checkPin(pin: String): Boolean {
        val publicKey = getPublicKeys().firstOrNull() ?: return false
        return getPrivateKey(publicKey, pin) != null
    }

    fun removeAll() = prefs.edit().clear().apply()

    private fun keyOf(pin: String, salt: ByteArray): SecretKeySpec {
        val spec = PBEKeySpec(pin.toCharArray(), salt, ITERATIONS, 256)
        val bytes = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded
        return SecretKeySpec(bytes, "AES")
    }

    companion object {
        const val PREFS_NAME = "protonsdk.secure_keys"
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
        private const val ITERATIONS = 10000
    }
}
