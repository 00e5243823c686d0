/*
 * Performs one of two updates on a held counter state: it passes either -1, or one more than the
 * current k() reading, to l.
 */
package com.ralvorio.design_system.playground.components;

import androidx.compose.runtime.f0;
import androidx.compose.runtime.n0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaygroundCounterAction implements Function0 {
    // Selects which of the merged actions invoke() performs.
    public final int classId;
    public final f0 $counterState;

    public PlaygroundCounterAction(f0 f0Var, int i) {
        classId = i;
        $counterState = f0Var;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            // Cases 0 and 1 do the same thing.
            case 0:
                ((n0) $counterState).l(-1);
                return Unit.INSTANCE;
            case 1:
                ((n0) $counterState).l(-1);
                return Unit.INSTANCE;
            default:
                // The read and the write are separate calls, so the increment is relative to
                // whatever k() returns at this moment.
                n0 counter = (n0) $counterState;
                counter.l(counter.k() + 1);
                return Unit.INSTANCE;
        }
    }
}
