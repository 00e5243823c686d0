/*
 * Click callback for the direct deposit upgrade card that forwards an event to the view holder's
 * listener: index 0 sends the Dismiss singleton, and every other index sends a new
 * DirectDepositInfo.
 */
package com.ralvorio.home.view.levelup.cards.ddupgrade;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DirectDepositUpgradeClickAction implements Function0 {
    public final DirectDepositIncentiveViewHolder $holder;
    public final int index;

    public DirectDepositUpgradeClickAction(DirectDepositIncentiveViewHolder holder, int index) {
        this.index = index;
        this.$holder = holder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.$holder.getListener().onEvent(DirectDepositUpgradeCardEvent.Dismiss.INSTANCE);
                return Unit.INSTANCE;
            default:
                // A fresh DirectDepositInfo is built on each click, with null and false as its two
                // arguments.
                this.$holder.getListener().onEvent(new DirectDepositUpgradeCardEvent.DirectDepositInfo(null, false));
                return Unit.INSTANCE;
        }
    }
}
