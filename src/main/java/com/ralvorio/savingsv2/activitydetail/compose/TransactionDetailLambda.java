/*
 * Calls one of four transaction detail composables, chosen by variant, with the captured detail
 * and a composer cast from the first argument. Variant 0 renders the amount and status, 1 the
 * card, 2 the header, and any other value the info.
 */
package com.ralvorio.savingsv2.activitydetail.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.kmp.savingsv2.model.TransactionDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TransactionDetailLambda implements Function2 {
    public final int $variant;
    public final TransactionDetail $detail;

    /**
     * Only the variant and the detail are kept, and both fields are final, so one instance renders
     * the same detail each time it is invoked.
     */
    public TransactionDetailLambda(TransactionDetail detail, int changed, int variant) {
        this.$variant = variant;
        this.$detail = detail;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Values outside 0 to 2, negatives included, fall to the info composable, so an unknown
        // variant still renders something rather than throwing.
        switch (this.$variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Each branch passes updateChangedFlags(1) as a constant, so neither the changed
                // value given to the constructor nor the second argument affects the flags.
                TransactionDetailAmountAndStatusKt.TransactionDetailAmountAndStatus(this.$detail, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TransactionDetailCardKt.transactionDetailCard(this.$detail, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TransactionDetailHeaderKt.transactionDetailHeader(this.$detail, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TransactionDetailInfoKt.transactionDetailInfo(this.$detail, composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
