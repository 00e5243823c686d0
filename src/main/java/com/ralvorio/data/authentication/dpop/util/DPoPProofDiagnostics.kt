/*
 * Holds proof payload fields, recording only whether a token hash and nonce exist.
 */
package com.ralvorio.data.authentication.dpop.util

internal data class DPoPProofDiagnostics(
    val issuedAtEpochSeconds: Long,
    val httpMethod: String?,
    val targetUri: String?,
    val hasAccessTokenHash: Boolean,
    val hasNonce: Boolean
)
