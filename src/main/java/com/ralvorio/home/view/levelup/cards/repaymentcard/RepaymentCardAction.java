/*
 * Click action that passes the stored card model to the holder's postCardEvent and returns Unit.
 * Both kinds run the same call, so kind only tells instances apart.
 */
package com.ralvorio.home.view.levelup.cards.repaymentcard;

import com.ralvorio.home.data.levelup.LevelUpCardModel;
import com.ralvorio.home.data.levelup.repayment.RalvoRioCardRepaymentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RepaymentCardAction implements Function0 {
    public final int kind;
    public final RalvoRioCardRepaymentCardViewHolder holder;
    /**
     * Declared as the general LevelUpCardModel, so nothing checks its concrete type until a click
     * arrives.
     */
    public final LevelUpCardModel model;

    public RepaymentCardAction(RalvoRioCardRepaymentCardViewHolder ralvoRioCardRepaymentCardViewHolder, LevelUpCardModel levelUpCardModel, int i) {
        this.kind = i;
        this.holder = ralvoRioCardRepaymentCardViewHolder;
        this.model = levelUpCardModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The model must be an RalvoRioCardRepaymentModel, or this throws
                // ClassCastException. The cast is checked at each call, not in the constructor.
                this.holder.postCardEvent((RalvoRioCardRepaymentModel) this.model);
                return Unit.INSTANCE;
            // Runs the same cast and call as case 0, so a model of the wrong type fails here too.
            default:
                this.holder.postCardEvent((RalvoRioCardRepaymentModel) this.model);
                return Unit.INSTANCE;
        }
    }
}
