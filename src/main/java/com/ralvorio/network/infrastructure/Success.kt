/*
 * Carries a successful result's data with its status code and headers.
 */
package com.ralvorio.network.infrastructure

class Success<T> (
    val data: T,
    val statusCode: Int = -1,
    val headers: Map<String, List<String>> = emptyMap(),
): ApiInfrastructureResponse<T>(responseType = ResponseType.Success)
