/*
 * Wraps one callback-taking section of the v2 explainer screen as a Function2 of Composer and
 * Integer. Each instance captures the view state, a Function1 callback and the changed flags.
 * lambdaId picks the section: 0 DisclosureText, 1 BodyText, 2 CtaButton, and anything else
 * DynamicButtonsSection. The same state and callback are passed unchanged to whichever section
 * runs.
 */
package com.ralvorio.onboarding.card.shared.v2.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.onboarding.card.shared.v2.ExplainerV2ViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExplainerV2ScreenLambda implements Function2 {
    // Selects which composable this instance calls.
    public final int lambdaId;
    public final ExplainerV2ViewState state;
    public final Function1 callback;
    public final int changed;

    public ExplainerV2ScreenLambda(ExplainerV2ViewState state, Function1 callback, int changed, int lambdaId) {
        this.lambdaId = lambdaId;
        this.state = state;
        this.callback = callback;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // An id outside 0..2, such as 3 or a negative value, falls to default. A wrong id
        // therefore shows the dynamic buttons instead of failing.
        switch (this.lambdaId) {
            case 0:
                {
                    // Setting the lowest bit first means changed 2 reaches updateChangedFlags as
                    // 3; every branch repeats this step.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ExplainerV2ScreenKt.DisclosureText(state, callback, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ExplainerV2ScreenKt.BodyText(state, callback, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ExplainerV2ScreenKt.CtaButton(state, callback, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ExplainerV2ScreenKt.DynamicButtonsSection(state, callback, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
