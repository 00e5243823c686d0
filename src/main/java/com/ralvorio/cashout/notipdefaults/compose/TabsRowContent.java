/*
 * Captures the arguments of one TabsKt.Tabs call, including the tab list, selection state,
 * callback and display options, so the call can be repeated as a Function2 given a Composer. Its
 * own flags are rebuilt from the stored values, and the incoming ones are ignored.
 */
package com.ralvorio.cashout.notipdefaults.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TabsRowContent implements Function2 {
    public final List tabs;
    /**
     * A boxed Integer, so it may be null and is forwarded as is; nothing here checks it against
     * the size of tabs.
     */
    public final Integer selectedIndex;
    public final Function1 onTabSelected;
    public final Modifier modifier;
    public final boolean showIndicator;
    public final boolean showDivider;
    public final boolean fillWidth;
    public final int changedFlags;
    public final int defaultFlags;

    public TabsRowContent(List tabs, Integer selectedIndex, Function1 onTabSelected, Modifier modifier, boolean showIndicator, boolean showDivider, boolean fillWidth, int changedFlags, int defaultFlags) {
        this.tabs = tabs;
        this.selectedIndex = selectedIndex;
        this.onTabSelected = onTabSelected;
        this.modifier = modifier;
        this.showIndicator = showIndicator;
        this.showDivider = showDivider;
        this.fillWidth = fillWidth;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Stored changedFlags with bit 0 forced on go through updateChangedFlags; for example, 0
        // becomes 1 and 5 stays 5.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // defaultFlags passes through unchanged; only the changed flags are recomputed.
        TabsKt.Tabs(this.tabs, this.selectedIndex, this.onTabSelected, this.modifier, this.showIndicator, this.showDivider, this.fillWidth, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
