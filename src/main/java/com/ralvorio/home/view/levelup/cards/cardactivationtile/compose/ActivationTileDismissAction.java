/*
 * Reports a tile interaction by calling onEvent with an ActivationTileInteractionEvent that
 * carries the stored extras map. kind chooses the event: only 1 produces ContactSupportPress,
 * while 0, 2 and any other value produce DismissPress. The return value of onEvent is discarded,
 * and invoke always returns Unit.
 */
package com.ralvorio.home.view.levelup.cards.cardactivationtile.compose;

import com.ralvorio.home.view.levelup.cards.cardactivationtile.ActivationTileInteractionEvent;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActivationTileDismissAction implements Function0 {
    public final int kind;
    public final Function1 onEvent;
    /**
     * extras is handed to each event this action builds, so every press from one instance carries
     * the same map.
     */
    public final Map extras;

    public ActivationTileDismissAction(Function1 onEvent, Map extras, int kind) {
        this.kind = kind;
        this.onEvent = onEvent;
        this.extras = extras;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onEvent.invoke(new ActivationTileInteractionEvent.DismissPress(this.extras));
                return Unit.INSTANCE;
            case 1:
                this.onEvent.invoke(new ActivationTileInteractionEvent.ContactSupportPress(this.extras));
                return Unit.INSTANCE;
            case 2:
                this.onEvent.invoke(new ActivationTileInteractionEvent.DismissPress(this.extras));
                return Unit.INSTANCE;
            default:
                this.onEvent.invoke(new ActivationTileInteractionEvent.DismissPress(this.extras));
                return Unit.INSTANCE;
        }
    }
}
