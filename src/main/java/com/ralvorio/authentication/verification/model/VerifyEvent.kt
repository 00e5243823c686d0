/*
 * Closed set of verification outcomes; only the bad-request case carries data, a map of v5Headers.
 */
package com.ralvorio.authentication.verification.model

sealed class VerifyEvent {
    data object Success : VerifyEvent()
    data object Error : VerifyEvent()
    data class ShowBadRequestAndGoToPasswordLogin(val v5Headers: Map<String, String>) : VerifyEvent()
}
