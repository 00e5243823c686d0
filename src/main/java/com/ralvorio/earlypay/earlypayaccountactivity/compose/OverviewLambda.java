/*
 * Replays one of two composables for a CurrentPaycheckOverview with an event callback. Kind 0
 * draws EarlyPayAccountActivityBottomSheet, and any other kind draws EarningsOverviewChart. Both
 * receive the same overview, onEvent and change flags.
 */
package com.ralvorio.earlypay.earlypayaccountactivity.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.earlypay.earlypayaccountactivity.state.CurrentPaycheckOverview;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OverviewLambda implements Function2 {
    public final int kind;
    public final CurrentPaycheckOverview overview;
    public final Function1 onEvent;
    public final int flags;

    public OverviewLambda(CurrentPaycheckOverview overview, Function1 onEvent, int changed, int kind) {
        this.kind = kind;
        this.overview = overview;
        this.onEvent = onEvent;
        this.flags = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (i) {
            case 0:
                // The change flags are the stored flags with bit 0 set, for example 6 becomes 7,
                // passed through updateChangedFlags. The invoke-time argument is not used.
                EarlyPayAccountActivityBottomSheetKt.EarlyPayAccountActivityBottomSheet(this.overview, this.onEvent, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                EarningsOverviewChartKt.EarningsOverviewChart(this.overview, this.onEvent, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
