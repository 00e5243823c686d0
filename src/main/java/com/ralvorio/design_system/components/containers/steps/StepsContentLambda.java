/*
 * Captures a ConstraintLayoutScope and the step data at construction, then replays one of three
 * StepsKt constrain calls each time invoke receives a Composer. The list, snapshots, properties
 * and test tags are forwarded as held, so changes the caller makes inside those objects after
 * construction are seen on the next invoke. Two int fields coexist: variant picks the StepsKt
 * function, while $variant is an argument handed through to it.
 */
package com.ralvorio.design_system.components.containers.steps;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Recomposition lambda for the step layouts; {@code variant} selects which composable is called. */
public final class StepsContentLambda implements Function2 {
    /**
     * Any value other than 0 or 1, including negatives, falls to the vertical layout in invoke.
     */
    public final int variant;
    public final ConstraintLayoutScope $this_StepsContent;
    public final ArrayList $items;
    public final DSSteps.Properties $properties;
    public final List $snapshots;
    public final DSSteps.TestTags $testTags;
    public final int $variant;

    /**
     * The changed argument is not stored. Every call passes updateChangedFlags(9) instead.
     */
    public StepsContentLambda(ConstraintLayoutScope thisStepsContent, DSSteps.Properties properties, int stepVariant, List snapshots, ArrayList items, DSSteps.TestTags testTags, int changed, int variant) {
        this.variant = variant;
        this.$this_StepsContent = thisStepsContent;
        this.$properties = properties;
        // The constructor's third argument lands in $variant, not variant; the last argument is
        // the selector, so swapping them changes both the layout chosen and the data passed.
        this.$variant = stepVariant;
        this.$snapshots = snapshots;
        this.$items = items;
        this.$testTags = testTags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // For example, variant 0 calls constrainLabelStep, 1 calls constrainHorizontalStep, and 2
        // or 7 both call constrainVerticalStep; each gets the same six captured values in the same
        // order.
        switch (this.variant) {
            case 0: {
                // composerArg must be a Composer and changedArg a non-null Integer, or the casts
                // throw. The Integer's value is not used.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                StepsKt.constrainLabelStep(this.$this_StepsContent, this.$properties, this.$variant, this.$snapshots, this.$items, this.$testTags, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                StepsKt.constrainHorizontalStep(this.$this_StepsContent, this.$properties, this.$variant, this.$snapshots, this.$items, this.$testTags, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                StepsKt.constrainVerticalStep(this.$this_StepsContent, this.$properties, this.$variant, this.$snapshots, this.$items, this.$testTags, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
        }
    }
}
