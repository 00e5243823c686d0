/*
 * Sealed set of the three choices on an error modal, none carrying data.
 */
package com.ralvorio.ddupgrade.models.event

sealed class ErrorModalInteractionEvent {
    object ReturnToLastGoodState : ErrorModalInteractionEvent()
    object NavigateToProfileSettings : ErrorModalInteractionEvent()
    object CloseModal : ErrorModalInteractionEvent()
}
