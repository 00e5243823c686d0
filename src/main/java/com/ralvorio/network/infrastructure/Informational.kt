/*
 * Response wrapper tagged Informational; status code defaults to -1.
 */
package com.ralvorio.network.infrastructure

class Informational<T>(
    val statusText: String,
    val statusCode: Int = -1,
    val headers: Map<String, List<String>> = mapOf()
) : ApiInfrastructureResponse<T>(ResponseType.Informational)
