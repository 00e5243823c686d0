/*
 * Lists the one-off actions the card settings screen can request: navigation, dialogs, loading
 * toggles and going back. Most cases carry no data; only ShowCardDetails and ShowChangeAtmPin
 * carry values.
 */
package com.ralvorio.card.screens.settings

sealed class CardSettingsEvent {
    object ShowContactSupport : CardSettingsEvent()
    object ShowLoading : CardSettingsEvent()
    object HideLoading : CardSettingsEvent()
    object ShowNetworkErrorMessage : CardSettingsEvent()
    object ShowManageAutopay : CardSettingsEvent()
    object ShowManualPayment : CardSettingsEvent()
    object ShowError : CardSettingsEvent()
    object GoBack : CardSettingsEvent()
    data class ShowCardDetails(val cardToken: String) : CardSettingsEvent()
    data class ShowChangeAtmPin(
        val cardToken: String,
        val cardLastFour: String
    ) : CardSettingsEvent()
}
