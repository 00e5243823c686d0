/*
 * Outcomes of card activation. Success carries the card token and whether it is a replacement
 * card, failure carries a reason, and cancellation carries nothing.
 */
package com.ralvorio.card.screens.activation

sealed class ActivationEvent {
    data class ActivationSuccessFul(
        val cardToken: String,
        val isReplacementCard: Boolean
    ) : ActivationEvent()

    data class ActivationFailure(val failureReason: String) : ActivationEvent()
    object ActivationCancelled : ActivationEvent()
}
