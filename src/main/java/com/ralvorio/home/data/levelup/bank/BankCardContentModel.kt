/*
 * Holds the styled balance and last-updated texts and two flags for the bank card's content state;
 * cardHasActiveCardAccount may be null.
 */
package com.ralvorio.home.data.levelup.bank

import com.ralvorio.ui.util.style.IStyleableText

data class BankCardContentModel(
    val balance: IStyleableText,
    val lastUpdated: IStyleableText,
    val cardHasActiveCardAccount: Boolean?,
    val showBalanceShieldOption: Boolean
)
