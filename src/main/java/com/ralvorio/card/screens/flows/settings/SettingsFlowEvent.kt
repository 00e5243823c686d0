/*
 * Lists the events the settings flow can emit. Object cases carry no data, while data-class cases
 * carry the card token, flags or auto-pay state the receiver needs to act.
 */
package com.ralvorio.card.screens.flows.settings

sealed class SettingsFlowEvent {
    object ShowNetworkErrorMessage : SettingsFlowEvent()
    data class ShowCardDetails(val cardToken: String) : SettingsFlowEvent()
    object ShowFaq : SettingsFlowEvent()
    object ShowLoading : SettingsFlowEvent()
    object HideLoading : SettingsFlowEvent()
    object ShowAutoPayToggle : SettingsFlowEvent()

    data class ShowChangeAtmPinFlowLegacy(val cardToken: String, val isResetPin: Boolean) : SettingsFlowEvent()

    /**
     * Differs from the legacy variant by also carrying cardLastFour along with the token and reset
     * flag.
     */
    data class ShowChangeAtmPinFlowSplitFunnel(val cardToken: String, val cardLastFour: String, val isResetPin: Boolean) : SettingsFlowEvent()
    data class ShowAutoPaySuccess(val isAutoPayEnabled: Boolean) : SettingsFlowEvent()
    object ShowAutoPayUpsell : SettingsFlowEvent()
    object ShowAutoPayUpdateError : SettingsFlowEvent()
    object ShowManageAutoPayV2 : SettingsFlowEvent()
}
