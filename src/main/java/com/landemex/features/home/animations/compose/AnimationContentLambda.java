/*
 * A Compose content lambda that renders one of two composables from a fixed set of captured
 * arguments, and the constructor used picks the branch. The overload taking number first sets type
 * 1 for RecentTransactionsEmptyState, and the overload taking Modifier first sets type 0 for
 * Heart, so swapping argument order at a call site changes what is drawn.
 */
package com.landemex.features.home.animations.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.home.view.levelup.cards.recenttransactions.compose.RecentTransactionsContainerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AnimationContentLambda implements Function2 {
    // 0 renders the heart animation, 1 the recent transactions empty state
    public final int type;
    public final int number;
    public final boolean enabled;
    public final Function0 action;
    public final Modifier modifier;
    /**
     * Changed flags captured from the caller, and invoke ORs in the lowest bit in both branches
     * before passing them on.
     */
    public final int changed;

    public AnimationContentLambda(int number, boolean enabled, Function0 action, Modifier modifier, int changed) {
        this.type = 1;
        this.number = number;
        this.enabled = enabled;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.type) {
            case 0:
                // Each branch passes its composable's parameters in declared order. changed | 1 forces
                // the lowest bit, so changed 4 becomes 5 and 5 stays 5.
                ValentinesAnimationsKt.Heart(this.modifier, this.enabled, this.action, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // Passes all four captured values with number first, then the flags and a trailing
                // 0. The heart branch above passes only modifier, enabled and action.
                RecentTransactionsContainerKt.RecentTransactionsEmptyState(this.number, this.enabled, this.action, this.modifier, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                return Unit.INSTANCE;
        }
    }

    public AnimationContentLambda(Modifier modifier, int number, boolean enabled, Function0 action, int changed) {
        this.type = 0;
        this.modifier = modifier;
        this.number = number;
        this.enabled = enabled;
        this.action = action;
        this.changed = changed;
    }
}
