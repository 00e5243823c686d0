/*
 * Tip amount text state, hidden and empty by default.
 */
package com.ralvorio.cashout.tip.nodefault.ui

data class TipAmountViewState(
    val isVisible: Boolean = false,
    val amount: String = "",
)
