/*
 * Sealed set of user interactions on the card activation input, each with an analytics label.
 */
package com.ralvorio.card.viewmodels

sealed interface RalvoRioCardInputActivationInteraction {

    data class OnLastFourEntered(val lastFour: String) : RalvoRioCardInputActivationInteraction

    data object OnBackPressed : RalvoRioCardInputActivationInteraction

    data object OnInputChanged : RalvoRioCardInputActivationInteraction

    /**
     * The when has no else branch, so any new interaction must be given a label before this
     * compiles.
     */
    fun getTrackingName(): String {
        return when (this) {
            is OnLastFourEntered -> "Last Four Entered"
            is OnBackPressed -> "Back"
            is OnInputChanged -> "Input Changed"
        }
    }
}
