/*
 * Holds the arguments for one of two composables and repeats that call when invoked as a
 * two-argument function with a Composer and an Integer. The constructor that runs fixes the
 * target. The first constructor sets variant 0, which calls AmountTab with the amount first. The
 * second sets variant 1, which calls EditTab with the amount last and a trailing 0. Both paths use
 * the incoming Integer only to check its type, and both return Unit.
 */
package com.ralvorio.savingsv2.autosave.compose.quickamountselector;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ralvorio.core.models.Cents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class QuickAmountSelectorContent implements Function2 {
    /**
     * Set to 0 or 1 by the constructors; invoke sends any value other than 0 to the EditTab
     * branch.
     */
    public final int variant;

    public final Cents amount;
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;

    public QuickAmountSelectorContent(Cents amount, boolean enabled, Function0 onClick, Modifier modifier, int changed) {
        this.variant = 0;
        this.amount = amount;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    public QuickAmountSelectorContent(boolean enabled, Function0 onClick, Modifier modifier, Cents amount, int changed) {
        this.variant = 1;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The flags are always updateChangedFlags(1), whatever changed value the
                // constructor received.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                AmountTabKt.AmountTab(this.amount, this.enabled, this.onClick, this.modifier, composer, flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                EditTabKt.EditTab(this.enabled, this.onClick, this.modifier, this.amount, composer2, flags2, 0);
                return Unit.INSTANCE;
        }
    }



}
