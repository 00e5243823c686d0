/*
 * Captures a flag, a spacing value and a change mask, and on each invoke repeats
 * RalvoRioPayrollCardKt.k with them and the given Composer.
 */
package com.ralvorio.home.view.levelup.cards.earninpayroll.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RalvoRioPayrollCompactComposable implements Function2 {
    public final boolean $isCompact;
    public final float $spacing;
    public final int $$changed;

    /**
     * The constructor takes the mask first and the flag last, the reverse of the field order, so
     * call sites must pass arguments in exactly this order.
     */
    public RalvoRioPayrollCompactComposable(int i, float f, boolean z) {
        this.$isCompact = z;
        this.$spacing = f;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is not used; bit 0 is set on the stored mask before
        // updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        boolean z = this.$isCompact;
        float f = this.$spacing;
        RalvoRioPayrollCardKt.k(z, f, composer, changed);
        return Unit.INSTANCE;
    }
}
