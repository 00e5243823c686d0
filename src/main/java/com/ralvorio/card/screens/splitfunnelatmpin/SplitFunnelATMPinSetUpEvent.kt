/*
 * Closed set of one-off signals for the ATM PIN set-up flow: screen navigation, exit, error, and
 * showing or hiding loading.
 */
package com.ralvorio.card.screens.splitfunnelatmpin

/**
 * The private constructor limits subtypes to the nested objects, so a when over them can be
 * exhaustive.
 */
sealed class SplitFunnelATMPinSetUpEvent private constructor() {
    object NavigateToATMInputScreen : SplitFunnelATMPinSetUpEvent()

    object NavigateToATMConfirmScreen : SplitFunnelATMPinSetUpEvent()

    object NavigateToActivationSuccessScreen : SplitFunnelATMPinSetUpEvent()

    object ExitFlow : SplitFunnelATMPinSetUpEvent()

    object ShowError : SplitFunnelATMPinSetUpEvent()

    object ShowLoading : SplitFunnelATMPinSetUpEvent()

    object HideLoading : SplitFunnelATMPinSetUpEvent()
}
