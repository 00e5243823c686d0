/*
 * Click callback for the progress tile view holder that sends a singleton event to the holder's
 * listener and returns Unit; the index chosen at construction selects the event.
 */
package com.ralvorio.home.view.levelup.cards.earnincard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RalvoRioCardProgressTileClickAction implements Function0 {
    public final RalvoRioCardProgressTileViewHolder $holder;
    public final int index;

    public RalvoRioCardProgressTileClickAction(RalvoRioCardProgressTileViewHolder holder, int index) {
        this.index = index;
        this.$holder = holder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 maps to OnDismissClicked, 1 to OnFinishSetupClicked, and 2 or any other value,
        // including negatives, to OnRefreshClicked.
        switch (this.index) {
            case 0:
                this.$holder.getListener().onEvent(RalvoRioProgressCardEvent.OnDismissClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.$holder.getListener().onEvent(RalvoRioProgressCardEvent.OnFinishSetupClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.$holder.getListener().onEvent(RalvoRioProgressCardEvent.OnRefreshClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
