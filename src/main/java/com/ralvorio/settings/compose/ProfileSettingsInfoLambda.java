/*
 * Stores the arguments of one ProfileInfoRow call and repeats that call each time it is invoked
 * with a Composer. Only the captured flag word is adjusted before use, and the second invoke
 * argument is checked for null but not otherwise used.
 */
package com.ralvorio.settings.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileSettingsInfoLambda implements Function2 {
    public final String $title;
    public final boolean $enabled;
    public final boolean $visible;
    public final boolean $checked;
    public final boolean $selected;
    public final Modifier $modifier;
    public final Function0<Unit> $onClick;
    public final Function0<Unit> $onLongClick;
    /**
     * This is the caller's changed-flags word. Invoke ORs in 1 before updateChangedFlags, so 6
     * becomes 7 and 7 stays 7.
     */
    public final int $flags;

    public ProfileSettingsInfoLambda(String str, boolean z, boolean z2, boolean z3, boolean z4, Modifier modifier, Function0<Unit> function0, Function0<Unit> function02, int i) {
        this.$title = str;
        this.$enabled = z;
        this.$visible = z2;
        this.$checked = z3;
        this.$selected = z4;
        this.$modifier = modifier;
        this.$onClick = function0;
        this.$onLongClick = function02;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The four booleans keep their constructor order in this call. Swapping two of them at a
        // call site would compile but change the row's state.
        ProfileSettingsScreenKt.ProfileInfoRow(this.$title, this.$enabled, this.$visible, this.$checked, this.$selected, this.$modifier, this.$onClick, this.$onLongClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
        return Unit.INSTANCE;
    }
}
