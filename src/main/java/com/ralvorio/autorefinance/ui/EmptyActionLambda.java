package com.ralvorio.autorefinance.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Performs no action and returns Unit.
 */
public final class EmptyActionLambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
