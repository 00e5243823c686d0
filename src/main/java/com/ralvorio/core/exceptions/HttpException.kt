package com.ralvorio.core.exceptions

open class HttpException(
    val code: Int,
    val response: String? = null,
    val headers: Map<String, List<String>> = mapOf(),
    message: String? = null,
    cause: Throwable? = null
) :
    RalvorioException(message, cause) {

    /** The response body, under the name most callers read it by. */
    val body: String? get() = response

    /**
     * Final, so every subclass prints only the status code, never body or headers.
     */
    final override fun toString(): String = "HttpException(code=$code)"

    /** The response's status, [code] under the name its readers use. */
    val statusCode: Int get() = code
}
