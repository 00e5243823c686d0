/*
 * Compose restart callback for a single-task row: it keeps the task, both action handlers and the
 * original changed mask, and on invoke it calls the row composable again with the composer it
 * receives. A kind of 0 calls PayPeriodMaxExtraSingleTaskRow; every other value calls
 * extraSingleTaskRow in PayPeriodMaxSummaryKt.
 */
package com.ralvorio.payperiodmax.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxExtraRowItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExtraSingleTaskRowUpdate implements Function2 {

    public final int kind;

    public final PayPeriodMaxExtraRowItem.SingleTask task;

    public final Function1 onPrimaryAction;

    public final Function1 onSecondaryAction;
    /**
     * The changed mask from the original call; invoke ORs 1 into it and passes the result through
     * updateChangedFlags before the call.
     */
    public final int changed;

    public ExtraSingleTaskRowUpdate(PayPeriodMaxExtraRowItem.SingleTask task, Function1 onPrimaryAction, Function1
            onSecondaryAction, int changed, int kind) {
        this.kind = kind;
        this.task = task;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composerObject, Object flags) {
        switch (kind) {
            case 0:
                // The first argument must be a Composer, or this cast throws ClassCastException
                // before the row is called.
                PayPeriodMaxExtraSingleTaskRowKt.PayPeriodMaxExtraSingleTaskRow(this.task, this
                                .onPrimaryAction, this.onSecondaryAction, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this
                        .changed | 1));
                return Unit.INSTANCE;
            default:
                PayPeriodMaxSummaryKt.extraSingleTaskRow(this.task, this.onPrimaryAction, this
                        .onSecondaryAction, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
