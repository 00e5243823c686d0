/*
 * A no-argument callback that returns Unit after touching one of four singleton classes, chosen by
 * the index given at construction. Reading a static field makes the JVM initialise that class if
 * it has not been initialised yet, so the first call for an index can do more work than later
 * calls.
 */
package com.ralvorio.crosssell.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableSingletonLambda implements Function0 {
    public final int index;

    public ComposableSingletonLambda(int i) {
        this.index = i;
    }

    // Each branch only reads a static field of the selected singleton class.
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0: {
                int sentinel = ComposableSingletons$CrossSellViewKt$1.sentinel;
                return unit;
            }
            case 1: {
                int sentinel = ComposableSingletons$CrossSellViewKt$lambda$1667674073$1.sentinel;
                return unit;
            }
            case 2: {
                int sentinel = ComposableSingletons$CrossSellViewKt$lambda$2064030016$1.sentinel;
                return unit;
            }
            // Any index other than 0, 1 or 2, negatives included, lands here, so an out-of-range
            // index still returns Unit instead of failing.
            default: {
                int sentinel = ComposableSingletons$ErrorModalKt$lambda$975659203$1.sentinel;
                return unit;
            }
        }
    }
}
