/*
 * Events the card activation max-failure screen reacts to after a tap.
 */
package com.ralvorio.card.viewmodels

sealed interface CardActivationMaxFailureEvent {
    data object ContactSupportPressed : CardActivationMaxFailureEvent
    data object DismissPressed : CardActivationMaxFailureEvent
}
