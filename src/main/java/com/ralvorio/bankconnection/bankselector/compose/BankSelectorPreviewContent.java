/*
 * Composable function object that draws one of three parameterless pieces chosen by classId. Id 0
 * draws the bank selector LoadingIndicator, id 1 the payroll LoadingState, and any other id the
 * payroll SubtitleSection. The incoming changed value is read and dropped, and every call passes
 * updateChangedFlags(1) as the callee's change bits.
 */
package com.ralvorio.bankconnection.bankselector.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BankSelectorPreviewContent implements Function2 {
    public final int classId;

    /**
     * The changed argument is not stored; only classId decides what is drawn.
     */
    public BankSelectorPreviewContent(int changed, int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (this.classId) {
            case 0:
                com.ralvorio.bankconnection.bankselector.compose.BankSelectorScreenKt.LoadingIndicator(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                com.ralvorio.bankconnection.bankselector.compose.RalvoRioPayrollBankSelectorScreenKt.LoadingState(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                com.ralvorio.bankconnection.bankselector.compose.RalvoRioPayrollBankSelectorScreenKt.SubtitleSection(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
