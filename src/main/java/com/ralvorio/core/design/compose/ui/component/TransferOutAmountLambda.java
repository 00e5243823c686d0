/*
 * Repeats a TransferOutViewKt.b call with the captured text, modifier, amount, typography and
 * enabled switch, using the Composer that invoke receives.
 */
package com.ralvorio.core.design.compose.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TransferOutAmountLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    /**
     * Passed on as a raw long, with no formatting or scaling here.
     */
    public final long amount;
    public final RalvorioTypography typography;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;

    public TransferOutAmountLambda(String text, Modifier modifier, long amount, RalvorioTypography typography, boolean enabled, int changedFlags, int defaultFlags) {
        this.text = text;
        this.modifier = modifier;
        this.amount = amount;
        this.typography = typography;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit is added to changedFlags while defaultFlags is passed unchanged; 8 becomes
        // 9, for example.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        boolean enabled = this.enabled;
        int defaultFlags = this.defaultFlags;
        TransferOutViewKt.b(this.text, this.modifier, this.amount, this.typography, enabled, composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
