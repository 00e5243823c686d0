/*
 * Function2 that replays one of five state-only composables with the captured ExplainerViewState,
 * chosen by kind. Kinds 0 and 1 target the direct-deposit explainer screen, while 2, 3 and any
 * other value target the shared explainer screen. No action callback is captured, so each call
 * passes only the state, the Composer and the flags.
 */
package com.ralvorio.onboarding.card.dd.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.onboarding.card.shared.ExplainerViewState;
import com.ralvorio.onboarding.card.shared.compose.ExplainerScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExplainerStateComposableLambda implements Function2 {
    public final int $changed;
    public final ExplainerViewState $state;
    public final int kind;

    public ExplainerStateComposableLambda(ExplainerViewState explainerViewState, int i, int i2) {
        this.kind = i2;
        this.$state = explainerViewState;
        // These are the flags stored at creation; each invoke ORs in 1 before updateChangedFlags,
        // so 4 becomes 5.
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // This throws if the second argument is null or not an Integer, and that argument's value
        // goes nowhere.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                RalvoRioCardDirectDepositExplainerScreenKt.g(this.$state, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 1:
                RalvoRioCardDirectDepositExplainerScreenKt.k(this.$state, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 2:
                ExplainerScreenKt.k(this.$state, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 3:
                ExplainerScreenKt.g(this.$state, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            // Any kind outside 0 to 3, negatives included, falls through to this call.
            default:
                ExplainerScreenKt.m(this.$state, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
