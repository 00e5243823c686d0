/*
 * Holds the inputs of an intro-screen call so that invoke can make it again with a given composer.
 * Id 0 draws DirectDepositDetails, and any other id draws the redesigned IntroScreenLayout. Both
 * get the same state and the primary, secondary and exit callbacks in that order.
 */
package com.ralvorio.ddupgrade.directdeposit.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.ddupgrade.directdeposit.compose.ddSetupRedesign.DDSetupRedesignIntroScreenKt;
import com.ralvorio.ddupgrade.directdeposit.compose.states.DirectDepositSetupFlowState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DirectDepositSetupFlowIntroContent implements Function2 {
    public final int $$changed;
    public final Function0 onSecondary;
    public final Function0 onPrimary;
    public final Function0 onExit;
    public final DirectDepositSetupFlowState state;
    public final int $id;

    /**
     * onPrimary comes before onSecondary here and in both callees, so swapping them at a call site
     * swaps which action runs for each.
     */
    public DirectDepositSetupFlowIntroContent(DirectDepositSetupFlowState state, Function0 onPrimary, Function0 onSecondary, Function0 onExit, int changed, int id) {
        this.$id = id;
        this.state = state;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onExit = onExit;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch ($id) {
            case 0: {
                Composer $composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 0 is set on the captured flags before updateChangedFlags, and the Integer
                // passed to invoke is not used.
                int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                DirectDepositSetupScreenKt.DirectDepositDetails(state, onPrimary, onSecondary, onExit, $composer, $dirty);
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                DDSetupRedesignIntroScreenKt.IntroScreenLayout(state, onPrimary, onSecondary, onExit, $composer, $dirty);
                return Unit.INSTANCE;
            }
        }
    }
}
