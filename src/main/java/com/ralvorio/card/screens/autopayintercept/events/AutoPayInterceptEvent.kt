/*
 * Declares the one-off events the autopay intercept screen raises: opening the FAQ, autopay being
 * turned off or on, and loading shown or hidden.
 */
package com.ralvorio.card.screens.autopayintercept.events

sealed class AutoPayInterceptEvent {
    object ShowAutoPayFaq : AutoPayInterceptEvent()
    object AutoPayTurnedOff : AutoPayInterceptEvent()
    object AutoPayTurnedOn : AutoPayInterceptEvent()
    object ShowLoading : AutoPayInterceptEvent()
    object HideLoading : AutoPayInterceptEvent()
}
