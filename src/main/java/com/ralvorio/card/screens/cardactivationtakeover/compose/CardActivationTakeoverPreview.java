/*
 * Compose function of (Composer, Integer) that renders the takeover Loader with flags built from
 * the constant 1, ignoring the Integer after a null check.
 */
package com.ralvorio.card.screens.cardactivationtakeover.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardActivationTakeoverPreview implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object changed) {
        Composer composer = (Composer) o;
        ((Integer) changed).getClass();
        CardActivationTakeoverScreenKt.Loader(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
