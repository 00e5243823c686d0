package com.ralvorio.network.infrastructure

/**
 * Response wrapper tagged ResponseType.Redirection. statusCode defaults to -1 when none is given.
 */
class Redirection<T>(
    statusCode: Int = -1,
    headers: Map<String, List<String>> = mapOf()
) : ApiInfrastructureResponse<T>(ResponseType.Redirection)
