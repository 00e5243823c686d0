/*
 * A Compose restart lambda that re-renders one of two ManageAutopayScreenKt composables with the
 * state and action callback it captured. The variant field picks the target: 0 renders
 * ManageAutopayContent and any other value renders ManagePaymentPreferencesTile.
 */
package com.ralvorio.card.screens.autopay.manage.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.card.screens.autopay.manage.ManageAutopayState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ManageAutopayScreenWrapper implements Function2 {
    public final int variant;
    public final ManageAutopayState state;
    public final Function1 onAction;
    public final int changed;

    public ManageAutopayScreenWrapper(ManageAutopayState manageAutopayState, Function1 onAction, int changed, int variant) {
        this.variant = variant;
        this.state = manageAutopayState;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.variant;
        // The incoming changed argument is only cast and dereferenced, and its value is ignored.
        // The flags handed on come from the captured changed field instead.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (i) {
            case 0: {
                // OR-ing in 1 sets the force bit, so the callee runs its body rather than
                // skipping. For example, a captured 6 becomes 7 before updateChangedFlags adjusts
                // it.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ManageAutopayScreenKt.ManageAutopayContent(this.state, this.onAction, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ManageAutopayScreenKt.ManagePaymentPreferencesTile(this.state, this.onAction, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
