package com.ralvorio.card.screens.earnincardpinsetup

/**
 * The activity shows the error modal and exits itself; the other events go to PinSetUpEventHandler.
 */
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
