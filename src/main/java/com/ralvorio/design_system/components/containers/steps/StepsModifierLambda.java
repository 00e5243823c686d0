/*
 * Holds a modifier, the steps properties and a changed mask, and on invoke re-calls one of three
 * StepsKt container composables with them through the Composer it receives. Both captured objects
 * pass through as held, and the mask is sent with bit 0 set after updateChangedFlags.
 */
package com.ralvorio.design_system.components.containers.steps;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Recomposition lambda for the steps containers; {@code variant} selects which composable is called. */
public final class StepsModifierLambda implements Function2 {
    public final int variant;
    public final Modifier $modifier;
    public final DSSteps.Properties $properties;
    /**
     * Sent as updateChangedFlags($$changed | 1); for example 0 becomes updateChangedFlags(1) and 2
     * becomes updateChangedFlags(3).
     */
    public final int $$changed;

    /**
     * Arguments are stored as given; the last one is the selector and the third is the changed
     * mask.
     */
    public StepsModifierLambda(Modifier modifier, DSSteps.Properties properties, int changed, int variant) {
        this.variant = variant;
        this.$modifier = modifier;
        this.$properties = properties;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // 0 draws HorizontalSteps, 1 draws HorizontalLabelSteps, and any other value, such as 2 or
        // -1, draws VerticalSteps.
        switch (this.variant) {
            case 0: {
                // composerArg must be a Composer and changedArg a non-null Integer, or the casts throw.
                // The Integer's value is ignored.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                StepsKt.HorizontalSteps(this.$modifier, this.$properties, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                StepsKt.HorizontalLabelSteps(this.$modifier, this.$properties, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                StepsKt.VerticalSteps(this.$modifier, this.$properties, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
