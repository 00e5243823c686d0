/*
 * Renders one of five card activation tile previews from CardActivationTilesDebugScreenKt, picked
 * by kind, once Compose passes a composer. Each preview takes only the flags and the composer, in
 * that order, which is the reverse of the composer-then-flags order used by the other renderers
 * here. The flags are always built from the constant 1.
 */
package com.ralvorio.home.view.levelup.cards.cardactivationtile.debug;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardActivationTilesDebugSectionRenderer implements Function2 {
    public final int kind;

    public CardActivationTilesDebugSectionRenderer(int changed, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // kind 0 calls PreviewOnTheWayTile, 1 calls PreviewLoadingTile, 2 calls PreviewErrorTile
        // and 3 calls PreviewActivationTiles. Kind 4 and any other value, including negatives,
        // call PreviewActivationBoostTile, so an out-of-range kind never fails.
        switch (this.kind) {
            case 0:
                ((Number) changed).intValue();
                CardActivationTilesDebugScreenKt.PreviewOnTheWayTile(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer);
                return Unit.INSTANCE;
            case 1:
                ((Number) changed).intValue();
                CardActivationTilesDebugScreenKt.PreviewLoadingTile(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer);
                return Unit.INSTANCE;
            case 2:
                ((Number) changed).intValue();
                CardActivationTilesDebugScreenKt.PreviewErrorTile(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer);
                return Unit.INSTANCE;
            case 3:
                ((Number) changed).intValue();
                CardActivationTilesDebugScreenKt.PreviewActivationTiles(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer);
                return Unit.INSTANCE;
            default:
                ((Number) changed).intValue();
                CardActivationTilesDebugScreenKt.PreviewActivationBoostTile(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer);
                return Unit.INSTANCE;
        }
    }
}
