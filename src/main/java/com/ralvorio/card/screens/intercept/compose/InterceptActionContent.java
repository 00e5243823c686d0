/*
 * Compose restart lambda for three composables that share one shape: a Modifier and two
 * no-argument callbacks. classId selects the target, and the meaning of flags changes with it. For
 * classId 0 and the default branch, flags is the changed mask. For classId 1, flags is sent as the
 * trailing argument and the changed mask is fixed at updateChangedFlags(1).
 */
package com.ralvorio.card.screens.intercept.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ralvorio.marketplace.compose.MarketplacePromoErrorModalKt;
import com.ralvorio.savingsv2.savingsactivity.compose.SavingsActivityHeaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InterceptActionContent implements Function2 {
    public final int classId;
    public final Modifier modifier;
    public final Function0 onRetry;
    public final Function0 onDismiss;
    public final int flags;

    /**
     * Fixes classId at 1 and drops the fourth argument. The parameter order differs from the other
     * constructor: modifier comes first here.
     */
    public InterceptActionContent(Modifier modifier, Function0 onRetry, Function0 onDismiss, int unused, int flags) {
        this.classId = 1;
        this.modifier = modifier;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    /**
     * The caller picks classId. A value of 0 routes to the join screen, and any value other than 0
     * or 1 routes to the savings header.
     */
    public InterceptActionContent(Function0 onRetry, Function0 onDismiss, Modifier modifier, int flags, int classId) {
        this.classId = classId;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0:
                LivePayJoinInterceptScreenKt.LivePayJoinInterceptScreen(this.onRetry, this.onDismiss, this.modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), 0);
                return Unit.INSTANCE;
            case 1:
                MarketplacePromoErrorModalKt.MarketplacePromoErrorModal(this.modifier, this.onRetry, this.onDismiss, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                return Unit.INSTANCE;
            default:
                SavingsActivityHeaderKt.SavingsActivityHeader(this.onRetry, this.onDismiss, this.modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), 0);
                return Unit.INSTANCE;
        }
    }
}
