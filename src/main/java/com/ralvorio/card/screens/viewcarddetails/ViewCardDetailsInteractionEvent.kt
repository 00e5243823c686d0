/*
 * Singleton user inputs for the card details screen: button presses and the dismissals of the
 * daily spend and ATM cash sheets.
 */
package com.ralvorio.card.screens.viewcarddetails

sealed interface ViewCardDetailsInteractionEvent {

    object BackPressed : ViewCardDetailsInteractionEvent

    object HelpPressed : ViewCardDetailsInteractionEvent

    object DailySpendLimitPressed : ViewCardDetailsInteractionEvent

    object AtmCashPressed : ViewCardDetailsInteractionEvent

    object AtmCashSheetDismissed : ViewCardDetailsInteractionEvent

    object DailySpendLimitSheetDismissed : ViewCardDetailsInteractionEvent
}
