/*
 * A no-argument function that returns Unit. Index 0 touches one composable singleton instance and
 * any other index another, which triggers that holder class's initialization on first use.
 */
package com.ralvorio.workinfo.workaddress.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitLambda implements Function0 {
    /**
     * Selects which singleton is read; the return value is Unit either way.
     */
    public final int index;

    public UnitLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                ComposableSingletons$CommuteToWorkLocationScreenKt$lambda$107431511$1 composableSingletons$CommuteToWorkLocationScreenKt$lambda$107431511$1 = ComposableSingletons$CommuteToWorkLocationScreenKt$lambda$107431511$1.INSTANCE;
                return unit;
            default:
                ComposableSingletons$LocationPermissionEnableDialogKt$1 composableSingletons$LocationPermissionEnableDialogKt$1 = ComposableSingletons$LocationPermissionEnableDialogKt$1.INSTANCE;
                return unit;
        }
    }
}
