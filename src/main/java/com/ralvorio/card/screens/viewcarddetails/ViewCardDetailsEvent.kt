/*
 * One-shot commands the view model emits for the fragment to perform.
 */
package com.ralvorio.card.screens.viewcarddetails

sealed class ViewCardDetailsEvent {
    object GoBack : ViewCardDetailsEvent()
    object ShowErrorMessage : ViewCardDetailsEvent()
    object NavigateToSupportFaq : ViewCardDetailsEvent()
}
