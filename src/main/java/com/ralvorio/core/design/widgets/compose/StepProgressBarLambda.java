/*
 * Keeps the inputs of one StepProgressTopBarKt.AnimatedLinearProgressIndicator call so Compose can
 * re-run it. invoke casts its first argument to Composer and forwards the stored values, then
 * returns Unit; the second argument is unused. The stored values are the colors, tint, progress
 * state, three booleans, modifier and click callback.
 */
package com.ralvorio.core.design.widgets.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StepProgressBarLambda implements Function2 {

    public final StepProgressBarColors colors;
    public final long tint;
    /**
     * Every replay receives this same MutableState reference, so a value written to that state
     * before a replay is what the call reads.
     */
    public final MutableState progressState;
    public final boolean isCompleted;
    public final boolean isActive;
    public final boolean isEnabled;
    public final Modifier modifier;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int updateFlags;

    public StepProgressBarLambda(StepProgressBarColors colors, long tint, MutableState progressState,
        boolean isCompleted, boolean isActive, boolean isEnabled, Modifier modifier,
        kotlin.jvm.functions.Function0 onClick, int updateFlags) {
        this.colors = colors;
        this.tint = tint;
        this.progressState = progressState;
        this.isCompleted = isCompleted;
        this.isActive = isActive;
        this.isEnabled = isEnabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.updateFlags = updateFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // This class has a single flag word, and its low bit is set before updateChangedFlags,
        // e.g. a stored 6 becomes 7.
        StepProgressTopBarKt.AnimatedLinearProgressIndicator(this.colors, this.tint, this.progressState, this.isCompleted,
            this.isActive, this.isEnabled, this.modifier, this.onClick, composer,
            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.updateFlags | 1));
        return Unit.INSTANCE;
    }
}
