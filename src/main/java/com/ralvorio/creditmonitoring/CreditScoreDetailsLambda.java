/*
 * Composable lambda that draws one of three loading blocks for the credit score details with a
 * captured Brush. The variant given to the constructor picks the block: 0 draws the placeholder
 * block, 1 the text rows, and any other value the factor row. Each branch calls its composable
 * with the Brush, the current Composer and updateChangedFlags(1), and the incoming change mask is
 * unboxed and ignored.
 */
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

    public CreditScoreDetailsLambda(Brush brush, int unused, int variant) {
        this.variant = variant;
        this.brush = brush;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        Brush brush = this.brush;
        switch (this.variant) {
            case 0:
                CreditScoreDetailsLoadingViewKt.LoadingPlaceholderBlock(brush, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                CreditScoreDetailsLoadingViewKt.LoadingTextRows(brush, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                CreditScoreDetailsLoadingViewKt.LoadingFactorRow(brush, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
