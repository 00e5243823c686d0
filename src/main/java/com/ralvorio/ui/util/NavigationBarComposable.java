/*
 * Composable lambda that calls NavigationBarKt.NavigationBar again with the color and darkIcons
 * values captured at construction, each time Compose invokes it with a Composer.
 */
package com.ralvorio.ui.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavigationBarComposable implements Function2 {
    public final long color;
    public final boolean darkIcons;
    public final int changed;

    public NavigationBarComposable(int changed, long color, boolean darkIcons) {
        this.color = color;
        this.darkIcons = darkIcons;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 of changed is set before the value is passed through updateChangedFlags. For
        // example, 4 becomes 5, and 5 stays 5.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The changed flags passed on come from the captured field rather than from the second
        // invoke argument, and Unit is returned.
        NavigationBarKt.NavigationBar(this.color, this.darkIcons, composer, updatedChanged, 0);
        return Unit.INSTANCE;
    }
}
