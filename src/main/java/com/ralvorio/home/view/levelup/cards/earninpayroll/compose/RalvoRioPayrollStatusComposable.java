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

    public RalvoRioPayrollStatusComposable(String str, String str2, float f, boolean z, boolean z2, int i) {
        this.$title = str;
        this.$subtitle = str2;
        this.$progress = f;
        this.$isEnabled = z;
        this.$isVisible = z2;
        this.$$changed2 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before the mask is updated.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed2 | 1);
        String str = this.$title;
        String str2 = this.$subtitle;
        float f = this.$progress;
        boolean z = this.$isEnabled;
        boolean z2 = this.$isVisible;
        RalvoRioPayrollCardKt.PaydayRange(str, str2, f, z, z2, composer, changed);
        return Unit.INSTANCE;
    }
}
