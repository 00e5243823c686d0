/*
 * Composable function object that calls BankSelectorScreen with the captured view model and
 * onEvent callback whenever it is invoked with a Composer. Both classId branches make the same
 * call. The changed value passed in is discarded and replaced by updateChangedFlags(1), so the
 * screen never receives the caller's change bits.
 */
package com.ralvorio.bankconnection.bankselector.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.bankconnection.bankselector.BankSelectorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BankSelectorScreenComposable implements Function2 {
    public final int classId;
    public final BankSelectorViewModel model;
    public final Function0 onEvent;

    /**
     * changed is accepted but not kept; model and onEvent are captured so that every invocation
     * draws from the same view model and callback.
     */
    public BankSelectorScreenComposable(BankSelectorViewModel model, Function0 onEvent, int changed, int classId) {
        this.classId = classId;
        this.model = model;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int updatedFlags;
        switch (this.classId) {
            case 0:
                updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                com.ralvorio.bankconnection.bankselector.compose.BankSelectorScreenKt.BankSelectorScreen(this.model, this.onEvent, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                com.ralvorio.bankconnection.bankselector.compose.BankSelectorScreenKt.BankSelectorScreen(this.model, this.onEvent, composer, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
