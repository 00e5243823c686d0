/*
 * Returns Unit after reading the $stable field of one of two ComposableSingletons classes, chosen
 * by kind; no value is kept.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.valueprop;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValuePropSingletonGetter implements Function0 {
    public final int kind;

    public ValuePropSingletonGetter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Each branch only reads a static field and returns Unit.
        switch (this.kind) {
            case 0:
                {
                    int stable = ComposableSingletons$EarlyPayUpgradeValuePropScreenKt$1.$stable;
                    return unit;
                }
            // Every kind except 0 reads the Mpo class, so kinds 1 and 7 behave the same way.
            default:
                {
                    int stable = ComposableSingletons$MpoEarlyPayUpgradeValuePropScreenKt$1.$stable;
                    return unit;
                }
        }
    }
}
