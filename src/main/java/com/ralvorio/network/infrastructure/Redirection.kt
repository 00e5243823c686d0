/*
 * Response wrapper tagged Redirection; status code defaults to -1, headers to empty.
 */
package com.ralvorio.network.infrastructure

class Redirection<T>(
    val statusCode: Int = -1,
    val headers: Map<String, List<String>> = mapOf()
) : ApiInfrastructureResponse<T>(ResponseType.Redirection)
