/*
 * Replays a captured direct-deposit screen state, an enabled flag, five callbacks and a saved
 * changed mask into ManageDirectDepositScreenKt.animatedContent each time Compose calls invoke
 * with a Composer. All fields are final and set once in the constructor, so repeated calls pass
 * the same arguments and only the Composer differs between them.
 */
package com.ralvorio.ddupgrade.managedirectdeposit.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.ddupgrade.managedirectdeposit.state.ManageDirectDepositState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ManageDirectDepositContentLambda implements Function2 {
    public final int switchId;
    public final ManageDirectDepositState screenState;
    public final boolean enabled;
    public final Function1 onAction;
    public final Function1 onChange;
    public final Function0 onConfirm;
    public final Function1 onDismiss;
    public final Function0 onRetry;
    public final int changedFlags;

    public ManageDirectDepositContentLambda(ManageDirectDepositState screenState, boolean enabled, Function1 onAction, Function1 onChange, Function0 onConfirm, Function1 onDismiss, Function0 onRetry, int changedFlags, int switchId) {
        this.switchId = switchId;
        this.screenState = screenState;
        this.enabled = enabled;
        this.onAction = onAction;
        this.onChange = onChange;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseId = this.switchId;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Case 0 and every other switchId run the same call, so switchId does not change what is
        // drawn. The incoming changed argument is only unboxed, which throws if it is null or not
        // an Integer, and its value is dropped in favour of the stored mask.
        switch (caseId) {
            case 0:
                // OR-ing 1 sets bit 0 of the saved mask, so a saved 6 becomes 7 and a saved 7
                // stays 7. updateChangedFlags then adjusts that value before it goes to
                // animatedContent as its last argument.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ManageDirectDepositScreenKt.animatedContent(this.screenState, this.enabled, this.onAction, this.onChange, this.onConfirm, this.onDismiss, this.onRetry, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ManageDirectDepositScreenKt.animatedContent(this.screenState, this.enabled, this.onAction, this.onChange, this.onConfirm, this.onDismiss, this.onRetry, composer, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
