/*
 * Builds the default request headers and, when a DPoP proof can be generated, adds it under the
 * "DPoP" key along with timing and claim diagnostics. Proof generation is timed with the injected
 * clock, and the claim fields come from parsing the new proof. A RalvorioException falls back to
 * the default headers alone.
 */
package com.ralvorio.data.authentication.usecases.getdpopheaders

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.authentication.dpop.DPoPProofGenerator
import com.ralvorio.data.authentication.dpop.model.DPoPOutcome
import com.ralvorio.data.authentication.dpop.util.DPoPProofIntrospector
import com.ralvorio.network.infrastructure.GetDefaultHeadersUseCase
import com.ralvorio.platform.services.logger.LoggerManager

class GetDPoPHeadersUseCaseImpl(
    private val getDefaultHeaders: GetDefaultHeadersUseCase,
    private val dPoPProofGenerator: DPoPProofGenerator,
    private val clockProvider: ClockProvider,
    private val logger: LoggerManager
) : GetDPoPHeadersUseCase {

    /**
     * Exception types other than RalvorioException are not caught here and propagate to the
     * caller.
     */
    override suspend fun invoke(targetUri: String): GetDPoPHeadersResult {
        val baseHeaders = getDefaultHeaders.invoke()
        // The start time is taken after the default headers are fetched, so durationMs covers
        // proof generation only.
        val startTime = clockProvider.now().millis()
        return try {
            // The method is always "POST", whatever the target URI.
            val proof = dPoPProofGenerator.generateProof("POST", targetUri, null)
            val durationMs = clockProvider.now().millis() - startTime
            // Map plus keeps the base entries and replaces any existing "DPoP" key.
            val headersWithDPoP = baseHeaders + mapOf("DPoP" to proof)

            // Inspect the proof just produced to populate the claim-level fields for
            // the diagnostics envelope.
            val diag = DPoPProofIntrospector.parse(proof)
            val outcome = DPoPOutcome(
                dpopProvided = true,
                proofDurationMs = durationMs,
                proofIatEpochSeconds = diag?.issuedAtEpochSeconds,
                proofHttpMethod = diag?.httpMethod,
                proofTargetUri = diag?.targetUri,
                proofHasNonce = diag?.hasNonce,
                proofHasAth = diag?.hasAccessTokenHash
            )

            GetDPoPHeadersResult(headersWithDPoP, outcome)
        } catch (e: RalvorioException) {
            logger.logErrorWithDefaults(e, "Failed to generate DPoP proof")
            val durationMs = clockProvider.now().millis() - startTime
            // Falls back to the headers without a proof and marks the proof as not provided.
            GetDPoPHeadersResult(baseHeaders, DPoPOutcome(false, durationMs, e.message ?: "Unknown error"))
        }
    }
}
