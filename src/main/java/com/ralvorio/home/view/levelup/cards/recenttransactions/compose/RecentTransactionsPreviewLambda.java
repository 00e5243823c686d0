/*
 * Zero-argument callback that reads the INSTANCE field of one of two recent transactions
 * ComposableSingletons holders, chosen by kind, and returns Unit.
 */
package com.ralvorio.home.view.levelup.cards.recenttransactions.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecentTransactionsPreviewLambda implements Function0 {
    /**
     * 0 selects the numbered holder ending in 2, and any other value selects the lambda holder.
     */
    public final int kind;

    public RecentTransactionsPreviewLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Reading the field makes sure the singleton class is initialized.
        switch (this.kind) {
            case 0: {
                Object instance = ComposableSingletons$RecentTransactionsContainerKt$2.INSTANCE;
                return unit;
            }
            default: {
                Object instance = ComposableSingletons$RecentTransactionsContainerKt$lambda$788308043$1.INSTANCE;
                return unit;
            }
        }
    }
}
