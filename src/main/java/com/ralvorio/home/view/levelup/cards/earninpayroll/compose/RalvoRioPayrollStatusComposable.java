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
    public final String $title;
    public final String $subtitle;
    public final float $progress;
    public final boolean $isEnabled;
    public final boolean $isVisible;
    public final int $$changed2;

    public RalvoRioPayrollStatusComposable(String title, String subtitle, float progress, boolean isEnabled, boolean isVisible, int changed) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$progress = progress;
        this.$isEnabled = isEnabled;
        this.$isVisible = isVisible;
        this.$$changed2 = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on before the mask is updated.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed2 | 1);
        RalvoRioPayrollCardKt.PaydayRange(this.$title, this.$subtitle, this.$progress, this.$isEnabled, this.$isVisible, composer, changed);
        return Unit.INSTANCE;
    }
}
