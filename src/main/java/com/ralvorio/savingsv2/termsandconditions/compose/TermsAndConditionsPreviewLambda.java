/*
 * Draws TermsAndConditionsLogo into the given composer, passing a changed mask of
 * updateChangedFlags(1). The integer argument is only unboxed, so a null or non-Integer value
 * throws.
 */
package com.ralvorio.savingsv2.termsandconditions.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TermsAndConditionsPreviewLambda implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        ((Integer) num).intValue();
        TermsAndConditionsScreenKt.TermsAndConditionsLogo((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
