/*
 * Restartable wrapper around CreditMonitoringToolTip. It captures the tooltip's text, position,
 * modifier, dismissable flag, action callback and changed mask, and when Compose invokes it with a
 * Composer it calls the composable again with those same arguments.
 */
package com.ralvorio.creditmonitoring.details.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CreditMonitoringToolTipContent implements Function2 {
    public final int $changed;
    public final boolean $dismissable;
    public final Function0 $onAction;
    public final CreditMonitoringToolTipPosition $position;
    public final int mode;
    public final Modifier $modifier;
    public final String $text;

    /**
     * changed is the mask the composable received on its first call; mode only selects a switch
     * branch in invoke.
     */
    public CreditMonitoringToolTipContent(String text, CreditMonitoringToolTipPosition position, Modifier modifier, boolean dismissable, Function0 onAction, int changed, int mode) {
        this.mode = mode;
        this.$text = text;
        this.$position = position;
        this.$modifier = modifier;
        this.$dismissable = dismissable;
        this.$onAction = onAction;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The second argument is only checked as an Integer; the call uses the captured
                // mask with its low bit set instead, so a captured 6 becomes 7 before
                // updateChangedFlags adjusts it.
                CreditMonitoringToolTipKt.CreditMonitoringToolTip(this.$text, this.$position, this.$modifier, this.$dismissable, this.$onAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                CreditMonitoringToolTipKt.CreditMonitoringToolTip(this.$text, this.$position, this.$modifier, this.$dismissable, this.$onAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
