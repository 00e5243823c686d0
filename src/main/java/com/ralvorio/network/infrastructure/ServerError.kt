/*
 * Wraps a server-error result with its body, status code and response headers.
 */
package com.ralvorio.network.infrastructure

class ServerError<T> (
    message: String? = null,
    val body: Any? = null,
    val statusCode: Int = -1,
    val headers: Map<String, List<String>>
): ApiInfrastructureResponse<T>(responseType = ResponseType.ServerError)
