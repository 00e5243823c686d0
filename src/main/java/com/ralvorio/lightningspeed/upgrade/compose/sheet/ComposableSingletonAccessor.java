/*
 * Function0 that, when invoked, reads the $stable field of one of four composable singleton
 * classes, chosen by index, and returns Unit.
 */
package com.ralvorio.lightningspeed.upgrade.compose.sheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableSingletonAccessor implements Function0 {
    public final int index;

    public ComposableSingletonAccessor(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Reading the static field forces initialization of the singleton class.
        switch (this.index) {
            case 0: {
                int stable = ComposableSingletons$UpdateTransferKt$1.$stable;
                break;
            }
            case 1: {
                int stable = ComposableSingletons$UpdateTransferKt$2.$stable;
                break;
            }
            case 2: {
                int stable = ComposableSingletons$UpdateTransferKt$lambda$1294483632$1.$stable;
                break;
            }
            // Any index other than 0, 1 or 2, negative values included, falls through to the
            // UpgradeTransferSuccess singleton.
            default: {
                int stable = ComposableSingletons$UpgradeTransferSuccessKt$1.$stable;
                break;
            }
        }
        // Callers get Unit whatever the index; nothing from the field read is returned.
        return unit;
    }
}
