/*
 * Wraps one of two tracking calls on a Braze Card so it can run later as a function with no
 * arguments.
 */
package com.ralvorio.notificationcenter.data;

import com.braze.models.cards.Card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardActionLambda implements Function0 {
    // 0 logs an impression, any other value logs a click
    public final int action;
    public final Card card;

    /**
     * The card comes first and the mode second. A null card is accepted, and invoke then returns
     * without logging.
     */
    public CardActionLambda(Card card2, int i) {
        this.action = i;
        this.card = card2;
    }

    @Override
    public final Object invoke() {
        // The result type depends on the mode: Boolean for case 0 and Unit otherwise, so callers
        // must cast to match.
        switch (this.action) {
            case 0:
                Card card2 = this.card;
                // A null card yields false rather than an error.
                return Boolean.valueOf(card2 != null ? card2.logImpression() : false);
            default:
                Card card3 = this.card;
                if (card3 != null) {
                    card3.logClick();
                }
                return Unit.INSTANCE;
        }
    }
}
