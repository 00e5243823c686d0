/*
 * Function2 taking a Composer and an Integer that re-invokes one of four composables with the
 * captured explainer state and action callback, chosen by kind. Every call passes $changed with
 * its lowest bit set through updateChangedFlags, so the same captured values are replayed on each
 * invocation.
 */
package com.ralvorio.onboarding.card.dd.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.onboarding.card.shared.ExplainerViewState;
import com.ralvorio.onboarding.card.shared.compose.ExplainerScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExplainerComposableLambda implements Function2 {
    /**
     * These are the flags captured at creation; bit 0 is forced on before reuse, so 6 becomes 7,
     * while an odd value such as 5 stays 5.
     */
    public final int $changed;
    public final Function1 $onAction;
    public final ExplainerViewState $state;
    public final int kind;

    public ExplainerComposableLambda(ExplainerViewState explainerViewState, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.$state = explainerViewState;
        this.$onAction = function1;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // Both arguments are cast: the first must be a Composer and the second a non-null Integer,
        // whose value isn't forwarded.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Kinds 0 and 1 call into RalvoRioCardDirectDepositExplainerScreenKt, 2 calls
        // ExplainerScreenKt.c, and any other value, negatives included, calls ExplainerScreenKt.b.
        switch (i) {
            case 0:
                RalvoRioCardDirectDepositExplainerScreenKt.a(this.$state, this.$onAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 1:
                RalvoRioCardDirectDepositExplainerScreenKt.b(this.$state, this.$onAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 2:
                ExplainerScreenKt.c(this.$state, this.$onAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            default:
                ExplainerScreenKt.b(this.$state, this.$onAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
