/*
 * Captures an alert toast view state, a dismiss callback, an action callback and a changed-flags
 * value, and replays ReferralScreenKt.showAlertToasts with them whenever it is invoked with a
 * Composer. Every index value reaches the same call, so the index picks a branch without changing
 * the outcome.
 */
package com.ralvorio.referrals.incentivized.tracking.ui.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.referrals.incentivized.addressbookv3.AlertToastViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertToastComposable implements Function2 {
    /**
     * Any int is accepted: 0 and 1 have their own branches and every other value falls to the
     * default branch.
     */
    public final int index;
    public final int changed;
    public final Function0 onAction;
    public final Function0 onDismiss;
    public final AlertToastViewState state;

    /**
     * Arguments arrive in the same order showAlertToasts receives them in invoke, so swapping
     * onDismiss and onAction here would swap the two callbacks on screen.
     */
    public AlertToastComposable(AlertToastViewState alertToastViewState, Function0 onDismiss, Function0 onAction, int changed, int index) {
        this.index = index;
        this.state = alertToastViewState;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int index = this.index;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (index) {
            case 0:
                // ORing in 1 sets bit 0 before updateChangedFlags, so a stored changed of 4 is
                // passed on as updateChangedFlags(5); each branch does the same.
                ReferralScreenKt.showAlertToasts(this.state, this.onDismiss, this.onAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 1:
                ReferralScreenKt.showAlertToasts(this.state, this.onDismiss, this.onAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                ReferralScreenKt.showAlertToasts(this.state, this.onDismiss, this.onAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
