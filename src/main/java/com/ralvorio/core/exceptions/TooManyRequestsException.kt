/*
 * An HttpException whose code is always 429. The empty companion object lets extensions be
 * declared on the class's Companion.
 */
package com.ralvorio.core.exceptions

class TooManyRequestsException(retryAfterMs: Long, response: String? = null, headers: Map<String, List<String>> = mapOf(), message: String? = null, cause: Throwable? = null) :
    HttpException(429, response, headers, message, cause) {

    companion object
}
