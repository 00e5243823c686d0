/*
 * Runs one of two argument-free composables as a Compose function of (Composer, Integer).
 * switchField 0 renders the max-failure ScreenContent, and any other value renders the
 * card-activated toast. The Integer is only null-checked, and both calls pass flags built from the
 * constant 1.
 */
package com.ralvorio.card.screens.cardactivation.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardActivationStatusPreview implements Function2 {
    public final int switchField;

    /**
     * The first int is accepted but not stored.
     */
    public CardActivationStatusPreview(int unused, int switchField) {
        this.switchField = switchField;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object changed) {
        int switchField = this.switchField;
        Composer composer = (Composer) o;
        ((Integer) changed).getClass();
        switch (switchField) {
            case 0:
                CardActivationMaxFailureScreenKt.ScreenContent(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                RalvoRioCardActivatedToastKt.RalvoRioCardActivatedToast(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
