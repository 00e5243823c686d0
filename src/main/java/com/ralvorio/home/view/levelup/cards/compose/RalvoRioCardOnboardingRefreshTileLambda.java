package com.ralvorio.home.view.levelup.cards.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Takes no state; it only touches the singleton class and returns Unit.
 */
public final class RalvoRioCardOnboardingRefreshTileLambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Loads the singleton lambda class; the value is unused.
        int ignored = ComposableSingletons$RalvoRioCardOnboardingRefreshTileKt$1.b;
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
