/*
 * Function2 that calls ThemedPreview with the given Composer and the changed mask built from 1.
 * The incoming changed value must be an Integer, but it is otherwise ignored.
 */
package com.ralvorio.lightningspeed.debit.card.ui.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedPreviewLambda implements Function2 {
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        E29DebitCardInputScreenKt.ThemedPreview(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
    }
}
