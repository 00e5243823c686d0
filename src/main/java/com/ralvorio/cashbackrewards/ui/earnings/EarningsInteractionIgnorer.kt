/*
 * Acts as a plain function value that receives cashback earnings interaction events and discards
 * every one of them.
 */
package com.ralvorio.cashbackrewards.ui.earnings

import com.ralvorio.cashbackrewards.earnings.CashbackEarningsInteractionEvent

internal class EarningsInteractionIgnorer : Function1<CashbackEarningsInteractionEvent, Unit> {
    override
    fun invoke(event: CashbackEarningsInteractionEvent) {
        // Interaction events are ignored.
    }

}
