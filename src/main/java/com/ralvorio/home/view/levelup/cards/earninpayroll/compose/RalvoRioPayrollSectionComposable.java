/*
 * One class serves two composables that each take a single float. Kind 0 repeats
 * RalvoRioPayrollCardKt.l, and any other kind repeats EarningTrackingProgressBarKt.c, each with
 * the captured progress and a refreshed change mask.
 */
package com.ralvorio.home.view.levelup.cards.earninpayroll.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.settings.employer.v2.compose.EarningTrackingProgressBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RalvoRioPayrollSectionComposable implements Function2 {
    // Selects which composable this instance renders
    public final int kind;
    public final float $progress;
    public final int $$changed;

    /**
     * Arguments arrive as mask, progress, kind. Any kind other than 0, including negatives,
     * selects EarningTrackingProgressBarKt.c.
     */
    public RalvoRioPayrollSectionComposable(int i, float f, int i2) {
        this.kind = i2;
        this.$progress = f;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        // In both branches the Integer only serves as a null check, through getClass in one and
        // intValue in the other; its value is dropped.
        Integer num = (Integer) obj2;
        switch (i) {
            case 0: {
                num.getClass();
                // Both branches set bit 0 on the stored mask before updateChangedFlags, so the
                // stored field itself is never modified.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                RalvoRioPayrollCardKt.l(this.$progress, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                num.intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                EarningTrackingProgressBarKt.c(this.$progress, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
