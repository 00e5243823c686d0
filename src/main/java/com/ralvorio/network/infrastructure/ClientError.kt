package com.ralvorio.network.infrastructure

/**
 * Response wrapper tagged ResponseType.ClientError. statusCode defaults to -1 when none is given.
 */
class ClientError<T>(
    val body: Any? = null,
    val statusCode: Int = -1,
    val headers: Map<String, List<String>> = mapOf()
) : ApiInfrastructureResponse<T>(ResponseType.ClientError)
