/*
 * Function0 callback bound to the card upgrade flow activity; invoking it calls finishWithResult
 * on that activity and returns Unit, so it fits anywhere a no-argument Kotlin lambda is expected.
 */
package com.ralvorio.card.screens.flows.upgradeflow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardUpgradeFlowActivityAction implements Function0 {
    public final CardUpgradeFlowActivity activity;

    public CardUpgradeFlowActivityAction(CardUpgradeFlowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        CardUpgradeFlowActivity cardUpgradeFlowActivity = this.activity;
        CardUpgradeFlowActivity.Companion companion = CardUpgradeFlowActivity.Companion;
        cardUpgradeFlowActivity.finishWithResult();
        return Unit.INSTANCE;
    }
}
