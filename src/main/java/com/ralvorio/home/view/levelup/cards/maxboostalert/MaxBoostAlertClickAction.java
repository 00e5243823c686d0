/*
 * Action bound to one max-boost alert holder that, when invoked, sends a single fixed event to
 * that holder's listener and returns Unit. The kind chosen at construction decides whether that
 * event is the dismissal or the grant-screen navigation.
 */
package com.ralvorio.home.view.levelup.cards.maxboostalert;

import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MaxBoostAlertClickAction implements Function0<Unit> {
    // 0 dismisses the alert, anything else opens the grant screen
    public final int kind;
    public final MaxBoostAlertCardViewHolder $this_registerSetContent;

    /**
     * Holder first, kind second; kind is fixed for the life of the action.
     */
    public MaxBoostAlertClickAction(MaxBoostAlertCardViewHolder holder, int kind) {
        this.kind = kind;
        this.$this_registerSetContent = holder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        // Held as LevelUpCardViewHolder, whose getListener delivers the event.
        LevelUpCardViewHolder maxBoostAlertCardViewHolder = this.$this_registerSetContent;
        switch (this.kind) {
            case 0:
                // Reading the static field forces MaxBoostAlertCardViewHolder to initialize
                int i = MaxBoostAlertCardViewHolder.$stable;
                // getClass throws a NullPointerException when the holder is null, before any
                // listener is reached.
                maxBoostAlertCardViewHolder.getClass();
                // Events are shared INSTANCE singletons, so no new event object is created per
                // tap.
                maxBoostAlertCardViewHolder.getListener().onEvent(MaxBoostAlertCardEvent.MaxBoostAlertCardDismissed.INSTANCE);
                break;
            default:
                int i2 = MaxBoostAlertCardViewHolder.$stable;
                maxBoostAlertCardViewHolder.getClass();
                maxBoostAlertCardViewHolder.getListener().onEvent(MaxBoostAlertCardEvent.GoToMaxBoostGrantScreen.INSTANCE);
                break;
        }
        return unit;
    }
}
