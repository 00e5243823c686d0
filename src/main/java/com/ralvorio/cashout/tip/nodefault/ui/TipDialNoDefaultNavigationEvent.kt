/*
 * Navigation outcomes of the tip dial: go back, close, or continue with the cash-out amount and
 * the chosen tip.
 */
package com.ralvorio.cashout.tip.nodefault.ui

import com.ralvorio.core.models.Cents

sealed class TipDialNoDefaultNavigationEvent {
    data object GoBack : TipDialNoDefaultNavigationEvent()
    data object Close : TipDialNoDefaultNavigationEvent()
    data class Continue(
        val cashoutAmount: Cents,
        val tipAmount: Cents,
    ) : TipDialNoDefaultNavigationEvent()
}
