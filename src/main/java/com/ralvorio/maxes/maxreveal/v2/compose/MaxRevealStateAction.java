/*
 * Invokes the callback currently held in a mutable state, reading it at call time rather than at
 * construction. Because the state is read on each invoke, replacing its value redirects later
 * calls without rebuilding this object.
 */
package com.ralvorio.maxes.maxreveal.v2.compose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MaxRevealStateAction implements Function0 {
    public final int kind;
    /**
     * The held value must be a Function0 or the cast throws ClassCastException; kind picks among
     * branches that all act the same.
     */
    public final MutableState callbackState;

    public MaxRevealStateAction(MutableState callbackState, int kind) {
        this.kind = kind;
        this.callbackState = callbackState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState callbackState = this.callbackState;
        // Every kind runs the callback currently held in the state
        switch (this.kind) {
            case 0:
                ((Function0) callbackState.getValue()).invoke();
                return unit;
            case 1:
                ((Function0) callbackState.getValue()).invoke();
                return unit;
            default:
                ((Function0) callbackState.getValue()).invoke();
                return unit;
        }
    }
}
