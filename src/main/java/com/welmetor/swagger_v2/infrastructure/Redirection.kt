/*
 * Holds a 3xx response.
 */
package com.welmetor.swagger_v2.infrastructure

/**
 * The status defaults to -1.
 */
class Redirection<T>(override val statusCode: Int = -1, override val headers: Map<String, List<String>> = mapOf()) : ApiInfrastructureResponse<T>(ResponseType.Redirection)
