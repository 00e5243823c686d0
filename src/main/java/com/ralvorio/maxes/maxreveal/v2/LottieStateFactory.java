/*
 * Hands out a new LottieState on each invoke, built from the repeat flag and speed fixed at
 * construction.
 */
package com.ralvorio.maxes.maxreveal.v2;

import kotlin.jvm.functions.Function0;

public final class LottieStateFactory implements Function0 {
    public final boolean repeat;
    public final float speed;

    public LottieStateFactory(float speed, boolean repeat) {
        this.repeat = repeat;
        this.speed = speed;
    }

    @Override
    public final Object invoke() {
        Object companion = LottieState.Companion;
        // Each call builds a fresh instance, so two callers never receive the same state object;
        // 0.0f and 1.0f are passed unchanged on every call.
        return new LottieState(this.repeat, 0.0f, 1.0f, this.speed);
    }
}
