/*
 * Enumerates the events the autopay upsell flow signals: toggling autopay, showing an error,
 * navigating onward or out, and showing or hiding loading.
 */
package com.ralvorio.card.screens.autopay.upsell.oldterms

sealed class AutoPayUpsellEvent {
  data class ToggleAutoPay(val showAutoPayToast: Boolean) : AutoPayUpsellEvent()

  object ShowError : AutoPayUpsellEvent()

  object GoToConfirmationScreen : AutoPayUpsellEvent()

  object ExitFlow : AutoPayUpsellEvent()

  object ShowLoading : AutoPayUpsellEvent()

  object HideLoading : AutoPayUpsellEvent()
}
