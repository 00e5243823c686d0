/*
 * Immutable state defaulting to not activating, a null attempt count and clearInputId zero.
 */
package com.ralvorio.card.screens.cardactivation

data class CardActivationState(
    val isRalvoRioCardActivating: Boolean = false,
    val attemptsRemaining: Int? = null,
    val clearInputId: Int = 0,
)
