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
    public final float $progress;
    public final boolean $isActive;
    public final boolean $isAnimated;
    public final Modifier $modifier;
    public final int $$changed;

    public RalvoRioPayrollProgressBarComposable(float f, boolean z, boolean z2, Modifier modifier, int i) {
        this.$progress = f;
        this.$isActive = z;
        this.$isAnimated = z2;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only bit 0 is forced. The remaining bits come from the original caller.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        float f = this.$progress;
        boolean z = this.$isActive;
        boolean z2 = this.$isAnimated;
        Modifier modifier = this.$modifier;
        RalvoRioPayrollCardKt.FullProgressBar(f, z, z2, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
