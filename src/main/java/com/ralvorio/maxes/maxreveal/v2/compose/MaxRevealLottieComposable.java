/*
 * Replays the lottieAnimations composable with a reveal Lottie state, three LottieState instances
 * and three callbacks captured at construction. When invoked with a Composer and an Integer, it
 * forwards all six values plus the reveal state into lottieAnimations in the current composition.
 * The start, progress and checkmark animations and their onStart, onProgress and onFinish
 * callbacks travel as matching pairs in that order.
 */
package com.ralvorio.maxes.maxreveal.v2.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.maxes.maxreveal.v2.LottieState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MaxRevealLottieComposable implements Function2 {
    public final LottieState checkmarkLottie;
    public final Function0 onFinish;
    public final Function0 onProgress;
    public final Function0 onStart;
    public final LottieState progressLottie;
    public final MaxRevealLottieState lottieState;
    public final LottieState startLottie;

    /**
     * The changedFlags parameter is accepted here but kept in no field, so invoke cannot use a
     * caller-supplied value.
     */
    public MaxRevealLottieComposable(MaxRevealLottieState lottieState, LottieState startLottie, LottieState progressLottie, LottieState checkmarkLottie, Function0 onStart, Function0 onProgress, Function0 onFinish, int changedFlags) {
        this.lottieState = lottieState;
        this.startLottie = startLottie;
        this.progressLottie = progressLottie;
        this.checkmarkLottie = checkmarkLottie;
        this.onStart = onStart;
        this.onProgress = onProgress;
        this.onFinish = onFinish;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        MaxRevealLottieState lottieState = this.lottieState;
        // Arguments keep constructor order; the flags passed are updateChangedFlags applied to the
        // constant 1, independent of any value given at construction.
        MaxRevealV2ViewKt.lottieAnimations(lottieState, this.startLottie, this.progressLottie, this.checkmarkLottie, this.onStart, this.onProgress, this.onFinish, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
