/*
 * Adapts four preview composables to one two-argument function that takes a Composer and a changed
 * int, so a single class can stand in for each of them. The id given at construction picks which
 * preview invoke renders, and every call returns Unit.
 */
package com.ralvorio.card.screens.termsandconditions.compose.components.howpaymentworks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HowPaymentWorksComposableLambda implements Function2 {

    /**
     * Selects the preview: 0, 1 and 2 have their own cases, and every other value, negatives
     * included, falls through to the content preview.
     */
    public final int lambdaId;

    public HowPaymentWorksComposableLambda(int changed, int id) {
        this.lambdaId = id;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int lambdaId = this.lambdaId;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (lambdaId) {
            case 0:
                HowPaymentWorksBottomSheetViewKt.HowPaymentWorksBottomSheetPreview(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            case 1:
                HowPaymentWorksBottomSheetViewKt.HowPaymentWorksStepsPreview(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            case 2:
                HowPaymentWorksBottomSheetViewKt.HowPaymentWorksStepPreview(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            default:
                HowPaymentWorksBottomSheetViewKt.HowPaymentWorksContentPreview(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
        }
    }
}
