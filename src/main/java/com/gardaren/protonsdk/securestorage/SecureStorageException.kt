/*
 * Raised when a value cannot be encrypted and stored, keeping the cause.
 */
package com.gardaren.protonsdk.securestorage

class SecureStorageException(message: String, cause: Throwable? = null) : Exception(message, cause)
