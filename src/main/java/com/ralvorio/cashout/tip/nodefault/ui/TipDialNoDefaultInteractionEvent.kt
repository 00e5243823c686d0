/*
 * User actions on the no-default tip dial screen: back, close and the main button.
 */
package com.ralvorio.cashout.tip.nodefault.ui

sealed class TipDialNoDefaultInteractionEvent {
    object BackIconClicked : TipDialNoDefaultInteractionEvent()
    object CloseIconClicked : TipDialNoDefaultInteractionEvent()
    object CtaButtonClicked : TipDialNoDefaultInteractionEvent()
}
