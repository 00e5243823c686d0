/*
 * A single Function2 class holds a long value and a selector and renders one of two composables
 * with that value. A selector of 0 draws LandingPageBackground. Any other value draws
 * DebitCardLoadingSkeletonDetailed from the linked-accounts skeleton code. invoke casts its first
 * argument to a Composer and returns Unit after the call.
 */
package com.ralvorio.autorefinance.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.linkedaccounts.ui.compose.skeleton.DebitCardLoadingSkeletonDetailedKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkeletonLoadingLambda implements Function2 {
    public final long value;
    public final int selector;

    /**
     * Only the selector and the value are stored; the flags argument is dropped.
     */
    public SkeletonLoadingLambda(int flags, int selector, long value) {
        this.selector = selector;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int updatedFlags;
        long value = this.value;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // For case 0 the value goes to LandingPageBackground with updateChangedFlags(7). For any
        // other selector, such as 2, it goes to the skeleton with updateChangedFlags(1) and a
        // trailing 0 argument.
        switch (this.selector) {
            case 0:
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                AutoRefinanceLandingPageKt.LandingPageBackground(value, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                DebitCardLoadingSkeletonDetailedKt.DebitCardLoadingSkeletonDetailed(value, composer, updatedFlags, 0);
                return Unit.INSTANCE;
        }
    }
}
