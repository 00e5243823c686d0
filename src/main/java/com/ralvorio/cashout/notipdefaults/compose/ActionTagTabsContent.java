/*
 * Holds every argument of one TabsKt.Tab call so the call can be repeated later as a Function2
 * that takes a Composer and a changed-flags Integer. invoke only null-checks the incoming flags
 * and builds its own from the stored changedFlags.
 */
package com.ralvorio.cashout.notipdefaults.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.design_system.components.actions.action_tag.DSActionTag;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionTagTabsContent implements Function2 {
    public final String label;
    public final boolean selected;
    public final DSActionTag.Size size;
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean loading;
    public final int count;
    public final int changedFlags;
    public final int defaultFlags;

    public ActionTagTabsContent(String label, boolean selected, DSActionTag.Size size, boolean enabled, Function0 onClick, Modifier modifier, boolean loading, int count, int changedFlags, int defaultFlags) {
        this.label = label;
        this.selected = selected;
        this.size = size;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.loading = loading;
        this.count = count;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Sets the lowest bit of the stored flags before passing them through updateChangedFlags;
        // for example, stored flags of 6 become 7.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The literal true is always passed as the ninth argument, whatever this object was built
        // with, and defaultFlags is forwarded untouched.
        TabsKt.Tab(this.label, this.selected, this.size, this.enabled, this.onClick, this.modifier, this.loading, this.count, true, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
