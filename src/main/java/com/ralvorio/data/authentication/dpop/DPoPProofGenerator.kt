package com.ralvorio.data.authentication.dpop

import com.ralvorio.core.exceptions.RalvorioException

/**
 * Builds signed DPoP proofs bound to an HTTP method, URL and access token. Failures surface as
 * RalvorioException.
 */
interface DPoPProofGenerator {

    /**
     * Update the DPoP server nonce.
     */
    fun updateNonce(nonce: String)

    /**
     * Generate a DPoP proof JWT for an access token.
     *
     * @param httpMethod HTTP method (e.g., "POST", "GET")
     * @param httpUri Full HTTP URL
     * @param accessToken The DPoP-bound access token that will be used
     * @return DPoP proof JWT string
     */
    @Throws(RalvorioException::class)
    fun generateProof(httpMethod: String, httpUri: String, accessToken: String?): String

    fun reset()
}
