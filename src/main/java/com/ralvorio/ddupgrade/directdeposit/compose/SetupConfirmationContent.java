/*
 * Holds two ints and, when invoked with a Composer, passes them to the setup confirmation title
 * and body (variant 0) or to the promotion carousel pager indicators (any other variant).
 */
package com.ralvorio.ddupgrade.directdeposit.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.promotions.presentation.compose.PromotionCarouselContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetupConfirmationContent implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int variant;
    public final int primaryRes;
    public final int secondaryRes;

    /**
     * The third parameter i is discarded; the fourth chooses the branch.
     */
    public SetupConfirmationContent(int primaryRes, int secondaryRes, int i, int variant) {
        this.variant = variant;
        this.primaryRes = primaryRes;
        this.secondaryRes = secondaryRes;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SetupConfirmationScreenKt.ConfirmationTitleAndBody(this.primaryRes, this.secondaryRes, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike the other branch, the flags come from the constant 7 and are passed
                // before the Composer.
                PromotionCarouselContentKt.PagerIndicators(this.primaryRes, this.secondaryRes, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7), composer2);
                return Unit.INSTANCE;
        }
    }
}
