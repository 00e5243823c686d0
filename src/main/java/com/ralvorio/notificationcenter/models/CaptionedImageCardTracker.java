/*
 * Wraps a Braze captioned image card as a no-argument function that logs an impression or a click,
 * chosen by the index fixed at construction.
 */
package com.ralvorio.notificationcenter.models;

import com.braze.models.cards.CaptionedImageCard;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class CaptionedImageCardTracker implements Function0 {
    // 0 logs an impression, any other value logs a click
    public final int caseIndex;
    public final CaptionedImageCard card;

    public CaptionedImageCardTracker(CaptionedImageCard captionedImageCard, int i) {
        this.caseIndex = i;
        this.card = captionedImageCard;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Index 0 passes on logImpression's return value as the result of invoke; the
                // click branch discards nothing and returns Unit.
                return this.card.logImpression();
            default:
                this.card.logClick();
                return Unit.INSTANCE;
        }
    }
}
