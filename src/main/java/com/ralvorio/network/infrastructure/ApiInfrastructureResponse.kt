package com.ralvorio.network.infrastructure

/**
 * Common base of the response wrappers (Success, Informational, Redirection, ClientError,
 * ServerError); each is tagged with its ResponseType.
 */
abstract class ApiInfrastructureResponse<T>(val responseType: ResponseType)
