/*
 * Stores the arguments of one call to StepProgressTopBarKt.b so that Compose can run it again.
 * These are two step counts, an animation duration, a shared MutableState, colors, a modifier, two
 * fractions and a click callback. invoke casts its first argument to Composer, forwards everything
 * to b and returns Unit, ignoring its second argument.
 */
package com.ralvorio.core.design.widgets.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StepProgressTopBarLambda implements Function2 {

    public final int currentStep;
    public final int stepCount;
    public final long animationDurationMillis;
    /**
     * One MutableState reference, handed unchanged to every replay.
     */
    public final MutableState progressState;
    public final StepProgressBarColors colors;
    public final Modifier modifier;
    public final float startFraction;
    public final float endFraction;
    public final kotlin.jvm.functions.Function0 onStepClick;
    public final int updateFlags;
    public final int updateFlags2;

    public StepProgressTopBarLambda(int currentStep, int stepCount, long animationDurationMillis,
        MutableState progressState, StepProgressBarColors colors, Modifier modifier, float startFraction,
        float endFraction, kotlin.jvm.functions.Function0 onStepClick, int updateFlags, int updateFlags2) {
        this.currentStep = currentStep;
        this.stepCount = stepCount;
        this.animationDurationMillis = animationDurationMillis;
        this.progressState = progressState;
        this.colors = colors;
        this.modifier = modifier;
        this.startFraction = startFraction;
        this.endFraction = endFraction;
        this.onStepClick = onStepClick;
        this.updateFlags = updateFlags;
        this.updateFlags2 = updateFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // updateFlags is ORed with 1 and rewritten by updateChangedFlags before the call, so a
        // stored 8 enters as 9. updateFlags2 is passed as stored, after the composer.
        StepProgressTopBarKt.b(this.currentStep, this.stepCount, this.animationDurationMillis,
            this.progressState, this.colors, this.modifier, this.startFraction, this.endFraction,
            this.onStepClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.updateFlags | 1), this.updateFlags2);
        return Unit.INSTANCE;
    }
}
