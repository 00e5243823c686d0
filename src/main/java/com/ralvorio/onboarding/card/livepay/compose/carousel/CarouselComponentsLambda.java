/*
 * Wraps one of the carousel text composables as a Function2 of Composer and Integer. Each instance
 * captures the text, the modifier, the changed flags and a lambdaId. When invoked, it casts the
 * first argument to Composer and only null-checks the Integer. It then calls HeadingText for id 0
 * or BodyText for any other id.
 */
package com.ralvorio.onboarding.card.livepay.compose.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ralvorio.design_system.resources.StringData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CarouselComponentsLambda implements Function2 {
    // Selects which composable this instance calls.
    public final int lambdaId;
    public final StringData text;
    public final Modifier modifier;
    public final int changed;

    public CarouselComponentsLambda(StringData text, Modifier modifier, int changed, int lambdaId) {
        this.lambdaId = lambdaId;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.lambdaId) {
            case 0:
                {
                    // The lowest bit is ORed into the stored flags before updateChangedFlags, so
                    // changed 6 is passed as 7 and changed 7 stays 7.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    CarouselComponentsKt.HeadingText(text, modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Same flag step as the heading branch; every lambdaId other than 0 lands
                    // here.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    CarouselComponentsKt.BodyText(text, modifier, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
