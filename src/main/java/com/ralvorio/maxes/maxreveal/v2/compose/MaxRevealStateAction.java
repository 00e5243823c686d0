package com.ralvorio.maxes.maxreveal.v2.compose;

import androidx.compose.runtime.g0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MaxRevealStateAction implements Function0 {
    public final int kind;
    public final g0 callbackState;

    public MaxRevealStateAction(g0 callbackState, int kind) {
        this.kind = kind;
        this.callbackState = callbackState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        g0 callbackState = this.callbackState;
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
