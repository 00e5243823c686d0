/*
 * Produces a boxed number from the stored animationState, cast to j, each time it is invoked,
 * chosen by variant. Variant 2 returns the Long from i(), and every other value returns getValue
 * converted to a Float, so callers get different boxed types depending on the variant.
 */
package com.ralvorio.cashout.higherdailymax.compose;

import com.airbnb.lottie.compose.j;
import com.ralvorio.onboarding.progress.compose.StepItemComponentKt;

import kotlin.jvm.functions.Function0;

public final class LottieProgressLambda implements Function0 {
    public final int variant;
    public final com.airbnb.lottie.compose.b animationState;

    public LottieProgressLambda(com.airbnb.lottie.compose.b animationState, int i) {
        this.variant = i;
        this.animationState = animationState;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        com.airbnb.lottie.compose.b animationState = this.animationState;
        switch (variant) {
            case 0:
                // getValue is cast to Number, so any numeric type is narrowed to float.
                return Float.valueOf(((Number) ((j) animationState).getValue()).floatValue());
            case 1:
                return Float.valueOf(((Number) ((j) animationState).getValue()).floatValue());
            case 2:
                int startDelay = StepItemComponentKt.startDelay;
                return Long.valueOf(((j) animationState).i());
            default:
                return Float.valueOf(((Number) ((j) animationState).getValue()).floatValue());
        }
    }
}
