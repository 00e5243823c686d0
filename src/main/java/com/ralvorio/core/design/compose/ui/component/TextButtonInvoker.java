/*
 * Recomposition lambda that stores one RalvorioTextButton call's title, modifier, typography,
 * color, boolean and click callback and passes them back in that order, then the composer and two
 * int flag words.
 */
package com.ralvorio.core.design.compose.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Runs RalvorioTextButton again with the stored arguments; color supplies the first flags word and
 * changed the second.
 */
public final class TextButtonInvoker implements Function2 {
    /**
     * Long color value forwarded as is; the int field named color is the flags source.
     */
    public final long $activeTextColor;
    public final Function0 $callbacks;
    public final int $changed;
    public final int $color;
    public final Modifier $option;
    /**
     * The boolean goes to the fifth argument slot of RalvorioTextButton.
     */
    public final boolean $query;
    public final String $title;
    public final RalvorioTypography $typography;

    public TextButtonInvoker(String title, Modifier option, RalvorioTypography typography, long activeTextColor, boolean query, Function0 callbacks, int color, int changed) {
        this.$title = title;
        this.$option = option;
        this.$typography = typography;
        this.$activeTextColor = activeTextColor;
        this.$query = query;
        this.$callbacks = callbacks;
        this.$color = color;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // With color 0 the input is 1, with 6 it is 7; the Integer Compose supplies is only
        // null-checked above.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$color | 1);
        Function0 function0 = this.$callbacks;
        // Passed untouched; only the first flags word is rebuilt on re-run.
        int changed = this.$changed;
        RalvorioTextButtonKt.RalvorioTextButton(this.$title, this.$option, this.$typography, this.$activeTextColor, this.$query, function0, composer, flags, changed);
        return Unit.INSTANCE;
    }
}
