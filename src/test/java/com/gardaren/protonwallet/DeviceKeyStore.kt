/*
 * Registers a JCA provider named AndroidKeyStore with two services: a KeyStoreSpi that answers
 * lookups from a shared map, and an AES KeyGeneratorSpi that fills that map. Code that generates
 * with KeyGenerator.getInstance("AES", "AndroidKeyStore") and a KeyGenParameterSpec finds the key
 * under the same alias through KeyStore.getInstance("AndroidKeyStore"). Only generation adds
 * entries, and setting entries or storing the store throws.
 */
package com.gardaren.protonwallet

import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * Stand-in for the device's Android Keystore, which the Robolectric host doesn't have: a provider
 * named "AndroidKeyStore" that makes AES keys under the alias of their KeyGenParameterSpec and finds
 * them again by that alias. The keys stay in this process and are never written anywhere.
 */
class DeviceKeyStore : Provider("AndroidKeyStore", "1.0", "the device's key store, held in memory") {
    init {
        // Each service type and algorithm maps to a class name that JCA instantiates by
        // reflection. That is why Store and AesKeyGenerator are nested classes with no-argument
        // constructors.
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", AesKeyGenerator::class.java.name)
    }

    class Store : KeyStoreSpi() {
        /**
         * There is nothing to load, since all state lives in KEYS and every Store instance sees
         * the same entries.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        /**
         * The password is ignored, and an unknown alias yields null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = KEYS[alias]
        override fun engineContainsAlias(alias: String) = KEYS.containsKey(alias)
        override fun engineIsKeyEntry(alias: String) = KEYS.containsKey(alias)
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(KEYS.keys)
        override fun engineSize() = KEYS.size
        override fun engineDeleteEntry(alias: String) {
            KEYS.remove(alias)
        }
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) = unsupported()
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) = unsupported()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = unsupported()
        override fun engineStore(stream: OutputStream, password: CharArray?) = unsupported()
    }

    class AesKeyGenerator : KeyGeneratorSpi() {
        private var alias = ""

        /**
         * getKeystoreAlias is called by name instead of casting to the spec type. A spec without
         * that method fails with NoSuchMethodException.
         */
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // android.security.keystore.KeyGenParameterSpec, loaded by the sandbox, not by this class's loader
            alias = params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
        }
        override fun engineInit(random: SecureRandom?) = unsupported()
        override fun engineInit(keysize: Int, random: SecureRandom?) = unsupported()
        /**
         * The key comes from the JDK's SunJCE AES generator at 256 bits, whatever size the spec
         * asks for. Generating again under an alias replaces the earlier key.
         */
        override fun engineGenerateKey(): SecretKey =
            KeyGenerator.getInstance("AES", "SunJCE").apply { init(256) }.generateKey().also { KEYS[alias] = it }
    }

    companion object {
        /**
         * KEYS is shared by all Store and generator instances in the process, and
         * ConcurrentHashMap lets threads read and write it concurrently.
         */
        private val KEYS = ConcurrentHashMap<String, Key>()

        /**
         * It returns Nothing, so the overrides that return Unit type-check by calling it.
         */
        private fun unsupported(): Nothing = throw UnsupportedOperationException("the app's keys are made by KeyGenerator")
    }
}
