/*
 * Contract for building request headers with a DPoP proof for a target URI.
 */
package com.ralvorio.data.authentication.usecases.getdpopheaders

interface GetDPoPHeadersUseCase {
    suspend operator fun invoke(targetUri: String): GetDPoPHeadersResult
}
