/*
 * No-argument callback that reads a static field of the expanded ready tile singleton class and
 * returns Unit; it holds no state, so every instance behaves the same.
 */
package com.ralvorio.home.view.levelup.cards.earnincard.compose.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RalvoRioCardOnboardingReadyExpandedPreviewLambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Loads the singleton lambda class; the value is unused.
        int ignored = ComposableSingletons$RalvoRioCardOnboardingProgressReadyExpandedTileKt$lambda$1627056216$1.b_3;
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
