/*
 * Models presses on the card activation tile as a closed set of values. The activation and resume
 * presses also carry the card details needed to start or continue activation.
 */
package com.ralvorio.home.view.levelup.cards.cardactivationtile

import com.ralvorio.routing.RalvoRioCardDetails

/**
 * Every press except RefreshPress carries modelEventParameters, matching what
 * RalvoRioCardActivationTileEvent accepts.
 */
sealed interface ActivationTileInteractionEvent {
    data class ActivationPress(
        val cardDetails: RalvoRioCardDetails,
        val modelEventParameters: Map<String, Any?>,
    ) : ActivationTileInteractionEvent

    /**
     * This is a singleton with no data, so every refresh press is the same instance and compares
     * equal.
     */
    object RefreshPress : ActivationTileInteractionEvent

    data class ResumeActivationPress(
        val cardDetails: RalvoRioCardDetails,
        val modelEventParameters: Map<String, Any?>,
    ) : ActivationTileInteractionEvent

    data class ContactSupportPress(
        val modelEventParameters: Map<String, Any?>,
    ) : ActivationTileInteractionEvent

    data class DismissPress(
        val modelEventParameters: Map<String, Any?>,
    ) : ActivationTileInteractionEvent
}
