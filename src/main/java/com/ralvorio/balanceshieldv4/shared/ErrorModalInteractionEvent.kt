/*
 * Defines the single interaction the error modal reports: returning to the last good state.
 */
package com.ralvorio.balanceshieldv4.shared

sealed class ErrorModalInteractionEvent {
    object ReturnToLastGoodState : ErrorModalInteractionEvent()
}
