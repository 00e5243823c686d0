/*
 * Function0 whose invoke chooses a composable singleton class by index, reads that class's static
 * field, then returns Unit.
 */
package com.ralvorio.settings.employer.v2.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableSingletonLambda implements Function0 {
    public final int index;

    public ComposableSingletonLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Reading the static field only makes sure the singleton class is loaded.
        switch (this.index) {
            // Index 0 touches the MyEarningsItem singleton.
            case 0:
                {
                    ComposableSingletons$MyEarningsItemKt$lambda$589934464$1 instance = ComposableSingletons$MyEarningsItemKt$lambda$589934464$1.b;
                    return unit;
                }
            // Every index other than 0, negative values included, lands here and reads the
            // WorkInfoPayScheduleBottomSheet singleton.
            default:
                {
                    int value = ComposableSingletons$WorkInfoPayScheduleBottomSheetKt$lambda$1928491494$1.b;
                    return unit;
                }
        }
    }
}
