package com.ralvorio.ui.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavigationBarComposable implements Function2 {
    public final long color;
    public final boolean selected;
    public final int items;

    public NavigationBarComposable(int items, long color, boolean selected) {
        this.color = color;
        this.selected = selected;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 of items is set before the value is passed through updateChangedFlags. For example,
        // 4 becomes 5, and 5 stays 5.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.items | 1);
        NavigationBarKt.NavigationBar(this.color, this.selected, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
