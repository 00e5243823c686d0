/*
 * Sealed set of navigation outcomes for card activation: going back, the maximum-failure screen,
 * or success.
 */
package com.ralvorio.card.viewmodels

sealed interface RalvoRioCardInputActivationEvent {

    // region <- Navigation

    data object BackPressed : RalvoRioCardInputActivationEvent

    data object NavigateToMaxFailureScreen : RalvoRioCardInputActivationEvent

    data object ActivationSuccess : RalvoRioCardInputActivationEvent

    // endregion
}
