/*
 * Lists the tile's three tap targets: the card body and its top and bottom call-to-action buttons.
 */
package com.ralvorio.home.data.levelup.earlypay

sealed class EarlyPayPaycheckTileInteractionEvent {
    data object CardClick : EarlyPayPaycheckTileInteractionEvent()
    data object TopCtaButtonClick : EarlyPayPaycheckTileInteractionEvent()
    data object BottomCtaButtonClick : EarlyPayPaycheckTileInteractionEvent()
}
