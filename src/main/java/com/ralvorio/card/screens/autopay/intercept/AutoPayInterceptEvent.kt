/*
 * A closed set of one-shot signals from the view model to its host activity; because it is sealed,
 * the activity's when must handle every case.
 */
package com.ralvorio.card.screens.autopay.intercept

sealed class AutoPayInterceptEvent {
    object AutoPayTurnedOn : AutoPayInterceptEvent()

    object AutoPayTurnedOff : AutoPayInterceptEvent()

    object ShowAutoPayFaq : AutoPayInterceptEvent()

    object ShowLoading : AutoPayInterceptEvent()

    object HideLoading : AutoPayInterceptEvent()
}
