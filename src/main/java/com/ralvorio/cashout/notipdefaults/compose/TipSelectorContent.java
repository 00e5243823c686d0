/*
 * Captures the arguments of one TipSelectorKt.TipSelector call, including items, selection, text,
 * callbacks, modifier and state flags, so the call can be repeated as a Function2 given a
 * Composer. invoke null-checks the incoming flags, derives new ones from the stored changedFlags,
 * and forwards everything else as stored.
 */
package com.ralvorio.cashout.notipdefaults.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TipSelectorContent implements Function2 {
    public final List items;
    /**
     * Nullable boxed index forwarded without checking it against items.
     */
    public final Integer selectedIndex;
    public final String label;
    public final String hint;
    public final Function1 onSelect;
    public final Function0 onAction;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean loading;
    public final int changedFlags;
    public final int defaultFlags;

    public TipSelectorContent(List items, Integer selectedIndex, String label, String hint, Function1 onSelect, Function0 onAction, Modifier modifier, boolean enabled, boolean loading, int changedFlags, int defaultFlags) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.label = label;
        this.hint = hint;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.modifier = modifier;
        this.enabled = enabled;
        this.loading = loading;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Forces bit 0 of the stored flags before updateChangedFlags; for example, 8 becomes 9.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Argument order must match TipSelector's parameters; label and hint are both Strings, so
        // swapping them would still compile without any error.
        TipSelectorKt.TipSelector(this.items, this.selectedIndex, this.label, this.hint, this.onSelect, this.onAction, this.modifier, this.enabled, this.loading, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
