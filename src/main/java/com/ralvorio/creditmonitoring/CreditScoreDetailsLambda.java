package com.ralvorio.creditmonitoring;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Brush;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CreditScoreDetailsLambda implements Function2 {
    // Selects which loading placeholder this lambda renders.
    public final int variant;
    public final Brush brush;

    /**
     * The middle int is ignored; only the last one becomes the variant.
     */
    public CreditScoreDetailsLambda(Brush b, int i, int i2) {
        this.variant = i2;
        this.brush = b;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int i = this.variant;
        Brush b = this.brush;
        // 0 renders the block and 1 the text rows; every other value, negatives included, renders
        // the factor row.
        switch (i) {
            case 0:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                CreditScoreDetailsLoadingViewKt.LoadingPlaceholderBlock(b, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                CreditScoreDetailsLoadingViewKt.LoadingTextRows(b, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                CreditScoreDetailsLoadingViewKt.LoadingFactorRow(b, composer, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
