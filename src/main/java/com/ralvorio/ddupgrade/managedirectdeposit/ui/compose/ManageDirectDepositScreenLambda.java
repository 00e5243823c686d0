/*
 * Replays ManageDirectDepositScreenKt.screenContent with a captured enabled flag, screen state,
 * four callbacks and a saved changed mask whenever Compose calls invoke with a Composer. It
 * resembles the content lambda but carries no retry callback, and it passes enabled before the
 * state rather than after it.
 */
package com.ralvorio.ddupgrade.managedirectdeposit.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.ddupgrade.managedirectdeposit.state.ManageDirectDepositState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ManageDirectDepositScreenLambda implements Function2 {
    public final int switchId;
    public final boolean enabled;
    public final ManageDirectDepositState screenState;
    public final Function1 onAction;
    public final Function1 onChange;
    public final Function0 onConfirm;
    public final Function1 onDismiss;
    public final int changedFlags;

    public ManageDirectDepositScreenLambda(boolean enabled, ManageDirectDepositState screenState, Function1 onAction, Function1 onChange, Function0 onConfirm, Function1 onDismiss, int changedFlags, int switchId) {
        this.switchId = switchId;
        this.enabled = enabled;
        this.screenState = screenState;
        this.onAction = onAction;
        this.onChange = onChange;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseId = this.switchId;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Case 0 and any other switchId lead to the same screenContent call. The changed argument
        // is only checked for null through getClass, and its value is not used.
        switch (caseId) {
            case 0:
                // Bit 0 of the stored mask is set before updateChangedFlags runs; for example, 4
                // becomes 5.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // These locals read the same final fields, so screenContent gets the same
                // callbacks it would get by reading the fields directly.
                Function0 onConfirm = this.onConfirm;
                Function1 onDismiss = this.onDismiss;
                ManageDirectDepositScreenKt.screenContent(this.enabled, this.screenState, this.onAction, this.onChange, onConfirm, onDismiss, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                onConfirm = this.onConfirm;
                onDismiss = this.onDismiss;
                ManageDirectDepositScreenKt.screenContent(this.enabled, this.screenState, this.onAction, this.onChange, onConfirm, onDismiss, composer, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
