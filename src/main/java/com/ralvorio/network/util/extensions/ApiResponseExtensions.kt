package com.ralvorio.network.util.extensions

import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.network.infrastructure.ApiResponse

/** Converts this [ApiResponse] object to a [Try] object. */
public fun <T> ApiResponse<T>.toTry(): Try<T> =
    when (this) {
        is ApiResponse.Success -> Try.Success(data)
        is ApiResponse.Error -> Try.Failure(error)
    }

/** Converts this [ApiResponse] object to a [Result] object. */
public fun <T> ApiResponse<T>.toResult(): Result<T> =
    when (this) {
        is ApiResponse.Success -> Result.Success(data)
        is ApiResponse.Error -> Result.Failure(error)
    }
