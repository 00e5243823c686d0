/*
 * Holds the arguments of one ReferralHomeButtonV2 call so that Compose can run the call again as a
 * two-argument function of a Composer and a changed mask. Invoking it forwards the stored values
 * unchanged, except that the stored changed mask is adjusted first.
 */
package com.ralvorio.home.view.levelup.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.Modifier;

import com.ralvorio.design_system.resources.ColorDataRaw;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReferralHomeButtonV2Lambda implements Function2 {
    public final Color color;
    public final int defaultFlags;
    public final boolean enabled;
    public final ColorDataRaw textColor;
    public final int amount;
    public final Modifier modifier;
    public final Function0 onClick;
    public final ColorDataRaw backgroundColor;
    public final int changedFlags;

    /**
     * Parameters arrive in a different order from the field declarations; invoke passes them on in
     * this constructor order, which must match ReferralHomeButtonV2's parameter list.
     */
    public ReferralHomeButtonV2Lambda(ColorDataRaw textColor, ColorDataRaw backgroundColor, int amount, Function0 onClick, Modifier modifier, Color color, boolean enabled, int changedFlags, int defaultFlags) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.amount = amount;
        this.onClick = onClick;
        this.modifier = modifier;
        this.color = color;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not a Composer fails here with a ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Setting bit 0 turns a stored mask of 6 into 7 before updateChangedFlags processes it.
        // The incoming changed argument is only cast to Integer and null-checked, and its value is
        // not used. defaultFlags passes through as is.
        ReferralHomeButtonV2Kt.ReferralHomeButtonV2(this.textColor, this.backgroundColor, this.amount, this.onClick, this.modifier, this.color, this.enabled, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
