/*
 * Compose callback of the form (Composer, Int) -> Unit that renders either the payroll value-prop
 * screen's legal text or the whole screen from a captured UI state and action handler. kind 0
 * picks LegalText and any other value the full PayrollCashOutValuePropScreen. The handler is
 * forwarded as-is, so the callee decides which actions to send it.
 */
package com.ralvorio.cashout.cashoutvalueprop.payroll.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.cashout.cashoutvalueprop.payroll.PayrollCashOutValuePropUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PayrollCashOutValuePropStateLambda implements Function2 {
    // Selects which composable this shared lambda calls.
    public final int kind;
    public final PayrollCashOutValuePropUiState uiState;
    public final Function1 onAction;
    /**
     * Caller's change bitmask, reused on every invoke in place of the int Compose passes.
     */
    public final int changed;

    public PayrollCashOutValuePropStateLambda(
            PayrollCashOutValuePropUiState uiState,
            Function1 onAction, int changed, int kind) {
        this.kind = kind;
        this.uiState = uiState;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (this.kind) {
            case 0: {
                // With the lowest bit set, a captured changed of 0 reaches updateChangedFlags as
                // 1.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PayrollCashOutValuePropScreenKt.LegalText(this.uiState, this.onAction, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PayrollCashOutValuePropScreenKt.PayrollCashOutValuePropScreen(this.uiState, this.onAction, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
