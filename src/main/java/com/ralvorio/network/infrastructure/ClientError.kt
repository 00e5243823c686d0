package com.ralvorio.network.infrastructure

/**
 * Response wrapper tagged ResponseType.ClientError. Only body is exposed as a property.
 */
class ClientError<T>(
    val body: Any? = null,
    statusCode: Int = -1,
    headers: Map<String, List<String>> = mapOf()
) : ApiInfrastructureResponse<T>(ResponseType.ClientError)
