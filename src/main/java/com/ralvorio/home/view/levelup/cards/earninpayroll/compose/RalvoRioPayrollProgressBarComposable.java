/*
 * Keeps the values of one FullProgressBar call so that call can be issued again. Each invoke reads
 * the same five fields and derives only a fresh change mask.
 */
package com.ralvorio.home.view.levelup.cards.earninpayroll.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Repeats RalvoRioPayrollCardKt.FullProgressBar with the captured progress, both flags and the Modifier, using the
 * Composer passed in.
 */
public final class RalvoRioPayrollProgressBarComposable implements Function2 {
    public final float $fraction;
    public final boolean $isAnimated;
    public final boolean $isCompact;
    public final Modifier $modifier;
    /**
     * Change mask of the first call. It is never written after construction; each invoke computes
     * a new mask from it.
     */
    public final int $$changed;

    /**
     * Argument order matches FullProgressBar, with the mask last.
     */
    public RalvoRioPayrollProgressBarComposable(float fraction, boolean isAnimated, boolean isCompact, Modifier modifier, int changed) {
        this.$fraction = fraction;
        this.$isAnimated = isAnimated;
        this.$isCompact = isCompact;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 marks the repeat as forced, so a stored mask of 0 reaches updateChangedFlags as 1.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The same captured Modifier instance is forwarded, so the repeated bar gets the modifiers
        // it was first given.
        RalvoRioPayrollCardKt.FullProgressBar(this.$fraction, this.$isAnimated, this.$isCompact, this.$modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
