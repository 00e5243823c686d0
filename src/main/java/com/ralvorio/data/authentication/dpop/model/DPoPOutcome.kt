package com.ralvorio.data.authentication.dpop.model

/**
 * Represents the outcome of a DPoP proof generation attempt.
 *
 * @property dpopProvided True if a DPoP proof was provided
 * @property proofDurationMs Duration in milliseconds to generate the proof
 * @property errorReason Error reason (null if not set)
 * @property proofIatEpochSeconds Issued-at timestamp from the proof JWT
 * @property responseDateEpochSeconds Response date timestamp in epoch seconds
 * @property proofIatMinusResponseDateSeconds Time difference between proof iat and response date
 * @property proofHttpMethod HTTP method used in the proof
 * @property proofTargetUri Target URI used in the proof
 * @property proofHasNonce Whether the proof contained a nonce
 * @property proofHasAth Whether the proof contained an access token hash
 */
data class DPoPOutcome(
    val dpopProvided: Boolean,
    val proofDurationMs: Long? = null,
    val errorReason: String? = null,
    val proofIatEpochSeconds: Long? = null,
    val responseDateEpochSeconds: Long? = null,
    val proofIatMinusResponseDateSeconds: Long? = null,
    val proofHttpMethod: String? = null,
    val proofTargetUri: String? = null,
    val proofHasNonce: Boolean? = null,
    val proofHasAth: Boolean? = null
)
