/*
 * Holds the resuming flag for cash-out upsell content, false by default.
 */
package com.ralvorio.home.data.levelup.cashout

data class CashOutUpsellStateModel(
    val isResuming: Boolean = false,
)
