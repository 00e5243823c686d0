/*
 * Wraps a Braze short news card as a no-argument function that logs an impression or a click,
 * depending on the index fixed at construction.
 */
package com.ralvorio.notificationcenter.models;

import com.braze.models.cards.ShortNewsCard;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ShortNewsCardTracker implements Function0 {
    // 0 logs an impression, any other value logs a click
    public final int caseIndex;
    public final ShortNewsCard card;

    public ShortNewsCardTracker(ShortNewsCard shortNewsCard, int i) {
        this.caseIndex = i;
        this.card = shortNewsCard;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Index 0 returns whatever logImpression returns rather than Unit, unlike the
                // click branch below it.
                return this.card.logImpression();
            default:
                this.card.logClick();
                return Unit.INSTANCE;
        }
    }
}
