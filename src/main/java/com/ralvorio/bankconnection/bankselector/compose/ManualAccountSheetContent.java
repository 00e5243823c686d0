/*
 * Composable function object that draws one of two sections from two untyped captured values. With
 * classId 0 the values are a List and a Function1, passed to the payroll BankGridSection. With any
 * other id they are two Function0 callbacks, passed to ManualAccountConfirmationContent.
 */
package com.ralvorio.bankconnection.bankselector.compose;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ManualAccountSheetContent implements Function2 {
    public final int classId;
    public final Object first;
    public final Function second;

    /**
     * first and second are stored untyped, so classId must match what they hold. invoke casts
     * them, and a mismatch fails with ClassCastException. changed is not stored.
     */
    public ManualAccountSheetContent(int changed, int classId, Object first, Function second) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int updatedFlags;
        // The incoming changed value is ignored; both branches call their target with
        // updateChangedFlags(1).
        switch (this.classId) {
            case 0:
                updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                com.ralvorio.bankconnection.bankselector.compose.RalvoRioPayrollBankSelectorScreenKt.BankGridSection((List) this.first, (Function1) this.second, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                com.ralvorio.bankconnection.bankselector.compose.ManualAccountConfirmationBottomSheetKt.ManualAccountConfirmationContent((Function0) this.first, (Function0) this.second, composer, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
