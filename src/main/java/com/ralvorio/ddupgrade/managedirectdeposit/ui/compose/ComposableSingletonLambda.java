/*
 * Provides a Function0 whose invoke has no side effect; the index stored at construction keeps
 * instances apart but, for 0 through 3 and any other value, the result stays Unit.INSTANCE.
 */
package com.ralvorio.ddupgrade.managedirectdeposit.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Shared no-op callback; every case returns Unit.
public final class ComposableSingletonLambda implements Function0 {

    public final int caseIndex;

    @Override
    public final Object invoke() {
        // Fetched once so every branch returns the same object.
        Object unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                return unit;
            case 1:
                return unit;
            case 2:
                return unit;
            case 3:
                return unit;
            default:
                return unit;
        }
    }

    public ComposableSingletonLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }
}
