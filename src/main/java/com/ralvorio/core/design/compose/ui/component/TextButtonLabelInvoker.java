/*
 * Recomposition lambda that replays an AnnotatedTextButton call with a stored annotated string,
 * modifier, typography, Map, color and callback, in that order, followed by the composer and two
 * int flag words.
 */
package com.ralvorio.core.design.compose.ui.component;

import androidx.compose.runtime.Composer;

import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextButtonLabelInvoker implements Function2 {
    public final long $activeTextColor;
    public final Function0 $callbacks;
    public final androidx.compose.ui.Modifier $option;
    public final RalvorioTypography $typography;
    /**
     * Handed to AnnotatedTextButton without being read here.
     */
    public final Map $verticalAlignment;
    public final androidx.compose.ui.text.AnnotatedString $value;
    /**
     * Filled from the constructor's changed argument and sent as the final int, unchanged across
     * re-runs.
     */
    public final int $$default;

    public TextButtonLabelInvoker(androidx.compose.ui.text.AnnotatedString value, androidx.compose.ui.Modifier option, RalvorioTypography typography, Map verticalAlignment, long activeTextColor, Function0 callbacks, int changed) {
        this.$value = value;
        this.$option = option;
        this.$typography = typography;
        this.$verticalAlignment = verticalAlignment;
        this.$activeTextColor = activeTextColor;
        this.$callbacks = callbacks;
        this.$$default = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The first flags word always comes from the constant 1769473, so nothing stored affects
        // it; a null Integer from Compose fails at getClass above.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1769473);
        RalvorioTextButtonKt.AnnotatedTextButton(this.$value, this.$option, this.$typography, this.$verticalAlignment, this.$activeTextColor, this.$callbacks, composer, flags, this.$$default);
        return Unit.INSTANCE;
    }
}
