/*
 * Holds the arguments of a ProfileSettingsOptions call, which are four booleans, two click
 * callbacks and a Modifier. It repeats that call with the given Composer each time invoke runs.
 * The captured flag word is the only value adjusted before use.
 */
package com.ralvorio.settings.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileSettingsModifierLambda implements Function2 {
    public final boolean $enabled;
    public final boolean $selected;
    public final boolean $visible;
    public final boolean $checked;
    public final Function0<Unit> $onClick;
    public final Function0<Unit> $onLongClick;
    public final Modifier $modifier;
    /**
     * This is the only flag word captured. Invoke sets its low bit before updateChangedFlags, so a
     * caller's 0 becomes 1 and that bit is always on.
     */
    public final int $flags;

    public ProfileSettingsModifierLambda(boolean z, boolean z2, boolean z3, boolean z4, Function0<Unit> function0, Function0<Unit> function02, Modifier modifier, int i) {
        this.$enabled = z;
        this.$selected = z2;
        this.$visible = z3;
        this.$checked = z4;
        this.$onClick = function0;
        this.$onLongClick = function02;
        this.$modifier = modifier;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting the second argument to Integer and calling getClass throws on null or on a
        // non-Integer value.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ProfileSettingsScreenKt.ProfileSettingsOptions(this.$enabled, this.$selected, this.$visible, this.$checked, this.$onClick, this.$onLongClick, this.$modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
        return Unit.INSTANCE;
    }
}
