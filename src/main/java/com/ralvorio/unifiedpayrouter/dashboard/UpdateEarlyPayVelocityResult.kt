/*
 * Outcome of an early pay velocity update: a single success, or a failure carrying message text.
 */
package com.ralvorio.unifiedpayrouter.dashboard

sealed interface UpdateEarlyPayVelocityResult {
    data object Success : UpdateEarlyPayVelocityResult
    data class Failure(val message: String) : UpdateEarlyPayVelocityResult
}
