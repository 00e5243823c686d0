package com.ralvorio.card.screens.pininput

import com.ralvorio.core.exceptions.RalvorioException

/**
 * Events of the set-PIN use case: the first entry, its confirmation, and the outcome of the request.
 */
sealed class SetPinEvent : CardPinInputEvent {
    data class EnteredPin(val input: String) : SetPinEvent()
    data class ConfirmedPin(val input: String) : SetPinEvent()
    data class PinsDidNotMatchError(val isResetPin: Boolean) : SetPinEvent()
    data class SetPinError(val exception: RalvorioException, val isResetPin: Boolean) : SetPinEvent()
    data class SetPinSuccess(
        val isResetPin: Boolean,
        val name: String,
        val isReplacementCard: Boolean,
        val isActivatingCard: Boolean,
    ) : SetPinEvent()
}
