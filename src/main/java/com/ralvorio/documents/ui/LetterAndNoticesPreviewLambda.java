/*
 * Renders LetterAndNoticesScreenKt.e with a fixed changed value, ignoring its changed argument
 * apart from a null check on it.
 */
package com.ralvorio.documents.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LetterAndNoticesPreviewLambda implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        LetterAndNoticesScreenKt.e(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
    }
}
