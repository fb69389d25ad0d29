/*
 * Seals and opens string values for a preferences file: setValue encrypts with the file's Keystore
 * key and stores the IV followed by ciphertext and tag as one Base64 string, getStringValue splits
 * that string and decrypts it, and removeValue deletes the entry while the key stays in the
 * Keystore. The key alias is the file name, so a rename also points at a different key.
 */
package com.gardaren.protonsdk.securestorage

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Values stored encrypted (AES-GCM) in the SharedPreferences file named by the last
 * setSharedPreferencesName, under a key that the device's Android Keystore holds for that file and
 * never hands out, so a copied or backed-up file can't be read without the device.
 */
object SecurePreferences {
    private const val KEY_STORE = "AndroidKeyStore"
    private const val TRANSFORMATION = "AES/GCM/NoPadding"
    private var sharedPreferencesName = "secure_preferences"

    @JvmStatic
    fun setSharedPreferencesName(name: String) {
        sharedPreferencesName = name
    }

    private fun prefs(context: Context) = context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)

    private fun key(): SecretKey {
        // The Keystore must be loaded before use; a missing alias makes getKey return null, and a
        // new key is then generated and kept under that alias.
        val keyStore = KeyStore.getInstance(KEY_STORE).apply { load(null) }
        return keyStore.getKey(sharedPreferencesName, null) as SecretKey?
            ?: KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE).apply {
                init(KeyGenParameterSpec.Builder(sharedPreferencesName, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build())
            }.generateKey()
    }

    @JvmStatic
    fun getStringValue(context: Context, key: String, defValue: String?): String? {
        val stored = prefs(context).getString(key, null) ?: return defValue
        return try {
            val sealed = Base64.decode(stored, Base64.NO_WRAP)
            val cipher = Cipher.getInstance(TRANSFORMATION)
            // The first 12 bytes are the IV and the tag is 128 bits, so a 5-byte value is stored
            // as 12 + 5 + 16 = 33 bytes.
            cipher.init(Cipher.DECRYPT_MODE, key(), GCMParameterSpec(128, sealed, 0, 12))
            String(cipher.doFinal(sealed, 12, sealed.size - 12), Charsets.UTF_8)
        } catch (e: Exception) {
            // Bad Base64, a changed key or altered bytes fail the decoding or the tag check and
            // give defValue, the same result as a missing entry.
            defValue
        }
    }

    @JvmStatic
    @Throws(SecureStorageException::class)
    fun setValue(context: Context, key: String, value: String) {
        try {
            // The Keystore picks the IV itself.
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.ENCRYPT_MODE, key())
            val sealed = cipher.iv + cipher.doFinal(value.toByteArray(Charsets.UTF_8))
            // apply saves in the background; the in-memory value is visible at once.
            prefs(context).edit().putString(key, Base64.encodeToString(sealed, Base64.NO_WRAP)).apply()
        } catch (e: java.security.GeneralSecurityException) {
            throw SecureStorageException("cannot store $key", e)
        }
    }

    @JvmStatic
    fun removeValue(context: Context, key: String) {
        prefs(context).edit().remove(key).apply()
    }
}
