/*
 * Flips the boolean held in a Compose MutableState each time it is invoked, so it can serve as a
 * no-argument callback.
 */
package com.ralvorio.design.system.v2.playground;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleValueAction implements Function0 {
    public final MutableState state;

    public ToggleValueAction(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Touches the singleton holder; the value itself is unused.
        ComposableSingletons$PlaygroundActivityKt$1 singleton = ComposableSingletons$PlaygroundActivityKt$1.INSTANCE;
        MutableState state = this.state;
        // The stored value must be a non-null Boolean, or the cast or unboxing throws.
        state.setValue(!(Boolean) state.getValue());
        return Unit.INSTANCE;
    }
}
