/*
 * Holds a 4xx response with an optional body.
 */
package com.welmetor.swagger_v2.infrastructure

/**
 * The status code defaults to -1 when none is given.
 */
class ClientError<T>(val body: Any? = null, override val statusCode: Int = -1, override val headers: Map<String, List<String>> = mapOf()) : ApiInfrastructureResponse<T>(ResponseType.ClientError)
