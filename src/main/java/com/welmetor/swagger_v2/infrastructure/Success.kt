/*
 * Holds a 2xx response with its parsed data.
 */
package com.welmetor.swagger_v2.infrastructure

/**
 * The status defaults to -1.
 */
class Success<T>(val data: T, override val statusCode: Int = -1, override val headers: Map<String, List<String>> = mapOf()) : ApiInfrastructureResponse<T>(ResponseType.Success)
