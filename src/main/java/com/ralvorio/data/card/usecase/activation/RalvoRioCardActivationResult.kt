/*
 * Activation outcome: success, a retryable failure carrying the remaining attempts, or a blocked
 * failure with no count.
 */
package com.ralvorio.data.card.usecase.activation

sealed class RalvoRioCardActivationResult {
    data object Success : RalvoRioCardActivationResult()
    sealed class Failure : RalvoRioCardActivationResult() {
        data class Retryable(val attemptsRemaining: Int) : Failure()
        data object Blocked : Failure()
    }
}
