package com.ralvorio.kmp.unifiedpayrouter.model

/**
 * Represents the current state of the card selected as the RalvoRio card.
 *
 */
sealed class RalvoRioCardState {
    data object NotEnrolled : RalvoRioCardState()

    /**
     * User is enrolled and available for routing.
     *
     * @property amountCents The available EA amount in cents.
     */
    data class Enrolled(val amountCents: Long) : RalvoRioCardState()
    /**
     * Only Enrolled carries a payload; this state and the other objects hold no amount.
     */
    data object Processing : RalvoRioCardState()
    data object ActivateNow : RalvoRioCardState()
}
