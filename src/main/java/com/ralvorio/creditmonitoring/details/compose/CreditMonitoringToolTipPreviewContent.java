/*
 * Restartable wrapper for the tooltip arrow composables. It keeps a position and a changed mask,
 * and on invoke calls BottomArrow for modes 0 and 1, or TopArrow for mode 2 and any other value.
 */
package com.ralvorio.creditmonitoring.details.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CreditMonitoringToolTipPreviewContent implements Function2 {
    public final int $changed;
    public final CreditMonitoringToolTipPosition $position;
    public final int mode;

    public CreditMonitoringToolTipPreviewContent(CreditMonitoringToolTipPosition position, int changed, int mode) {
        this.mode = mode;
        this.$position = position;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The Integer argument is unboxed and ignored before the switch, so a null second argument
        // fails before any arrow is drawn.
        switch (this.mode) {
            case 0:
                // The captured mask is ORed with 1 before updateChangedFlags, so a mask of 0 goes
                // in as 1.
                CreditMonitoringToolTipKt.BottomArrow(this.$position, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 1:
                CreditMonitoringToolTipKt.BottomArrow(this.$position, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 2:
                CreditMonitoringToolTipKt.TopArrow(this.$position, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            default:
                CreditMonitoringToolTipKt.TopArrow(this.$position, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
