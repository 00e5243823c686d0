/*
 * Captures two payday strings, a progress fraction, two flags and a change mask. On each invoke it
 * sends them, together with the given Composer, to PaydayRange.
 */
package com.ralvorio.home.view.levelup.cards.earninpayroll.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Repeats RalvoRioPayrollCardKt.PaydayRange with the captured values. Unlike the card lambda, it carries no
 * defaults mask.
 */
public final class RalvoRioPayrollStatusComposable implements Function2 {
    public final String $start;
    public final String $end;
    public final float $fraction;
    public final boolean $isAnimated;
    public final boolean $isCompact;
    /**
     * Mask from the first call, read on every invoke and never reassigned.
     */
    public final int $$changed2;

    /**
     * Parameter order is the same as PaydayRange's, with the mask last.
     */
    public RalvoRioPayrollStatusComposable(String start, String end, float fraction, boolean isAnimated, boolean isCompact, int changed) {
        this.$start = start;
        this.$end = end;
        this.$fraction = fraction;
        this.$isAnimated = isAnimated;
        this.$isCompact = isCompact;
        this.$$changed2 = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The Integer argument is unboxed only to fail fast if it is null. The call uses the
        // stored mask with bit 0 set instead.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed2 | 1);
        // The two strings go in start-then-end order, matching the constructor.
        RalvoRioPayrollCardKt.PaydayRange(this.$start, this.$end, this.$fraction, this.$isAnimated, this.$isCompact, composer, changed);
        return Unit.INSTANCE;
    }
}
