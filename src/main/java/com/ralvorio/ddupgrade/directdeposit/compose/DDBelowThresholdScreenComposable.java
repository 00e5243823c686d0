/*
 * Holds the inputs of a below-threshold screen call so that invoke can make that call again with a
 * given composer. $$default picks the target: 0 re-runs ActionRows, and any other value re-runs
 * the full DDBelowThresholdScreen. Both get the same state and the same three callbacks in the
 * same order.
 */
package com.ralvorio.ddupgrade.directdeposit.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.ddupgrade.directdeposit.compose.states.DDBelowThresholdState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DDBelowThresholdScreenComposable implements Function2 {
    public final Function0 $onContinue;
    /**
     * Captured changed flags; invoke sets bit 0 and passes the result through updateChangedFlags
     * before each call.
     */
    public final int $$changed;
    public final int $$default;
    public final Function0 $onExit;
    public final Function0 $onSwitch;
    public final DDBelowThresholdState state;

    public DDBelowThresholdScreenComposable(DDBelowThresholdState dDBelowThresholdState, Function0 function0, Function0 function02, Function0 function03, int i, int i2) {
        this.$$default = i2;
        this.state = dDBelowThresholdState;
        this.$onContinue = function0;
        this.$onSwitch = function02;
        this.$onExit = function03;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch ($$default) {
            case 0: {
                // The casts throw ClassCastException unless the arguments are a Composer and an
                // Integer. The Integer is unboxed, so a null throws, and its value is then ignored
                // in favour of the captured flags.
                Composer $composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                DDBelowThresholdManualScreenKt.ActionRows(this.state, this.$onContinue, this.$onSwitch, this.$onExit, $composer2, $dirty);
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                DDBelowThresholdState dDBelowThresholdState = this.state;
                Function0 function0 = this.$onContinue;
                DDBelowThresholdScreenKt.DDBelowThresholdScreen(dDBelowThresholdState, function0, this.$onSwitch, this.$onExit, $composer, $dirty);
                return Unit.INSTANCE;
            }
        }
    }
}
