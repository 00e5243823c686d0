/*
 * Stores the arguments for one step item and, when invoked with a Composer, calls either
 * StepsKt.StepItem or StepsKt.StepItemContent with them. The caller's changed mask is kept in
 * $$changed and re-sent on each invoke with bit 0 set and the result passed through
 * updateChangedFlags. The Integer given to invoke is cast, so it must be non-null, but its value
 * plays no part in the call.
 */
package com.ralvorio.design_system.components.containers.steps;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Recomposition lambda for a single step item; {@code variant} selects which composable is called. */
public final class StepsItemLambda implements Function2 {
    public final int variant;
    public final Modifier $modifier;
    public final DSSteps.Properties $properties;
    public final DSSteps.StepItem.Properties $stepItemProperties;
    public final int $stepIndex;
    public final DSSteps.TestTags $testTags;
    /**
     * Unlike some sibling lambdas, the changed mask is kept; for example a stored 4 is sent as
     * updateChangedFlags(5), and a stored 5 also gives updateChangedFlags(5).
     */
    public final int $$changed;

    public StepsItemLambda(Modifier modifier, DSSteps.Properties properties, DSSteps.StepItem.Properties stepItemProperties, int stepIndex, DSSteps.TestTags testTags, int changed, int variant) {
        this.variant = variant;
        this.$modifier = modifier;
        this.$properties = properties;
        this.$stepItemProperties = stepItemProperties;
        this.$stepIndex = stepIndex;
        this.$testTags = testTags;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only 0 selects StepItem; every other value renders StepItemContent.
        switch (this.variant) {
            case 0: {
                // composerArg must be a Composer and changedArg a non-null Integer, or the casts
                // throw.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                StepsKt.StepItem(this.$modifier, this.$properties, this.$stepItemProperties, this.$stepIndex, this.$testTags, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                StepsKt.StepItemContent(this.$modifier, this.$properties, this.$stepItemProperties, this.$stepIndex, this.$testTags, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
