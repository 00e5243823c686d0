/*
 * Compose restart callback for multi-step rows: it keeps a MultiStep item and, on invoke, calls
 * one of three row composables with the composer passed as the first argument. A kind of 0 calls
 * MultiStepCompletedRow, 1 calls PayPeriodMaxExtraMultiStepRow, and any other value calls
 * extraMultiStepRow.
 */
package com.ralvorio.payperiodmax.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxExtraRowItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MultiStepCompletedRowUpdate implements Function2 {

    public final int kind;
    public final PayPeriodMaxExtraRowItem.MultiStep multiStep;

    /**
     * Only multiStep and kind are stored, so the row call later rebuilds its flags from a constant
     * instead of a saved mask.
     */
    public MultiStepCompletedRowUpdate(PayPeriodMaxExtraRowItem.MultiStep multiStep, int changed, int kind) {
        this.kind = kind;
        this.multiStep = multiStep;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composerObject, Object flags) {
        switch (kind) {
            case 0:
                // Every branch passes updateChangedFlags(1), the same mask no matter which row
                // runs.
                PayPeriodMaxExtraMultiStepCompletedRowKt.MultiStepCompletedRow(this.multiStep, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                PayPeriodMaxExtraMultiStepRowKt.PayPeriodMaxExtraMultiStepRow(this.multiStep, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                PayPeriodMaxSummaryKt.extraMultiStepRow(this.multiStep, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
