/*
 * Closed set of events for the auto-pay upsell flow; only ToggleAutoPay carries data, a flag
 * saying whether to show a toast.
 */
package com.ralvorio.card.screens.autopayupsell

sealed class AutoPayUpsellEvent {
    object ShowError : AutoPayUpsellEvent()
    data class ToggleAutoPay(val showAutoPayToast: Boolean) : AutoPayUpsellEvent()
    object GoToConfirmationScreen : AutoPayUpsellEvent()
    object ExitFlow : AutoPayUpsellEvent()

    object ShowLoading : AutoPayUpsellEvent()

    object HideLoading : AutoPayUpsellEvent()
}
