/*
 * Starts or resumes card activation by sending an ActivationTileInteractionEvent through onEvent,
 * built from the stored card details and extras map. kind 0 sends ActivationPress and any other
 * value sends ResumeActivationPress. Both events take the same two arguments in the same order, so
 * the two modes differ only in the event type.
 */
package com.ralvorio.home.view.levelup.cards.cardactivationtile.compose;

import com.ralvorio.home.view.levelup.cards.cardactivationtile.ActivationTileInteractionEvent;
import com.ralvorio.routing.RalvoRioCardDetails;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActivationTilePressAction implements Function0 {
    public final int kind;
    public final Function1 onEvent;
    public final RalvoRioCardDetails cardDetails;
    /**
     * cardDetails and extras are fixed at construction, so repeated invocations of one instance
     * report the same card each time.
     */
    public final Map extras;

    public ActivationTilePressAction(Function1 onEvent, RalvoRioCardDetails cardDetails, Map extras, int kind) {
        this.kind = kind;
        this.onEvent = onEvent;
        this.cardDetails = cardDetails;
        this.extras = extras;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onEvent.invoke(new ActivationTileInteractionEvent.ActivationPress(this.cardDetails, this.extras));
                return Unit.INSTANCE;
            default:
                this.onEvent.invoke(new ActivationTileInteractionEvent.ResumeActivationPress(this.cardDetails, this.extras));
                return Unit.INSTANCE;
        }
    }
}
