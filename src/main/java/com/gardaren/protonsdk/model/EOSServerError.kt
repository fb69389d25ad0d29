/*
 * Mirrors a chain node's JSON error reply for Gson: a top-level code and message, then an error
 * object whose details list carries each message with its file, line and method.
 */
package com.gardaren.protonsdk.model

import com.google.gson.annotations.SerializedName

/** A chain node's error body. */
data class EOSServerError(val code: Int, val message: String, val error: EOSServerErrorError) {
    data class EOSServerErrorError(val code: Int, val name: String, val what: String, val details: List<EOSServerErrorDetail>)

    data class EOSServerErrorDetail(
        val message: String,
        val file: String,
        @SerializedName("line_number") val lineNumber: Int,
        val method: String
    )
}
