/*
 * Serves as a do-nothing Function0 that only returns Unit, usable wherever a callback is required
 * but no reaction is wanted.
 */
package com.ralvorio.maxes.maxreveal.v2.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyAction implements Function0 {
    public EmptyAction() {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
