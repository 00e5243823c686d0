/*
 * Wraps one state-only section of the v2 explainer screen as a Function2 of Composer and Integer.
 * The instance keeps the ExplainerV2ViewState and changed flags it was built with. When invoked,
 * it casts the first argument to Composer and unboxes the Integer without using it. lambdaId then
 * selects the composable: 0 Illustration, 1 ExplainerItemsList, 2 ActivityTimeline, 3 Heading, and
 * any other value Title.
 */
package com.ralvorio.onboarding.card.shared.v2.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.onboarding.card.shared.v2.ExplainerV2ViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExplainerV2StateLambda implements Function2 {
    // Selects which composable this instance calls.
    public final int lambdaId;
    public final ExplainerV2ViewState state;
    public final int changed;

    public ExplainerV2StateLambda(ExplainerV2ViewState state, int changed, int lambdaId) {
        this.lambdaId = lambdaId;
        this.state = state;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Unlike ExplainerV2ScreenLambda, these sections take no callback, so only the state and
        // flags are passed on. Ids of 4 and up, and ids below 0, all resolve to Title.
        switch (this.lambdaId) {
            case 0:
                {
                    // changed | 1 sets the lowest bit before updateChangedFlags, so changed 8 is
                    // passed as 9 and an odd value is passed unchanged.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ExplainerV2ScreenKt.Illustration(state, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ExplainerV2ScreenKt.ExplainerItemsList(state, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ExplainerV2ScreenKt.ActivityTimeline(state, composer, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ExplainerV2ScreenKt.Heading(state, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ExplainerV2ScreenKt.Title(state, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
