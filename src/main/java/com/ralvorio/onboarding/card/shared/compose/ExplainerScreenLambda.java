/*
 * Wraps a part of the shared explainer screen as a Function2 of Composer and Integer. The instance
 * holds the view state, image and changed flags it was built with. When invoked, it casts the
 * first argument to Composer and unboxes the second without using it. lambdaId then picks the
 * part: 0 draws ExplainerContent and any other value draws ExplainerHeader.
 */
package com.ralvorio.onboarding.card.shared.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.design_system.resources.ImageData;
import com.ralvorio.onboarding.card.shared.ExplainerViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExplainerScreenLambda implements Function2 {
    // Selects which composable this instance calls.
    public final int lambdaId;
    public final ExplainerViewState state;
    public final ImageData image;
    public final int changed;

    public ExplainerScreenLambda(ExplainerViewState state, ImageData image, int changed, int lambdaId) {
        this.lambdaId = lambdaId;
        this.state = state;
        this.image = image;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.lambdaId) {
            case 0:
                {
                    // The stored flags get their lowest bit set before updateChangedFlags, so
                    // changed 4 is passed in as 5. The Integer received as the second argument
                    // plays no part here.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ExplainerScreenKt.ExplainerContent(state, image, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ExplainerScreenKt.ExplainerHeader(state, image, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
