/*
 * Holds a 1xx response with its status text.
 */
package com.welmetor.swagger_v2.infrastructure

class Informational<T>(val statusText: String, override val statusCode: Int = -1, override val headers: Map<String, List<String>> = mapOf()) : ApiInfrastructureResponse<T>(ResponseType.Informational)
