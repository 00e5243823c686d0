/*
 * Replays one of two loading composables from ActivationLoadingTileKtKt, chosen by kind. kind 0
 * redraws ActivationLoadingTile and any other value redraws LoadingPlaceholders. Both calls take
 * only the composer and flags built from the constant 1, and invoke returns Unit afterwards.
 */
package com.ralvorio.home.view.levelup.cards.cardactivationtile.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActivationLoadingTileRenderer implements Function2 {
    public final int kind;

    public ActivationLoadingTileRenderer(int changed, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                ((Number) changed).intValue();
                ActivationLoadingTileKtKt.ActivationLoadingTile((Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ((Number) changed).intValue();
                ActivationLoadingTileKtKt.LoadingPlaceholders((Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
