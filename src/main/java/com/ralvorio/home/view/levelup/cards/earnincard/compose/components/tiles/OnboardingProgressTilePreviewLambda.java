/*
 * No-argument callback that reads a static field from one of two singleton classes and returns
 * Unit: index 0 uses the finish setup tile singleton, and any other index uses the ready compact
 * tile singleton.
 */
package com.ralvorio.home.view.levelup.cards.earnincard.compose.components.tiles;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnboardingProgressTilePreviewLambda implements Function0 {
    public final int index;

    public OnboardingProgressTilePreviewLambda(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Unit is fetched once before the switch and returned by both branches.
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                {
                    // Loads the singleton lambda class; the value is unused.
                    int ignored = ComposableSingletons$RalvoRioCardOnboardingProgressFinishSetupTileKt$1.b_3;
                    return unit;
                }
            default:
                {
                    int ignored = ComposableSingletons$RalvoRioCardOnboardingProgressReadyCompactTileKt$1.b_3;
                    return unit;
                }
        }
    }
}
