/*
 * Reads the static $stable field of one of seven singleton holder classes, chosen by the index
 * fixed at construction, and returns Unit. In Java, reading a static field makes the JVM
 * initialize that class first, so calling invoke ensures the chosen holder is loaded. Indexes 0
 * and 1 pick ComponentDetailScreen holders, 2 and 3 ComponentGroupScreen holders, and 4, 5 and
 * every other value HomeScreen holders.
 */
package com.ralvorio.design.system.v2.playground.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableSingletonRef implements Function0 {
    public final int index;

    public ComposableSingletonRef(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Every branch returns this same Unit, so the caller cannot tell which holder was read.
        Unit unit = Unit.INSTANCE;
        // Each case only touches a singleton holder class; the values are unused.
        switch (this.index) {
            case 0:
                {
                    int stable = ComposableSingletons$ComponentDetailScreenKt$2.$stable;
                    return unit;
                }
            case 1:
                {
                    int stable = ComposableSingletons$ComponentDetailScreenKt$3.$stable;
                    return unit;
                }
            case 2:
                {
                    int stable = ComposableSingletons$ComponentGroupScreenKt$2.$stable;
                    return unit;
                }
            case 3:
                {
                    int stable = ComposableSingletons$ComponentGroupScreenKt$3.$stable;
                    return unit;
                }
            case 4:
                {
                    int stable = ComposableSingletons$HomeScreenKt$3.$stable;
                    return unit;
                }
            case 5:
                {
                    int stable = ComposableSingletons$HomeScreenKt$4.$stable;
                    return unit;
                }
            // Any index other than 0 to 5, negatives included, ends here and reads the HomeScreen
            // holder numbered 5.
            default:
                {
                    int stable = ComposableSingletons$HomeScreenKt$5.$stable;
                    return unit;
                }
        }
    }
}
