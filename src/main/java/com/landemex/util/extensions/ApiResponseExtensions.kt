/*
 * Helpers for HTTP error codes and headers, and for converting an ApiResponse into a Try.
 */
package com.landemex.util.extensions

import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.HttpException

fun HttpException?.is401() = this != null && code == 401
/**
 * The range is inclusive, so 401 counts for both is401 and is4xx; a null receiver gives false.
 */
fun HttpException?.is4xx() = this != null && (code in 400..499)

/**
 * Joins each header's values, so a header with values a and b becomes "a,b".
 */
val HttpException.commaSeparatedHeaders
    get() = headers.map { (key, values) ->
        key to values.joinToString(",")
    }.toMap()

fun <T> ApiResponse<T>.asTry(): Try<T> =
    when (this) {
        is ApiResponse.Success -> Try.Success(data)
        is ApiResponse.Error -> Try.Failure(error)
    }
