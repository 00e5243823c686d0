/*
 * Adapts a call to CardTermsAndConditionsScreenKt.a into a Compose function of (Composer,
 * Integer), ignoring the integer and always passing changed bits rebuilt from 1 through
 * updateChangedFlags.
 */
package com.ralvorio.card.screens.termsandconditions.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardTermsPreviewLambda implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        CardTermsAndConditionsScreenKt.a(RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
    }
}
