/*
 * Exposes an Animatable's current value as a Kotlin no-argument function. Each invoke reads the
 * value at that moment, converts it through Number to a float and returns it boxed as a Float.
 */
package com.ralvorio.cashout.notipdefaults.v2.compose;

import androidx.compose.animation.core.Animatable;

import kotlin.jvm.functions.Function0;

public final class AnimatedFloatProvider implements Function0 {
    public final int variant;
    public final Animatable animatedValue;

    public AnimatedFloatProvider(Animatable animatedValue, int variant) {
        this.variant = variant;
        this.animatedValue = animatedValue;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Float.valueOf(((Number) this.animatedValue.getValue()).floatValue());
    }
}
