/*
 * Compose callback of the form (Composer, Int) -> Unit that draws one action button of the payroll
 * value-prop screen from a captured UI state and dismiss callback. kind 0 draws
 * ViewDisclosuresButton, any other value GetStartedButton, and both get the same state, callback
 * and flags.
 */
package com.ralvorio.cashout.cashoutvalueprop.payroll.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.cashout.cashoutvalueprop.payroll.PayrollCashOutValuePropUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PayrollCashOutValuePropActionLambda implements Function2 {
    // Selects which composable this shared lambda calls.
    public final int kind;
    public final PayrollCashOutValuePropUiState uiState;
    public final Function0 onDismiss;
    /**
     * Caller's change bitmask; each invoke rebuilds flags from it and ignores the int Compose
     * supplies.
     */
    public final int changed;

    public PayrollCashOutValuePropActionLambda(
            PayrollCashOutValuePropUiState uiState,
            Function0 onDismiss, int changed, int kind) {
        this.kind = kind;
        this.uiState = uiState;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (this.kind) {
            case 0: {
                // The lowest bit is set before updateChangedFlags, so a captured changed of 4 is
                // passed in as 5.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PayrollCashOutValuePropScreenKt.ViewDisclosuresButton(this.uiState, this.onDismiss, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Reached for any kind but 0, for example 1 or 2.
            default: {
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PayrollCashOutValuePropScreenKt.GetStartedButton(this.uiState, this.onDismiss, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
