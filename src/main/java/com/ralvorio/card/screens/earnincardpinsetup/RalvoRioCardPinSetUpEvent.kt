/*
 * Lists the one-off events the PIN setup view model emits as singleton objects. The activity's
 * observer handles ShowError and ExitFlow itself and forwards every other event to
 * PinSetUpEventHandler.
 */
package com.ralvorio.card.screens.earnincardpinsetup

sealed class RalvoRioCardPinSetUpEvent {
    object DismissActivationFlow : RalvoRioCardPinSetUpEvent()
    object NavigateToATMInputScreen : RalvoRioCardPinSetUpEvent()
    object NavigateToATMConfirmScreen : RalvoRioCardPinSetUpEvent()
    object NavigateToActivationSuccessScreen : RalvoRioCardPinSetUpEvent()
    object NavigateBack : RalvoRioCardPinSetUpEvent()
    object ShowLoading : RalvoRioCardPinSetUpEvent()
    object HideLoading : RalvoRioCardPinSetUpEvent()
    object ExitFlow : RalvoRioCardPinSetUpEvent()
    object ShowError : RalvoRioCardPinSetUpEvent()
}
