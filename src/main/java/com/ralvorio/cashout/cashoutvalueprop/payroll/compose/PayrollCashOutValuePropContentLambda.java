/*
 * Compose callback of the form (Composer, Int) -> Unit that draws one piece of the payroll
 * value-prop screen from a captured UI state. kind chooses the piece: 0 Title, 1 Subtitle, 2
 * ValuePropList, anything else Logo, and each receives the same state with flags derived from the
 * constant 1.
 */
package com.ralvorio.cashout.cashoutvalueprop.payroll.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.cashout.cashoutvalueprop.payroll.PayrollCashOutValuePropUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PayrollCashOutValuePropContentLambda implements Function2 {
    // Selects which composable this shared lambda calls.
    public final int kind;
    public final PayrollCashOutValuePropUiState uiState;

    public PayrollCashOutValuePropContentLambda(
            PayrollCashOutValuePropUiState uiState, int changed, int kind) {
        this.kind = kind;
        this.uiState = uiState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // No bounds check on kind: 3, 10 or -1 all fall through to Logo.
        switch (this.kind) {
            case 0: {
                // Every case uses this same flag value, so the callee's flags never vary with the
                // caller's.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                PayrollCashOutValuePropScreenKt.Title(this.uiState, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                PayrollCashOutValuePropScreenKt.Subtitle(this.uiState, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                PayrollCashOutValuePropScreenKt.ValuePropList(this.uiState, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                PayrollCashOutValuePropScreenKt.Logo(this.uiState, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
