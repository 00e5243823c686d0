/*
 * Repeats OnboardingProgressKt.OnboardingProgress with the modifier, progress bounds, step count
 * and label switch captured at construction, on the Composer it receives. All fields are final, so
 * each invocation makes the same call.
 */
package com.ralvorio.core.design.compose.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OnboardingProgressLambda implements Function2 {
    public final Modifier modifier;
    public final float minProgress;
    public final float progress;
    public final int stepCount;
    public final boolean showLabel;
    public final int changedFlags;
    public final int defaultFlags;

    public OnboardingProgressLambda(Modifier modifier, float minProgress, float progress, int stepCount, boolean showLabel, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.minProgress = minProgress;
        this.progress = progress;
        this.stepCount = stepCount;
        this.showLabel = showLabel;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The low bit is forced on in the stored flags before they are passed, and defaultFlags
        // goes through untouched.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        OnboardingProgressKt.OnboardingProgress(this.modifier, this.minProgress, this.progress, this.stepCount, this.showLabel, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
