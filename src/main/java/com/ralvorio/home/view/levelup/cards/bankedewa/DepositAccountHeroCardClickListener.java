/*
 * When invoked, sends one of two fixed DepositAccountHeroCardEvent singletons to the holder's
 * listener, chosen by kind. The listener is fetched from the holder on each call rather than kept
 * here.
 */
package com.ralvorio.home.view.levelup.cards.bankedewa;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DepositAccountHeroCardClickListener implements Function0<Unit> {
    public final int kind;
    public final DepositAccountHeroCardViewHolder holder;

    public DepositAccountHeroCardClickListener(DepositAccountHeroCardViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Unit invoke() {
        // kind 0 sends ViewActivityClicked; every other value, including negatives, sends
        // TransferOutCTAClicked.
        switch (this.kind) {
            case 0:
                this.holder.getListener().onEvent(DepositAccountHeroCardEvent.ViewActivityClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.holder.getListener().onEvent(DepositAccountHeroCardEvent.TransferOutCTAClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
