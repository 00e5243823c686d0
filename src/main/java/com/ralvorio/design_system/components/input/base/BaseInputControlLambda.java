/*
 * Captures the arguments of BaseInputControlKt.SelectableInputControl and replays that call with
 * the Composer passed to invoke. The second invoke argument must be a non-null Integer or the cast
 * throws. Each call sends updateChangedFlags(1), whatever changed was given to the constructor.
 */
package com.ralvorio.design_system.components.input.base;

import androidx.compose.foundation.interaction.l;
import androidx.compose.material.p2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BaseInputControlLambda implements Function2 {
    public final boolean $selected;
    public final boolean $enabled;
    public final l $click;
    public final float $colors;
    public final Function0 $readOnly;
    public final Modifier $modifier;
    public final p2 $boxModifier;
    public final DSBaseInputControl.TestTags $textFieldColors;


    /**
     * Parameter order differs from field order; invoke passes values in this constructor's order,
     * so enabled, readOnly, modifier and selected come first.
     */
    public BaseInputControlLambda(boolean enabled, Function0 readOnly, Modifier modifier, boolean selected, l click, p2 boxModifier, float colors, DSBaseInputControl.TestTags textFieldColors, int changed) {
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$modifier = modifier;
        this.$selected = selected;
        this.$click = click;
        this.$boxModifier = boxModifier;
        this.$colors = colors;
        this.$textFieldColors = textFieldColors;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Casting p1 throws ClassCastException unless a Composer is passed.
        BaseInputControlKt.SelectableInputControl(this.$enabled, this.$readOnly, this.$modifier, this.$selected, this.$click, this.$boxModifier, this.$colors, this.$textFieldColors, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
