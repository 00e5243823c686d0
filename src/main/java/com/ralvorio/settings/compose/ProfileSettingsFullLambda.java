/*
 * Captures every argument of a ProfileSettingsItem call so the item can be drawn again by invoking
 * this object with a Composer. Thirteen item values are stored as fields. Three further ints carry
 * the flag words, which invoke adjusts in different ways before the call.
 */
package com.ralvorio.settings.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileSettingsFullLambda implements Function2 {
    public final String $title;
    public final String $subtitle;
    public final boolean $checked;
    public final int $icon;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final boolean $visible;
    public final boolean $loading;
    public final boolean $selected;
    public final int $contentDescription;
    public final int $subtitleDescription;
    public final Function0<Unit> $onClick;
    public final Function0<Unit> $onLongClick;
    /**
     * The three flag words are handled differently. $flags gets its low bit forced on and passes
     * through updateChangedFlags. $flags2 only passes through updateChangedFlags. $flags3 is
     * handed over raw. For $flags 4, the first word is built from 4 | 1 = 5.
     */
    public final int $flags;
    public final int $flags2;
    public final int $flags3;

    public ProfileSettingsFullLambda(String str, String str2, boolean z, int i, Modifier modifier, boolean z2, boolean z3, boolean z4, boolean z5, int i2, int i3, Function0<Unit> function0, Function0<Unit> function02, int i4, int i5, int i6) {
        this.$title = str;
        this.$subtitle = str2;
        this.$checked = z;
        this.$icon = i;
        this.$modifier = modifier;
        this.$enabled = z2;
        this.$visible = z3;
        this.$loading = z4;
        this.$selected = z5;
        this.$contentDescription = i2;
        this.$subtitleDescription = i3;
        this.$onClick = function0;
        this.$onLongClick = function02;
        this.$flags = i4;
        this.$flags2 = i5;
        this.$flags3 = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only null-checked through getClass. A null throws
        // NullPointerException, and the value is otherwise ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Values go out in the order the constructor received them. Constructor and
        // ProfileSettingsItem parameter orders must stay aligned, or same-typed booleans and ints
        // would swap silently.
        ProfileSettingsScreenKt.ProfileSettingsItem(this.$title, this.$subtitle, this.$checked, this.$icon, this.$modifier, this.$enabled, this.$visible, this.$loading, this.$selected, this.$contentDescription, this.$subtitleDescription, this.$onClick, this.$onLongClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$flags2), this.$flags3);
        return Unit.INSTANCE;
    }
}
