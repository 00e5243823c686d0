/*
 * Function0 that, chosen by index, reads the static variant field of one of three singleton lambda
 * classes, discards it and returns Unit. Index 0 and 1 each pick a fixed class.
 */
package com.ralvorio.savings.jars.close.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableSingletonLambda implements Function0 {
    public final int index;

    public ComposableSingletonLambda(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                int i = ComposableSingletons$CloseAccountScreenKt$lambda$166601089$1.variant;
                return unit;
            case 1:
                int i2 = ComposableSingletons$CloseAccountScreenKt$lambda$719305416$1.variant;
                return unit;
            // Index 2 and every other value land here.
            default:
                int i3 = ComposableSingletons$CloseAccountScreenKt$lambda$824169389$1.variant;
                return unit;
        }
    }
}
