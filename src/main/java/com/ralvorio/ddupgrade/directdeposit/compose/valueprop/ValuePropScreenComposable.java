/*
 * Captures a flow state, three callbacks and changed flags. On invoke with a Composer, it draws
 * one of two EarlyPayUpgradeValuePropScreenKt functions with them. Kind 0 calls
 * EarlyPayUpgradeValuePropScreen, and any other kind calls EarlyPayUpgradeValuePropScreenContent.
 * Both branches pass the same values in the same order, so only the kind decides which function
 * runs.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.valueprop;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.ddupgrade.directdeposit.compose.states.UpgradeFlowState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ValuePropScreenComposable implements Function2 {
    public final int kind;
    public final int changedFlags;
    public final UpgradeFlowState state;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Function0 onDismiss;

    /**
     * kind is the last constructor parameter and changedFlags comes just before it. Both are int,
     * so passing them in swapped order compiles but misroutes the call.
     */
    public ValuePropScreenComposable(UpgradeFlowState upgradeFlowState, Function0 onPrimaryClick, Function0 onSecondaryClick, Function0 onDismiss, int changedFlags, int kind) {
        this.kind = kind;
        this.state = upgradeFlowState;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The second invoke argument is not read. Bit 0 is ORed onto the stored flags
                // before updateChangedFlags, so 8 becomes 9.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 onSecondaryClick = this.onSecondaryClick;
                Function0 onDismiss = this.onDismiss;
                EarlyPayUpgradeValuePropScreenKt.EarlyPayUpgradeValuePropScreen(this.state, this.onPrimaryClick, onSecondaryClick, onDismiss, composer, changed);
                return Unit.INSTANCE;
            // Any kind other than 0, such as 1 or 2, reaches the Content variant with the same
            // state and callbacks.
            default:
                Composer contentComposer = (Composer) composerArg;
                int contentChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 contentOnSecondaryClick = this.onSecondaryClick;
                Function0 contentOnDismiss = this.onDismiss;
                EarlyPayUpgradeValuePropScreenKt.EarlyPayUpgradeValuePropScreenContent(this.state, this.onPrimaryClick, contentOnSecondaryClick, contentOnDismiss, contentComposer, contentChanged);
                return Unit.INSTANCE;
        }
    }
}
