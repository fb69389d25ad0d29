package com.gardaren.protonsdk.common

/** The SDK's result states. */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}

/**
 * A result with its state. code is -1 when no HTTP status applies and -2 when there is no active
 * account.
 */
data class Resource<out T>(val status: Status, val data: T?, val message: String?, val code: Int?) {
    companion object {
        const val NO_ACTIVE_ACCOUNT = -2

        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null, -1)

        fun <T> error(msg: String, code: Int = -1): Resource<T> = Resource(Status.ERROR, null, msg, code)

        fun <T> loading(): Resource<T> = Resource(Status.LOADING, null, null, -1)
    }
}
