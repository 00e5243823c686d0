/*
 * Calls one of two arrived-paycheck composables from DashboardPaycheckSummaryCardKt again when
 * Compose calls back with a composer. The captured status, click callback and changed flags are
 * passed on unchanged, except that bit 0 of the flags is set. Unlike the two-text callbacks, the
 * second argument is ignored entirely, so it is never cast.
 */
package com.ralvorio.ddupgrade.managedirectdeposit.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.ddupgrade.managedirectdeposit.state.DirectDepositDashboardPaycheckCardState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recompose callback for the arrived-paycheck composables; caseIndex selects which one.
public final class PaycheckSummaryCardLambda implements Function2 {

    public final int caseIndex;

    public final DirectDepositDashboardPaycheckCardState.ArrivedPaycheckStatus status;

    public final Function0 onClick;

    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Index 0 renders ArrivedPaycheckStatusContent; 1 and any other value render
        // ArrivedPaycheckStatusDetails.
        switch (this.caseIndex) {
            case 0:
                DashboardPaycheckSummaryCardKt.ArrivedPaycheckStatusContent(this.status, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                DashboardPaycheckSummaryCardKt.ArrivedPaycheckStatusDetails(this.status, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The flags precede the index, so (s, f, 4, 1) stores changed 4 and selects the details
     * composable.
     */
    public PaycheckSummaryCardLambda(DirectDepositDashboardPaycheckCardState.ArrivedPaycheckStatus arrivedPaycheckStatus, Function0 function0, int i, int i2) {
        this.caseIndex = i2;
        this.status = arrivedPaycheckStatus;
        this.onClick = function0;
        this.changed = i;
    }
}
