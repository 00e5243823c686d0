/*
 * This is the outcome of authorization. Success carries the authorization code, an optional
 * verifier and nonce, and a bypass-token flag. Error wraps the exception.
 */
package com.ralvorio.authentication.usl.model

import com.ralvorio.core.exceptions.RalvorioException

/**
 * Represents the data collected during the Authorization.
 */
sealed class PendingAuthData {
    data class Success(
        val authorizationCode: String,
        val codeVerifier: String?,
        val nonce: String?,
        val hasTrustedBypassToken: Boolean
    ) : PendingAuthData()

    data class Error(
        val exception: RalvorioException
    ) : PendingAuthData()
}
