/*
 * Wraps a Braze text announcement card as a no-argument function that logs an impression or a
 * click, depending on the index fixed at construction.
 */
package com.ralvorio.notificationcenter.models;

import com.braze.models.cards.TextAnnouncementCard;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class TextAnnouncementCardTracker implements Function0 {
    // 0 logs an impression, any other value logs a click
    public final int caseIndex;
    public final TextAnnouncementCard card;

    public TextAnnouncementCardTracker(TextAnnouncementCard textAnnouncementCard, int i) {
        this.caseIndex = i;
        this.card = textAnnouncementCard;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Index 0 hands back logImpression's return value directly, while every other
                // index logs a click and returns Unit.
                return this.card.logImpression();
            default:
                this.card.logClick();
                return Unit.INSTANCE;
        }
    }
}
