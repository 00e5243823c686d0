/*
 * Holds a 5xx response with an optional message and body.
 */
package com.welmetor.swagger_v2.infrastructure

/**
 * Unlike its siblings, headers has no default and must be given.
 */
class ServerError<T>(val message: String? = null, val body: Any? = null, override val statusCode: Int = -1, override val headers: Map<String, List<String>>) : ApiInfrastructureResponse<T>(ResponseType.ServerError)
