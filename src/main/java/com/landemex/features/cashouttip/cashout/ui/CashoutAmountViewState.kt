/*
 * Holds the cashout amount UI state; by default the amount is zero, with no text and cashout
 * disabled.
 */
package com.landemex.features.cashouttip.cashout.ui

import com.landemex.R

data class CashoutAmountViewState(
    val cashoutAmountInCents: Int = 0,
    val cashoutAmountText: String? = null,
    val amountContentDescriptionText: Int = R.string.cashout_amount_content_description,
    val cashoutEnabled: Boolean = false,
    val cashoutPercent: Int = 0
)
