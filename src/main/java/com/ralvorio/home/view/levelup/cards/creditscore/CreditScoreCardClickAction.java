/*
 * Click callback bound to a credit score card view holder that sends one of two events to the
 * holder's listener and returns Unit. Index 0 sends the ShowCreditScoreScreen singleton; any other
 * index sends a new ShowCreditScoreTOS built with true.
 */
package com.ralvorio.home.view.levelup.cards.creditscore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CreditScoreCardClickAction implements Function0 {
    public final CreditScoreCardViewHolder $holder;
    public final int index;

    public CreditScoreCardClickAction(CreditScoreCardViewHolder holder, int index) {
        this.index = index;
        this.$holder = holder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                Unit unit = Unit.INSTANCE;
                CreditScoreCardViewHolder creditScoreCardViewHolder = this.$holder;
                int viewType = CreditScoreCardViewHolder.cardViewType;
                // The listener is looked up through getListener on every invoke, not captured when
                // this action is built.
                creditScoreCardViewHolder.getListener().onEvent(CreditScoreCardEvent.ShowCreditScoreScreen.INSTANCE);
                return unit;
            default:
                Unit unit2 = Unit.INSTANCE;
                CreditScoreCardViewHolder creditScoreCardViewHolder2 = this.$holder;
                int viewType2 = CreditScoreCardViewHolder.cardViewType;
                creditScoreCardViewHolder2.getListener().onEvent(new CreditScoreCardEvent.ShowCreditScoreTOS(true));
                return unit2;
        }
    }
}
