/*
 * Click action that sends SeeAllClicked to the holder's listener and returns Unit. Both kinds do
 * the same thing.
 */
package com.ralvorio.home.view.levelup.cards.recenttransactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecentTransactionsSeeAllAction implements Function0 {
    public final int kind;
    public final RecentTransactionsViewHolder holder;

    public RecentTransactionsSeeAllAction(RecentTransactionsViewHolder recentTransactionsViewHolder, int i) {
        this.kind = i;
        this.holder = recentTransactionsViewHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The listener is fetched from the holder on each click rather than stored at
                // construction.
                this.holder.getListener().onEvent(RecentTransactionsCardEvent.SeeAllClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.holder.getListener().onEvent(RecentTransactionsCardEvent.SeeAllClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
