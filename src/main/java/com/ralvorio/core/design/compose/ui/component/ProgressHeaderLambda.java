/*
 * Repeats ProgressHeaderKt.ProgressHeader with the progress values, modifier, enabled switch and
 * two composable slots it captured, on the Composer given to invoke.
 */
package com.ralvorio.core.design.compose.ui.component;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressHeaderLambda implements Function2 {
    /**
     * progress and maxProgress are forwarded in this order as the first two arguments.
     */
    public final float progress;
    public final float maxProgress;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    /**
     * Both slots are kept as ComposableLambdaImpl and handed to ProgressHeader typed as Function2,
     * so they are passed on rather than invoked here.
     */
    public final androidx.compose.runtime.internal.ComposableLambdaImpl leadingSlot;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl trailingSlot;
    public final int changedFlags;
    public final int defaultFlags;

    public ProgressHeaderLambda(float progress, float maxProgress, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.runtime.internal.ComposableLambdaImpl leadingSlot, androidx.compose.runtime.internal.ComposableLambdaImpl trailingSlot, int changedFlags, int defaultFlags) {
        this.progress = progress;
        this.maxProgress = maxProgress;
        this.modifier = modifier;
        this.enabled = enabled;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only changedFlags gets the low bit; defaultFlags is passed unchanged as the last
        // argument.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ProgressHeaderKt.ProgressHeader(this.progress, this.maxProgress, this.modifier, this.enabled, (Function2) this.leadingSlot, (Function2) this.trailingSlot, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
