package com.gardaren.protonsdk.repository

import com.gardaren.protonsdk.common.Resource
import retrofit2.Response

/** A service answer as a Resource: the body, or the error body (a node's error JSON) with the HTTP code. */
internal fun <T> Response<T>.toResource(): Resource<T> =
    if (isSuccessful) Resource.success(body()) else Resource.error(errorBody()?.string()?.ifEmpty { null } ?: message(), code())

/** Joins a base URL and a path with one slash. */
internal fun joinUrl(base: String, path: String) = base.trimEnd('/') + "/" + path.trimStart('/')
