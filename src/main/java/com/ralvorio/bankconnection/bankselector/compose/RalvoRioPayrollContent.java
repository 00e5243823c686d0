/*
 * Composable function object that draws the payroll BankSelectorContent for the captured view
 * model whenever it is invoked with a Composer. Both classId branches make the same call. The
 * incoming changed value is discarded in favour of updateChangedFlags(1).
 */
package com.ralvorio.bankconnection.bankselector.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.bankconnection.bankselector.BankSelectorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RalvoRioPayrollContent implements Function2 {
    public final int classId;
    public final BankSelectorViewModel viewModel;

    /**
     * Only the view model and classId are kept; changed is accepted but unused, and the stored
     * model feeds every later invocation.
     */
    public RalvoRioPayrollContent(BankSelectorViewModel model, int changed, int classId) {
        this.classId = classId;
        this.viewModel = model;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int updatedFlags;
        switch (this.classId) {
            case 0:
                updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                com.ralvorio.bankconnection.bankselector.compose.RalvoRioPayrollBankSelectorScreenKt.BankSelectorContent(this.viewModel, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                com.ralvorio.bankconnection.bankselector.compose.RalvoRioPayrollBankSelectorScreenKt.BankSelectorContent(this.viewModel, composer, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
