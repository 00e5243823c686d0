/*
 * Holds constant tag strings for this screen's close button, tile body and get-started button.
 */
package com.ralvorio.cashout.cashoutvalueprop.compose

object CashOutValuePropScreenTags {
    const val closeButtonTag = "CASH_OUT_VALUE_PROP_SCREEN_CLOSE_BTN"
    const val tileBodyTag = "CASH_OUT_VALUE_PROP_SCREEN_TILE_BODY"
    const val getStartedButtonTag = "CASH_OUT_VALUE_PROP_SCREEN_GET_STARTED_BTN"
}
