/*
 * Runs one of two zero-argument actions, selected by a kind code: either forwarding to a wrapped
 * callback or reading the current progress of a Lottie state. The meaning of the target object
 * depends entirely on kind, so the two must be paired correctly at construction.
 */
package com.ralvorio.maxes.maxreveal.v2.compose;

import com.ralvorio.maxes.maxreveal.v2.LottieState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchingAction implements Function0 {
    public final int kind;
    public final Object target;

    public DispatchingAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // kind 0 runs a wrapped callback, any other kind reads the Lottie progress
        switch (this.kind) {
            case 0:
                ((Function0) this.target).invoke();
                // The wrapped callback's own result is discarded and Unit is returned instead.
                return Unit.INSTANCE;
            default:
                // Any non-zero kind, e.g. 1 or -1, lands here, and the progress float comes back
                // boxed; a target that is not a LottieState throws ClassCastException.
                return ((LottieState) this.target).getProgressState().getFloatValue();
        }
    }
}
