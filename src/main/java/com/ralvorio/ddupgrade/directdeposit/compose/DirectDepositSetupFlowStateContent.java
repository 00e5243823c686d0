/*
 * Repeats a setup-screen call that takes only a state and a one-argument change callback. Id 0
 * draws the setup modal, id 1 the V2 setup screen, and any other id the redesigned manual screen.
 * Each callee gets the composer from invoke and the captured flags with bit 0 set, passed through
 * updateChangedFlags.
 */
package com.ralvorio.ddupgrade.directdeposit.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.ddupgrade.directdeposit.compose.ddSetupRedesign.DDSetupRedesignManualScreenKt;
import com.ralvorio.ddupgrade.directdeposit.compose.states.DirectDepositSetupFlowState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DirectDepositSetupFlowStateContent implements Function2 {
    public final int $$changed;
    /**
     * Passed through unchanged; each callee gets the same one-argument callback and decides what
     * to send to it.
     */
    public final Function1 onChange;
    public final DirectDepositSetupFlowState state;
    public final int $id;

    public DirectDepositSetupFlowStateContent(DirectDepositSetupFlowState state, Function1 onChange, int changed, int id) {
        this.$id = id;
        this.state = state;
        this.onChange = onChange;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Integer argument is unboxed but ignored, so a null throws, while any non-null value
        // has no effect.
        Composer $composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch ($id) {
            case 0: {
                int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                DirectDepositSetupModalKt.DirectDepositSetupModal(state, onChange, $composer, $dirty);
                return Unit.INSTANCE;
            }
            case 1: {
                int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                DirectDepositSetupScreenV2Kt.DirectDepositSetupScreenV2(state, onChange, $composer, $dirty);
                return Unit.INSTANCE;
            }
            default: {
                int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                DDSetupRedesignManualScreenKt.ManualScreen(state, onChange, $composer, $dirty);
                return Unit.INSTANCE;
            }
        }
    }
}
