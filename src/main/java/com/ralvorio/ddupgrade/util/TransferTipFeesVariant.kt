/*
 * Binds each of four display contexts to a pair of string resource ids, one for a card-spend label
 * and one for a transfers label, plus a lowercaseTransfers flag that defaults to false.
 */
package com.ralvorio.ddupgrade.util

import com.ralvorio.ddupgrade.R

enum class TransferTipFeesVariant(
    val cardSpendLabelRes: Int,
    val transfersLabelRes: Int,
    val lowercaseTransfers: Boolean = false
) {
    DD_DASHBOARD(
        R.string.card_spend_transfers_tip_fees_variant3,
        R.string.card_spend_transfers_tip_fees_variant5
    ),
    PIE_CHART_RECAP(
        R.string.card_spend_transfers_tip_fees_variant3,
        R.string.card_spend_transfers_tip_fees_variant6
    ),
    RECAP_SCREEN(
        R.string.card_spend_transfers_tip_fees_variant3,
        R.string.card_spend_transfers_tip_fees_variant6
    ),
    /**
     * Sole entry that sets lowercaseTransfers, and the only one using variant4 for the card-spend
     * label.
     */
    DEPOSIT_SPEND_SCREEN(
        R.string.card_spend_transfers_tip_fees_variant4,
        R.string.card_spend_transfers_tip_fees_variant6,
        lowercaseTransfers = true
    )
}
