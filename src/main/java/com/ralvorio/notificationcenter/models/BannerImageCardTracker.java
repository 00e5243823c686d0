/*
 * Wraps a Braze image-only card as a no-argument function that logs either an impression or a
 * click, chosen by the index fixed at construction.
 */
package com.ralvorio.notificationcenter.models;

import com.braze.models.cards.ImageOnlyCard;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class BannerImageCardTracker implements Function0 {
    // 0 logs an impression, any other value logs a click
    public final int caseIndex;
    public final ImageOnlyCard card;

    public BannerImageCardTracker(ImageOnlyCard bannerImageCard, int i) {
        this.caseIndex = i;
        this.card = bannerImageCard;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Index 0 returns logImpression's own result instead of Unit, so callers get
                // whatever that call returns, while the click branch always returns Unit.
                return this.card.logImpression();
            default:
                this.card.logClick();
                return Unit.INSTANCE;
        }
    }
}
