/*
 * Composable body that draws the onboarding loading tile or its shimmer bars, chosen by index: 0
 * calls LoadingTileShimmerBars and any other index calls RalvoRioCardOnboardingLoadingTile, each
 * with the composer passed in, and returns Unit.
 */
package com.ralvorio.home.view.levelup.cards.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RalvoRioCardOnboardingLoadingTileContent implements Function2 {
    public final int index;

    public RalvoRioCardOnboardingLoadingTileContent(int changed, int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int index = this.index;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (index) {
            case 0:
                // The incoming change value is only unboxed, so a null or non-Integer argument
                // throws; in both branches the forwarded flags are derived from the constant 1.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                RalvoRioCardOnboardingLoadingTileKt.LoadingTileShimmerBars(composer, changed);
                return Unit.INSTANCE;
            default:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                RalvoRioCardOnboardingLoadingTileKt.RalvoRioCardOnboardingLoadingTile(composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
