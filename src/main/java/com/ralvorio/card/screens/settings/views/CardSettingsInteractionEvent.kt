/*
 * Lists the user actions the card settings screen can report, one singleton each, so a when
 * expression over them can be exhaustive.
 */
package com.ralvorio.card.screens.settings.views

sealed class CardSettingsInteractionEvent {
    object BackPressed : CardSettingsInteractionEvent()
    object ReplaceCardClicked : CardSettingsInteractionEvent()
    object ReplaceCardDismissed : CardSettingsInteractionEvent()
    object MakeAPaymentClicked : CardSettingsInteractionEvent()
    object AtmPinSetUpClicked : CardSettingsInteractionEvent()
    object ManageAutoPayClicked : CardSettingsInteractionEvent()
    object ViewCardDetailsClicked : CardSettingsInteractionEvent()
    object ContactSupportClicked : CardSettingsInteractionEvent()
}
