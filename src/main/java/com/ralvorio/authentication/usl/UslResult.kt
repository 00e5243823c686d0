/*
 * Sealed set of four USL sign-in outcomes, so a when over a UslResult can cover every case without
 * an else branch.
 */
package com.ralvorio.authentication.usl

import com.ralvorio.core.exceptions.RalvorioException

sealed class UslResult {
    data class Success(
        val authorizationCode: String,
        val codeVerifier: String?,
        val hasTrustedBypassToken: Boolean,
        val nonce: String?,
        val isRecoveredAccount: Boolean = false,
    ) : UslResult()

    /**
     * A failure shows the error screen by default unless requiresErrorScreen is passed as false.
     */
    data class Failure(
        val exception: RalvorioException,
        val requiresErrorScreen: Boolean = true,
    ) : UslResult()

    data class Cancelled(val webInitiated: Boolean = false) : UslResult()

    data object None : UslResult()
}
