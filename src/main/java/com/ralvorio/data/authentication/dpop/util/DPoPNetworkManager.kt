/*
 * Produces a DPoP proof once a nonce is supplied: it stores the nonce in the proof generator, then
 * asks it for a proof for the method, URI and optional access token, logging failures locally.
 */
package com.ralvorio.data.authentication.dpop.util

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.authentication.dpop.DPoPProofGenerator
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.logger.LoggerType

class DPoPNetworkManager(
    private val dPoPProofGenerator: DPoPProofGenerator,
    private val loggerManager: LoggerManager,
) {

    suspend fun generateNewDPoPProof(
        nonce: String,
        httpMethod: String,
        targetUri: String,
        accessToken: String?
    ): String? {
        // Only RalvorioException is turned into null; any other exception still reaches the caller.
        return try {
            // The nonce update runs before generateProof inside the same try, so a
            // RalvorioException from either step is logged and yields null.
            dPoPProofGenerator.updateNonce(nonce)
            dPoPProofGenerator.generateProof(
                httpMethod = httpMethod,
                httpUri = targetUri,
                accessToken = accessToken
            )
        } catch (e: RalvorioException) {
            loggerManager.logErrorWithCauseTo(
                e,
                "DPoP proof generation failed during nonce interception",
                LoggerType.LOCAL
            )
            null
        }
    }

}
