package com.ralvorio.network.infrastructure

import com.ralvorio.core.exceptions.RalvorioException
import okhttp3.Headers

/**
 * Outcome of an ApiClient call that is handed back instead of thrown: the decoded body with the
 * response headers, or the exception that the call ended with. Callers read the body as data or
 * body, and the failure as error or exception.
 */
sealed class ApiResponse<out T> {
    class Success<T>(val data: T, val headers: Headers = Headers.headersOf()) : ApiResponse<T>() {
        val body: T get() = data
    }

    class Error<T>(val error: RalvorioException) : ApiResponse<T>() {
        val exception: RalvorioException get() = error
    }
}
