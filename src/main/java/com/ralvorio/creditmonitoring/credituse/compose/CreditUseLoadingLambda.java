/*
 * Composable lambda with no captured state that draws a single loan row skeleton. It casts the
 * incoming Composer, ignores the mask it is given, and passes updateChangedFlags(1) as the change
 * mask.
 */
package com.ralvorio.creditmonitoring.credituse.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CreditUseLoadingLambda implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        CreditUseLoadingViewsKt.LoanRowSkeleton(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
