package com.gardaren.protonsdk.securestorage

import android.content.Context
import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Values stored encrypted (AES-GCM) in the SharedPreferences file named by the last
 * setSharedPreferencesName; the file's own key is kept in it, so a backed-up file restores whole.
 */
object SecurePreferences {
    private const val KEY_ENTRY = "__secure_preferences_key"
    private const val TRANSFORMATION = "AES/GCM/NoPadding"
    private var sharedPreferencesName = "secure_preferences"
    private val random = SecureRandom()

    @JvmStatic
    fun setSharedPreferencesName(name: String) {
        sharedPreferencesName = name
    }

    private fun prefs(context: Context) = context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)

    private fun key(context: Context): SecretKeySpec {
        val prefs = prefs(context)
        val stored = prefs.getString(KEY_ENTRY, null)
        val bytes = if (stored != null) Base64.decode(stored, Base64.NO_WRAP) else {
            KeyGenerator.getInstance("AES").apply { init(256) }.generateKey().encoded.also {
                prefs.edit().putString(KEY_ENTRY, Base64.encodeToString(it, Base64.NO_WRAP)).commit()
            }
        }
        return SecretKeySpec(bytes, "AES")
    }

    @JvmStatic
    fun getStringValue(context: Context, key: String, defValue: String?): String? {
        val stored = prefs(context).getString(key, null) ?: return defValue
        return try {
            val sealed = Base64.decode(stored, Base64.NO_WRAP)
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, key(context), GCMParameterSpec(128, sealed, 0, 12))
            String(cipher.doFinal(sealed, 12, sealed.size - 12), Charsets.UTF_8)
        } catch (e: Exception) {
            defValue
        }
    }

    @JvmStatic
    @Throws(SecureStorageException::class)
    fun setValue(context: Context, key: String, value: String) {
        try {
            val iv = ByteArray(12).also { random.nextBytes(it) }
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.ENCRYPT_MODE, key(context), GCMParameterSpec(128, iv))
            val sealed = iv + cipher.doFinal(value.toByteArray(Charsets.UTF_8))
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
