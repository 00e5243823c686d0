/*
 * Reads the static $stable field of one of three ComponentCardComponent singleton holders, picked
 * by the index fixed at construction, which makes the JVM initialize that class before invoke
 * returns Unit.
 */
package com.ralvorio.design.system.v2.playground.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComponentCardSingletonRef implements Function0 {
    public final int index;

    public ComponentCardSingletonRef(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Each case only touches a singleton holder class; the values are unused.
        switch (this.index) {
            case 0:
                {
                    int stable = ComposableSingletons$ComponentCardComponentKt$1.$stable;
                    return unit;
                }
            case 1:
                {
                    int stable = ComposableSingletons$ComponentCardComponentKt$2.$stable;
                    return unit;
                }
            // Any index other than 0 or 1, negatives included, falls through to the third holder.
            default:
                {
                    int stable = ComposableSingletons$ComponentCardComponentKt$3.$stable;
                    return unit;
                }
        }
    }
}
