/*
 * Declares the callbacks a card settings view raises for PIN, card-details, manual-payment and
 * auto-pay actions.
 */
package com.ralvorio.card.screens.settings.views

internal interface CardSettingsListener {

    fun onSettingsAtmPinClicked(isResetPin: Boolean)

    fun onSettingsViewCardDetailsClicked(cardToken: String)

    fun onSettingsShowManualPayment()

    fun onSettingsAutoPayClicked()
}
