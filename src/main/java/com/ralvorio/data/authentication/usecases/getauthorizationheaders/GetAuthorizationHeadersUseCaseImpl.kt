/*
 * Builds authorization headers from the default headers, with their values turned into strings,
 * plus a Session-Id entry read from InternalAuthDataSource.
 */
package com.ralvorio.data.authentication.usecases.getauthorizationheaders

import com.ralvorio.core.extensions.filterNotNullValues
import com.ralvorio.core.extensions.toLinkedHashMap
import com.ralvorio.data.authentication.sources.InternalAuthDataSource
import com.ralvorio.network.infrastructure.GetDefaultHeadersUseCase

class GetAuthorizationHeadersUseCaseImpl(
    private val getDefaultHeaders: GetDefaultHeadersUseCase,
    private val storage: InternalAuthDataSource,
) : GetAuthorizationHeadersUseCase {

    override suspend fun invoke(): Map<String, String> {
        // A missing session id still produces a Session-Id header, with an empty value.
        val sessionHeaders = storage.getSessionId()
            .let {
                mapOf("Session-Id" to it.orEmpty())
            }
            .toLinkedHashMap()
        // Map plus lets the right-hand Session-Id entry replace any default header with the same
        // key.
        return getDefaultHeaders().filterNotNullValues().mapValues { it.value.toString() } + sessionHeaders
    }
}
