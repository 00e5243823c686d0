/*
 * Function2 lambda that, given a Composer, calls CreditFactorItemEntry in mode 0 or
 * CreditFactorItem otherwise, passing one captured CreditScoreFactor and its Function1 listener.
 */
package com.ralvorio.creditmonitoring.details.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.creditmonitoring.data.CreditScoreFactor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CreditScoreFactorContent implements Function2 {
    public final CreditScoreFactor factor;
    public final Function1 listener;
    public final int mode;

    public CreditScoreFactorContent(CreditScoreFactor factor, Function1 listener, int changed, int mode) {
        this.mode = mode;
        this.factor = factor;
        this.listener = listener;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The Integer argument is unboxed only to check it, so a null second argument throws
        // before either composable is called.
        switch (this.mode) {
            case 0:
                // Both branches pass updateChangedFlags(1), a mask with only the lowest bit set,
                // as the changed value.
                CreditScoreDetailsViewKt.CreditFactorItemEntry(this.factor, this.listener, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                CreditScoreDetailsViewKt.CreditFactorItem(this.factor, this.listener, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
