package com.ralvorio.home.view.levelup.cards.earnincard.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Takes no state and always returns Unit after touching the progress tile singleton.
 */
public final class RalvoRioCardProgressTilePreviewLambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Loads the singleton lambda class; the value is unused.
        int ignored = ComposableSingletons$RalvoRioCardProgressTileCardViewKt$lambda$1360573139$1.b;
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
