/*
 * Passes a value fixed at construction to l on a held counter state.
 */
package com.ralvorio.design_system.playground.components;

import androidx.compose.runtime.f0;
import androidx.compose.runtime.n0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaygroundCounterSetter implements Function0 {
    // Selects which of the merged actions invoke() performs.
    public final int classId;
    /**
     * Set once in the constructor. Every invoke() passes this same number.
     */
    public final int $value;
    public final f0 $counterState;

    public PlaygroundCounterSetter(int i, f0 f0Var, int i2) {
        classId = i2;
        $value = i;
        $counterState = f0Var;
    }

    @Override
    public final Object invoke() {
        // Both branches are identical, so classId does not change the outcome.
        switch (classId) {
            case 0:
                ((n0) $counterState).l($value);
                return Unit.INSTANCE;
            default:
                ((n0) $counterState).l($value);
                return Unit.INSTANCE;
        }
    }
}
