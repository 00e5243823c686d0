/*
 * Function0 whose result depends on index: indexes 0 and 1 read a static field of a holder class
 * and return Unit, and any other index builds a new Compose mutable state that starts as false.
 */
package com.ralvorio.cashout.financialimpact.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConstantResultLambda implements Function0 {
    public final int index;

    public ConstantResultLambda(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                // Reading the static field makes the JVM initialize that holder class if it has
                // not been initialized already.
                int i = ComposableSingletons$FinancialImpactDetailsViewKt$1.b;
                return unit;
            case 1:
                int i2 = ComposableSingletons$FinancialImpactTileViewsKt$1.b;
                return unit;
            default:
                // Each call creates a fresh state object with structural equality, so two
                // invocations never share one state.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
