/*
 * UI state; playAnimation defaults to true.
 */
package com.ralvorio.cashout.cashoutupsell.ui

data class CashoutUpsellState(
    val playAnimation: Boolean = true,
)
