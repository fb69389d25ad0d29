/*
 * Wraps a result in a status, optional data, a message and a code so callers can branch on
 * SUCCESS, ERROR or LOADING; factories fill the fields, using -1 when no code applies.
 */
package com.gardaren.protonwallet.common

import retrofit2.Response

data class Resource<out T>(
    val status: Status,
    val data: T?,
    val message: String?,
    val code: Int?
) {
    companion object {

        fun <T> success(data: T?): Resource<T> {
            return Resource(Status.SUCCESS, data, null, -1)
        }

        fun <T> error(msg: String): Resource<T> {
            return Resource(Status.ERROR, null, msg, -1)
        }

        fun <T> error(msg: String, code: Int): Resource<T> {
            return Resource(Status.ERROR, null, msg, code)
        }

        /**
         * Copies the Retrofit status message and code, e.g. a 404 response yields code 404; the
         * body is dropped.
         */
        fun <T> error(response: Response<T>): Resource<T> {
            return Resource(Status.ERROR, null, response.message(), response.code())
        }

        fun <T> loading(): Resource<T> {
            return Resource(Status.LOADING, null, null, -1)
        }
    }
}
