/*
 * Lists the one-shot events the custom tip view model posts: dismiss the sheet, clear text focus,
 * or confirm a tip, which carries ready-made confirmation texts.
 */
package com.ralvorio.cashout.customtip

import com.ralvorio.core.models.Cents

sealed class CustomTipEvent {
    object Dismiss : CustomTipEvent()

    object UnfocusTextBox: CustomTipEvent()

    internal data class AddTipButtonClicked(
        val cashOutAmount: Cents,
        val tipAmount: Cents,
        val title: String,
        val dueLabelText: String,
        val totalAmountText: String,
        val ctaText: String,
        val cashOutLabelText: String
    ) : CustomTipEvent()
}
