/*
 * Closed set of screen taps fed into NoTipDefaultsV2ViewModel.onInteractionEvent; a tab tap
 * carries its tab, so the tapped tip travels with the event.
 */
package com.ralvorio.cashout.notipdefaults.v2.ui

sealed class NoTipDefaultsV2InteractionEvent {

    data class TipTabTapped(val tab: TipTabUiState) : NoTipDefaultsV2InteractionEvent()

    object CtaButtonTapped : NoTipDefaultsV2InteractionEvent()

    object BackIconTapped : NoTipDefaultsV2InteractionEvent()

    object CloseIconTapped : NoTipDefaultsV2InteractionEvent()

}
