/*
 * Redraws the contentLayout composable with the progress value, finished flag and content captured
 * at construction. When invoked with a Composer and an Integer, it replays that layout call in the
 * current composition.
 */
package com.ralvorio.maxes.maxreveal.v2.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.maxes.maxreveal.MaxRevealViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MaxRevealV2ContentComposable implements Function2 {
    public final int changedFlags;
    public final MaxRevealViewState.Content content;
    public final boolean isFinished;
    public final float progress;

    public MaxRevealV2ContentComposable(float progress, boolean isFinished, MaxRevealViewState.Content content, int changedFlags) {
        this.progress = progress;
        this.isFinished = isFinished;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The stored flags get their lowest bit set before updateChangedFlags, e.g. 4 becomes 5;
        // progress and isFinished reach contentLayout as given.
        MaxRevealV2ViewKt.contentLayout(this.progress, this.isFinished, this.content, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
