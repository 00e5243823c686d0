/*
 * A closed set of tip screen events: objects signal clicks and animations that carry no data, and
 * data classes carry amounts, head counts and ready-made label texts, so a when over TipEvent can
 * cover every case.
 */
package com.ralvorio.cashout.tip.ui

import com.ralvorio.core.models.Cents

sealed class TipEvent {
    object OnBackButtonClicked : TipEvent()
    object OnCustomerServiceButtonClicked : TipEvent()
    object OnLsFeeInformationButtonClicked : TipEvent()
    data class AnimateFromCashout(val fromMax: Boolean) : TipEvent()
    object AnimateFromCashOutNoTipWheel : TipEvent()
    /**
     * Differs from OnPifCurrencyTipSelected only by the extra lsFee amount and by naming its tip
     * field tip rather than tipAmount.
     */
    data class OnLsFeeCashoutSelected(
        val title: String,
        val cashOut: Cents,
        val tip: Cents,
        val pifHeadCount: Int,
        val dueLabelText: String,
        val totalAmountText: String,
        val ctaText: String,
        val lsFee: Cents,
        val cashOutLabelText: String
    ) : TipEvent()

    data class OnPifCurrencyTipSelected(
        val title: String,
        val cashOut: Cents,
        val tipAmount: Cents,
        val pifHeadCount: Int,
        val dueLabelText: String,
        val totalAmountText: String,
        val ctaText: String,
        val cashOutLabelText: String
    ) : TipEvent()

    data class ConfigurePifCurrencyIconList(val overlap: Int) : TipEvent()
}
